// Stand-in for the Bukkit API's org.bukkit.event.player.PlayerFishEvent: a catch that a handler may cancel.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class PlayerFishEvent extends Event implements Cancellable {
    private final Player player;
    private final Entity caught;
    private boolean cancelled;

    /**
     * Bukkit's event also carries the hook and a State for each stage of fishing; this one has
     * neither.
     */
    public PlayerFishEvent(Player player, Entity caught) {
        this.player = player;
        this.caught = caught;
    }

    public Player getPlayer() {
        return player;
    }

    public Entity getCaught() {
        return caught;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
