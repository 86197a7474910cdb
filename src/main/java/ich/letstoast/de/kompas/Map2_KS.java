/*
 * Works like the Map1 handler but is triggered by a stone item, the Map2 menu entry, and teleports
 * to the location stored under "Map2"; the player ends up in adventure mode with a Knockback 3
 * stick in slot 0.
 */
package ich.letstoast.de.kompas;

import ich.letstoast.manager.Map2_manager;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Map2_KS implements Listener {

	@EventHandler
	public void on(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		try {
			if (e.getItem().getType() == Material.STONE) {
				// Cancelling the interaction keeps the stone from being placed as a block.
				e.setCancelled(true);
				p.setGameMode(GameMode.ADVENTURE);

				p.teleport(Map2_manager.getLocation("Map2"));
				p.getInventory().clear();
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 2.0F, 1.0F);
				
				ItemStack stick = new ItemStack(Material.STICK);
				ItemMeta stickMeta = stick.getItemMeta();
				stickMeta.setDisplayName("§aKnockBackStick");
				stickMeta.addEnchant(Enchantment.KNOCKBACK, 3, true);
				stick.setItemMeta(stickMeta);
				
				
			

				ItemStack exitItem = new ItemStack(Material.SLIME_BALL);
				ItemMeta exitMeta = exitItem.getItemMeta();
				exitMeta.setDisplayName("§cVerlassen");
				exitMeta.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
				exitItem.setItemMeta(exitMeta);
				
				
				p.getInventory().clear();
				p.getInventory().setItem(0, stick);
				// The slime ball in slot 8 is what Verlassen_item reacts to, bringing the player
				// back to the lobby.
				p.getInventory().setItem(8, exitItem);
							
				
			}
		} catch (NullPointerException e2) {

		}
	}

}
