/*
 * Lists the plugin's commands for the knockit command. Players with the ki.help permission see the
 * lobby, stats, map and event commands. Everyone else sees only the stats entry and a note that
 * they have no further rights.
 */
package ich.letstoast.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Help_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Casting assumes a player sender, since the list is sent through Player methods.
        Player p = (Player)sender;

        if(cmd.getName().equalsIgnoreCase("knockit")) {
            if(p.hasPermission("ki.help")) {
                p.sendMessage("§6Hier sind alle Commands die du brauchst!");
                p.sendMessage("§c/setlobby §7| Setze den Spawn!");
                p.sendMessage("§c/stats §7| Zeigt deine stats an!!");
                p.sendMessage("§c/setmap1 §7| Setze die Map1!");
                p.sendMessage("§c/setmap2 §7| Setze die Map2!");
                p.sendMessage("§c/event1 §7| Du beginnst das event1!");
                p.sendMessage("");
            }else {
                p.sendMessage("§6Hier sind alle Commands die du brauchst!");
                p.sendMessage("§c/Stats §7| Schaue dir deine stats an!");
                p.sendMessage("§cMehr rechte hast du nicht!");
                p.sendMessage("");
            }
        }
        // Returns false on every path, and Bukkit treats that as a failed command and answers with
        // the command's usage text.
        return false;

    }
}
