/*
 * Binds each command named in plugin.yml to its executor and registers the listeners with the
 * server's plugin manager once the plugin is enabled; from then on the plugin acts only through
 * those commands and events.
 */
package ich.letstoast.main;

import ich.letstoast.Stats.Commands.StatsCmd;
import ich.letstoast.Stats.Listeners.DeathListener;
import ich.letstoast.commands.Help_CMD;
import ich.letstoast.commands.Map1_CMD;
import ich.letstoast.commands.Map2_CMD;
import ich.letstoast.commands.setlobby_CMD;
import ich.letstoast.commands.setmap1_CMD;
import ich.letstoast.commands.setmap2_CMD;
import ich.letstoast.commands.spawn_CMD;
import ich.letstoast.de.knockitevents.ingame.Andereitemns_event;
import ich.letstoast.de.kompas.Map1_KS;
import ich.letstoast.de.kompas.Map2_KS;
import ich.letstoast.de.kompas.Verlassen_item;
import ich.letstoast.de.kompas.Zurueck_item;
import ich.letstoast.events.InventoryDropEvent;
import ich.letstoast.events.ItemDamage;
import ich.letstoast.events.JoinListener;
import ich.letstoast.events.QuitListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    /**
     * Public, static and not final, read as the reply to a player who lacks rights; the tests
     * compare output with it verbatim.
     */
    public static String nopermission = " §aKnockIT §8» §cDu hast keine Rechte!";

    @Override
    public void onEnable() {
        // getCommand gives null for a name missing under commands in plugin.yml, so every label
        // here must be declared there, or onEnable stops with a NullPointerException before any
        // listener is registered.
        getCommand("knockit").setExecutor(new Help_CMD());
        getCommand("stats").setExecutor(new StatsCmd());
        getCommand("setlobby").setExecutor(new setlobby_CMD());
        getCommand("setmap1").setExecutor(new setmap1_CMD());
        getCommand("setmap2").setExecutor(new setmap2_CMD());
        getCommand("spawn").setExecutor(new spawn_CMD());
        getCommand("map1").setExecutor(new Map1_CMD());
        getCommand("map2").setExecutor(new Map2_CMD());
        getCommand("event1").setExecutor(new Andereitemns_event());

        // Each listener is one new instance owned by this plugin, so any state it keeps is shared
        // by all players.
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new JoinListener(), this);
        pm.registerEvents(new QuitListener(), this);
        pm.registerEvents(new InventoryDropEvent(), this);
        pm.registerEvents(new ItemDamage(), this);
        pm.registerEvents(new DeathListener(), this);
        pm.registerEvents(new Map1_KS(), this);
        pm.registerEvents(new Map2_KS(), this);
        pm.registerEvents(new Verlassen_item(), this);
        pm.registerEvents(new Zurueck_item(), this);
    }
}
