// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta = new Meta();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /**
     * Gives the stack's own meta, not a copy as in Bukkit, so edits apply without setItemMeta.
     */
    public ItemMeta getItemMeta() {
        return meta;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta;
        return true;
    }

    @Override
    public String toString() {
        return type + " " + meta;
    }

    private static class Meta implements ItemMeta {
        private String name;
        private final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

        public void setDisplayName(String name) {
            this.name = name;
        }

        public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
            return !Integer.valueOf(level).equals(enchants.put(ench, level));
        }

        @Override
        public String toString() {
            return "\"" + name + "\" " + enchants;
        }
    }
}
