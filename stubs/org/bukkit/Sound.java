// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

public enum Sound {
    ANVIL_LAND, BAT_DEATH, LEVEL_UP, WOOD_CLICK
}
