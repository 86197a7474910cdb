// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.enchantments;

public abstract class Enchantment {
    public static final Enchantment KNOCKBACK = new Enchantment("KNOCKBACK") {
    };
    public static final Enchantment ARROW_INFINITE = new Enchantment("ARROW_INFINITE") {
    };

    private final String name;

    protected Enchantment(String name) {
        this.name = name;
    }

    /**
     * Bare name here, unlike Bukkit's bracketed form.
     */
    @Override
    public String toString() {
        return name;
    }
}
