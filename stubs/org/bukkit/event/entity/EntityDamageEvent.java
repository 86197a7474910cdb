// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event implements Cancellable {
    private final EntityType entityType;
    private final DamageCause cause;
    private boolean cancel;

    public boolean isCancelled() {
        return cancel;
    }

    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }

    public EntityDamageEvent(EntityType entityType, DamageCause cause) {
        this.entityType = entityType;
        this.cause = cause;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public DamageCause getCause() {
        return cause;
    }

    /**
     * Only FALL exists here; Bukkit defines many causes.
     */
    public enum DamageCause {
        FALL
    }
}
