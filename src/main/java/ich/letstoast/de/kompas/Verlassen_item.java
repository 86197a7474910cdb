/*
 * Handles clicks with a slime ball, the exit item handed out on the maps: the inventory is
 * cleared, the player is teleported to the location stored under "Lobby", and the map-selection
 * compass is placed back in slot 0.
 */
package ich.letstoast.de.kompas;

import ich.letstoast.manager.LobbyManager;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Verlassen_item implements Listener {

	@EventHandler
	public void on(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		try {
			if (e.getItem().getType() == Material.SLIME_BALL) {

				e.setCancelled(true);
				p.getInventory().clear();
				p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2.0F, 1.0F);
				
				p.teleport(LobbyManager.getLocation("Lobby"));
				
				
				// Unlike the compass given on join, this one carries no enchantment; JoinListener
				// reacts to the material alone.
				ItemStack compass = new ItemStack(Material.COMPASS);
				ItemMeta compassMeta = compass.getItemMeta();
				compassMeta.setDisplayName("§7- §6Mapauswahl");
				compass.setItemMeta(compassMeta);
							
				p.getInventory().clear();
				p.getInventory().setItem(0, compass);
				

			}
		} catch (NullPointerException e2) {

		}
	}

}
