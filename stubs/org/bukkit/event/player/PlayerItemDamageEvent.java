// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.player;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class PlayerItemDamageEvent extends Event implements Cancellable {
    private int damage = 1;
    private boolean cancel;

    public boolean isCancelled() {
        return cancel;
    }

    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }
}
