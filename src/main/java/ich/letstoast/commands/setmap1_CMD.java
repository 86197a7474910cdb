/*
 * Saves the sender's current location in Map1_manager under the key Map1, the location map1_CMD
 * teleports to. This needs the ki.setspawn permission and confirms with a message and an anvil
 * sound. Players without the permission get a no-rights message and a bat sound.
 */
package ich.letstoast.commands;

import ich.letstoast.manager.Map1_manager;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setmap1_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
            Player p = (Player)sender;
            if(p.hasPermission("ki.setspawn")) {
                if(cmd.getName().equalsIgnoreCase("setmap1")) {
                    // Any arguments only send an empty line and then reach return false below.
                    if(args.length != 0) {
                        p.sendMessage("");
                    }else if(args.length == 0) {
                        Map1_manager.setLocation("Map1", p.getLocation());
                        p.sendMessage(" §aKnockIT §8» §7Du hast die §aMap1 §7Gesetzt!");
                        p.playSound(p.getLocation(), Sound.ANVIL_LAND, 2F, 1);
                        return true;
                    }
                }
                return false;
            }else
            p.sendMessage(" §aKnockIT §8» §cDu hast keine Rechte!");
            // The else has no braces, so only the message above belongs to it. This sound and
            // return still run only without permission, because every permitted path has already
            // returned.
            p.playSound(p.getLocation(), Sound.BAT_DEATH, 2F, 1);
            return true;
    }
}
