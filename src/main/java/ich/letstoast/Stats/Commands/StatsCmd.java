/*
 * Answers the stats command. With no arguments it shows the sender's own kill and death totals
 * from Stats. With the single argument top it prints the first ten lines of Stats.getTopList. With
 * two or more arguments it sends a usage hint.
 */
package ich.letstoast.Stats.Commands;

import ich.letstoast.Stats.Methoden.Stats;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsCmd implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        // The sender is cast to Player, so the command assumes a player runs it.
        Player p = (Player) cs;
        if (cmd.getName().equalsIgnoreCase("stats")) {
            if (args.length == 0) {
                p.sendMessage("");
                p.sendMessage("§8▌ §aKnockIT §8» §7Stats");
                p.sendMessage("");
                p.sendMessage("§cKills : " + Stats.getKills(p.getName()));
                p.sendMessage("§cDeaths : " + Stats.getDeaths(p.getName()));
                p.sendMessage("");
            } else if (args.length == 1) {
                // Any other single argument sends nothing and falls through to return true.
                if (args[0].equalsIgnoreCase("top")) {
                    p.sendMessage("§8▌ §aKnockIT §8» §7Top 10 :");
                    p.sendMessage("");
                    // Reads indexes 0 through 9, so the top list is expected to hold at least ten
                    // lines.
                    for (int i = 0; i < 10; i++) {
                        p.sendMessage(Stats.getTopList().get(i));
                    }
                    p.sendMessage("");
                    p.sendMessage("§8▌ §aKnockIT §8» §7Top 10 :");
                    return true;
                }
            } else {
                p.sendMessage("§8▌ §aKnockIT §8» §7Benutze /stats top");
            }
        }
        return true;
    }
}
