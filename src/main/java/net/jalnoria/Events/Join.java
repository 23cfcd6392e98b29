/*
 * Handles each player join: the joining player goes to PlayerData.setPlayerName, then
 * Data.savedata runs, so every join triggers a save.
 */
package net.jalnoria.Events;

import net.jalnoria.Manager.Data;
import net.jalnoria.Manager.PlayerData;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.jetbrains.annotations.NotNull;

public class Join implements Listener {

    @EventHandler
    public void onJoin(@NotNull PlayerJoinEvent e) {
        PlayerData.setPlayerName(e.getPlayer());
        Data.savedata();
    }
}
