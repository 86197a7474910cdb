/*
 * Teleports the player to the location that setlobby_CMD stores in LobbyManager under the key
 * Lobby when spawn is run with no arguments. With any arguments it only repeats the correct usage.
 */
package ich.letstoast.commands;

import ich.letstoast.manager.LobbyManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class spawn_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
            Player p = (Player)sender;
            if(cmd.getName().equalsIgnoreCase("spawn")) {
                    if(args.length != 0) {
                        p.sendMessage("§cNutze /spawn");
                    }else if(args.length == 0) {
                        p.sendMessage("§8▌ §aKnockIT §8» §7Du hast dich zum Spawn Teleportiert!");
                        // The key Lobby must match the one setlobby_CMD stores.
                        p.teleport(LobbyManager.getLocation("Lobby"));
                        return true;
                    }
            }
        // Reached when arguments were given, so Bukkit also shows the command's usage.
        return false;
    }
}
