// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

public enum Material {
    GRASS, STONE, STICK, SLIME_BALL, COMPASS, ARROW
}
