/*
 * Replaces the default quit broadcast with a custom message naming the player who left.
 */
package ich.letstoast.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener{
	
	@EventHandler
	public void on(PlayerQuitEvent e){
		Player p = e.getPlayer();
		e.setQuitMessage("§8▌ §aKnockIT §8» §7Der Spieler "+p.getName()+" hat das Spiel verlassen!");
	}

}
