/*
 * Cancels all item durability loss and, for players only, fall damage; all other damage is left
 * alone.
 */
package ich.letstoast.events;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;

public class ItemDamage implements Listener{
	@EventHandler
	public void on(PlayerItemDamageEvent e){
		e.setCancelled(true);
		// Setting zero as well means no durability is lost even if the event ends up uncancelled.
		e.setDamage(0);
		
	}
	
	@EventHandler
	public void onHealth(EntityDamageEvent e)
	{
	    if (e.getEntityType().equals(EntityType.PLAYER))
	        if (e.getCause().equals(EntityDamageEvent.DamageCause.FALL))
	            e.setCancelled(true);
	}

}
