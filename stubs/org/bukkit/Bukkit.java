// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import standin.ConsoleServer;

public final class Bukkit {
    public static ConsoleServer server;

    private Bukkit() {
    }

    public static BukkitScheduler getScheduler() {
        return server;
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<Player>(server.players.values());
    }

    public static PluginManager getPluginManager() {
        return server;
    }

    /**
     * Only the single world named "world" exists here, so any other name gives null.
     */
    public static World getWorld(String name) {
        return server.world.getName().equals(name) ? server.world : null;
    }
}
