/*
 * Runs the /event1 command: a holder of the ki.events permission starts a once-per-second
 * countdown shown to every online player, and when it reaches zero each online player gets a
 * Knockback 5 stick in the first hotbar slot. The task is kept in a field so a later /event1 can
 * cancel it before starting over, and countdown is shared between the command and the task.
 */
package ich.letstoast.de.knockitevents.ingame;

import ich.letstoast.main.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitTask;

public class Andereitemns_event implements CommandExecutor{
	
	
	private BukkitTask task;
	private Integer countdown = 10;
	static int count;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		Player p = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("event1")){
			if(args.length == 0){
				if(p.hasPermission("ki.events")){
					// restart the countdown for every new event
					if(task != null) task.cancel();
					countdown = 10;
					this.task = Bukkit.getScheduler().runTaskTimer(main.getPlugin(main.class), new Runnable(){

						@Override
						public void run() {
							// The first run happens immediately (delay 0L) and decrements before
							// displaying, so players see 9, 8, down to 0; at 9, for example, the
							// level shows 9 and the bar is 9 / 10F = 0.9 full.
							countdown = countdown -1;
							for(Player all : Bukkit.getOnlinePlayers()){
								all.setLevel(countdown);
								all.setExp(countdown / 10F);
								all.sendMessage("§7Das Event beginnt in: §a" + countdown);
							}
							for(Player all : Bukkit.getOnlinePlayers()){
								// At zero the timer is stopped and slot 0 is overwritten with the
								// event stick, replacing whatever item was there.
								if(countdown == 0){
									task.cancel();
									all.sendMessage("§7Das Event hat §aBEGONNEN!");
									Bukkit.getScheduler().cancelTask(count);
									task.cancel();
									ItemStack stick = new ItemStack(Material.STICK);
									ItemMeta stickMeta = stick.getItemMeta();
									stickMeta.setDisplayName("§aKnockBackStick §c(§7KnockBack 5§c)");
									stickMeta.addEnchant(Enchantment.KNOCKBACK, 5, true);
									stick.setItemMeta(stickMeta);
									all.getInventory().setItem(0, stick);
								}
								
							}
					
							

						}
						
					}, 0L, 20L);
				}else{
					p.sendMessage(main.nopermission);
				}
				
			}else if(args.length == 1){
				p.sendMessage("§aNutze /event1");
			}
		}
		return false;
	}
}
