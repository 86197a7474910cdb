// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.command;

public final class PluginCommand extends Command {
    public CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    /**
     * Stores null as given, unlike Bukkit, which then uses the owning plugin as executor.
     */
    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
