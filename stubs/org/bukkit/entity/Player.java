// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
    boolean teleport(Location location);

    Location getLocation();

    void playSound(Location location, Sound sound, float volume, float pitch);

    PlayerInventory getInventory();

    void setGameMode(GameMode mode);

    void setLevel(int level);

    void setExp(float exp);

    Player getKiller();
}
