/*
 * Credits one contest kill to whoever killed the dying entity, whether it was a player or a mob,
 * but only while a Killing contest runs. Deaths with no killing player are ignored.
 */
package net.jalnoria.Events;

import net.jalnoria.Contest.Killing.Killing;
import net.jalnoria.Manager.Event;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.jetbrains.annotations.NotNull;

public class Kill implements Listener {

    @EventHandler
    public void onKill(@NotNull EntityDeathEvent e) {
        Player killer = e.getEntity().getKiller();
        if (killer != null && Killing.getStart()) {
            Event.addKillEvent(killer, 1);
        }
    }
}
