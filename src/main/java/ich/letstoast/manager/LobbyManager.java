/*
 * Keeps named places as world name, coordinates, yaw and pitch under the name's key in a YAML file
 * in the plugin's data folder. Both methods reload the file, so a place that has been set is found
 * by getLocation on later calls and after a restart.
 */
package ich.letstoast.manager;

import ich.letstoast.main.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

// keeps the lobby and the map spawns in plugins/KnockIT/locations.yml
public class LobbyManager {

    private static File file() {
        return new File(main.getPlugin(main.class).getDataFolder(), "locations.yml");
    }

    public static void setLocation(String name, Location loc) {
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file());
        cfg.set(name + ".world", loc.getWorld().getName());
        cfg.set(name + ".x", loc.getX());
        cfg.set(name + ".y", loc.getY());
        cfg.set(name + ".z", loc.getZ());
        cfg.set(name + ".yaw", loc.getYaw());
        cfg.set(name + ".pitch", loc.getPitch());
        try {
            cfg.save(file());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Location getLocation(String name) {
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file());
        // A name never set gives null, not a location at the origin. The world is looked up by
        // name only now, so for a world that is not loaded the location's world is null.
        if (cfg.getString(name + ".world") == null) {
            return null;
        }
        return new Location(Bukkit.getWorld(cfg.getString(name + ".world")), cfg.getDouble(name + ".x"),
                cfg.getDouble(name + ".y"), cfg.getDouble(name + ".z"),
                (float) cfg.getDouble(name + ".yaw"), (float) cfg.getDouble(name + ".pitch"));
    }
}
