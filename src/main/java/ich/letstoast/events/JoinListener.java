/*
 * Sets joining players to adventure mode, teleports them to the location stored under "Lobby",
 * announces them with a custom join message and gives them the map-selection compass in slot 0.
 * Clicking a compass turns the hotbar into the map menu: grass for Map1 in slot 0, stone for Map2
 * in slot 1 and an arrow in slot 8, which Map1_KS, Map2_KS and Zurueck_item handle in turn.
 */
package ich.letstoast.events;

import ich.letstoast.manager.LobbyManager;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinListener implements Listener{
	
	
	@EventHandler
	public void on(PlayerJoinEvent e){
		Player p = e.getPlayer();	
		
		p.setGameMode(GameMode.ADVENTURE);
		
		p.teleport(LobbyManager.getLocation("Lobby"));
		
		e.setJoinMessage(" §aKnockIT §8» §7Der Spieler "+p.getName() + " ist beigetreten.");
		
		
		//Mapauswahl Hotbar
		ItemStack compass = new ItemStack(Material.COMPASS);
		ItemMeta compassMeta = compass.getItemMeta();
		compassMeta.setDisplayName(
				"§7- §6Mapauswahl");
		compassMeta.addEnchant(Enchantment.KNOCKBACK, 2,true);
		
		compass.setItemMeta(compassMeta);
		p.getInventory().setItem(0, compass);
		
	}
	@EventHandler
	public void on(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		try {
			// Only the material is compared, so the unenchanted compasses given by Verlassen_item
			// and Zurueck_item open the menu too.
			if (e.getItem().getType() == Material.COMPASS) {
				
				e.setCancelled(true);
				p.getInventory().clear();
				p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2.0F, 1.0F);
				
				ItemStack map1Item = new ItemStack(Material.GRASS);
				ItemMeta map1Meta = map1Item.getItemMeta();
				map1Meta.setDisplayName("§aMap1");
				map1Item.setItemMeta(map1Meta);
				
				
				ItemStack map2Item = new ItemStack(Material.STONE);
				ItemMeta map2Meta = map2Item.getItemMeta();
				map2Meta.setDisplayName("§aMap2");
				map2Item.setItemMeta(map2Meta);
				

				ItemStack backItem = new ItemStack(Material.ARROW);
				ItemMeta backMeta = backItem.getItemMeta();
				backMeta.setDisplayName("§cZurück");
				backItem.setItemMeta(backMeta);
				
				
				p.getInventory().clear();
				p.getInventory().setItem(0, map1Item);
				p.getInventory().setItem(1, map2Item);
				p.getInventory().setItem(8, backItem);
			
				
			}
		} catch (NullPointerException e2) {

		}
	}
}
