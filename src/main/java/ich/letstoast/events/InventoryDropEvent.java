/*
 * Cancels every item drop and every inventory click, so hotbar items handed out by the other
 * listeners stay where they were put.
 */
package ich.letstoast.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

public class InventoryDropEvent implements Listener{
	
	@EventHandler
	public void on(PlayerDropItemEvent e){
		e.setCancelled(true);
		
	}
	
	
	@EventHandler
	public void on(InventoryClickEvent e){
		e.setCancelled(true);
	}

}
