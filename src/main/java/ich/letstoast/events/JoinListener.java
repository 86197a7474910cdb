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
		ItemStack KnockBackStick = new ItemStack(Material.COMPASS);
		ItemMeta metaKB = KnockBackStick.getItemMeta();
		metaKB.setDisplayName(
				"§7- §6Mapauswahl");
		metaKB.addEnchant(Enchantment.KNOCKBACK, 2,true);
		
		KnockBackStick.setItemMeta(metaKB);
		p.getInventory().setItem(0, KnockBackStick);
		
	}
	@EventHandler
	public void on(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		try {
			if (e.getItem().getType() == Material.COMPASS) {
				
				e.setCancelled(true);
				p.getInventory().clear();
				p.playSound(p.getLocation(), Sound.WOOD_CLICK, 2.0F, 1.0F);
				
				ItemStack item = new ItemStack(Material.GRASS);
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName("§aMap1");
				item.setItemMeta(meta);
				
				
				ItemStack Silent = new ItemStack(Material.STONE);
				ItemMeta silentMeta = Silent.getItemMeta();
				silentMeta.setDisplayName("§aMap2");
				Silent.setItemMeta(silentMeta);
				

				ItemStack ZR = new ItemStack(Material.ARROW);
				ItemMeta metaZR = ZR.getItemMeta();
				metaZR.setDisplayName("§cZurück");
				ZR.setItemMeta(metaZR);
				
				
				p.getInventory().clear();
				p.getInventory().setItem(0, item);
				p.getInventory().setItem(1, Silent);
				p.getInventory().setItem(8, ZR);
			
				
			}
		} catch (NullPointerException e2) {

		}
	}
}
