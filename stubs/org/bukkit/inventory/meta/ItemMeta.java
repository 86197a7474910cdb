// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {
    void setDisplayName(String name);

    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);
}
