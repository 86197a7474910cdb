/*
 * Every method reloads the stats file from the plugin's data folder, so nothing is cached and a
 * count written by add is seen by the next read, even after a restart. add does a
 * read-modify-write of one counter at name.key, which addKills and addDeaths share, and getTopList
 * ranks the same top-level name keys by kills into ten chat lines.
 */
package ich.letstoast.Stats.Methoden;

import ich.letstoast.main.main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

// kills and deaths per player name, kept in plugins/KnockIT/stats.yml
public class Stats {

    private static File file() {
        return new File(main.getPlugin(main.class).getDataFolder(), "stats.yml");
    }

    private static void add(String name, String key, int amount) {
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file());
        // getInt gives 0 for a missing path, so a first addKills("Bob", 1) stores Bob.kills as 1.
        cfg.set(name + "." + key, cfg.getInt(name + "." + key) + amount);
        try {
            cfg.save(file());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void addKills(String name, int kills) {
        add(name, "kills", kills);
    }

    public static void addDeaths(String name, int deaths) {
        add(name, "deaths", deaths);
    }

    public static int getKills(String name) {
        return YamlConfiguration.loadConfiguration(file()).getInt(name + ".kills");
    }

    public static int getDeaths(String name) {
        return YamlConfiguration.loadConfiguration(file()).getInt(name + ".deaths");
    }

    public static List<String> getTopList() {
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file());
        List<String> names = new ArrayList<String>(cfg.getKeys(false));
        names.sort((a, b) -> cfg.getInt(b + ".kills") - cfg.getInt(a + ".kills"));
        List<String> top = new ArrayList<String>();
        // Always ten lines: with three stored names, ranks #4 to #10 show a dash.
        for (int i = 0; i < 10; i++) {
            top.add(i < names.size()
                    ? "§7#" + (i + 1) + " §8» §a" + names.get(i) + " §8: §c" + cfg.getInt(names.get(i) + ".kills") + " Kills"
                    : "§7#" + (i + 1) + " §8» §7-");
        }
        return top;
    }
}
