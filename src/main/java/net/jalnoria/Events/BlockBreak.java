/*
 * Counts every broken block toward the player's permanent block total. It also counts the block
 * toward the contest counter while a Mining contest runs, as reported by Mining.getStart.
 */
package net.jalnoria.Events;

import net.jalnoria.Contest.Mining.Mining;
import net.jalnoria.Manager.Event;
import net.jalnoria.Manager.PlayerData;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.jetbrains.annotations.NotNull;

public class BlockBreak implements Listener {

    @EventHandler
    public void onBlockBreak(@NotNull BlockBreakEvent e) {
        PlayerData.addBlocks(e.getPlayer(), 1);
        if (Mining.getStart()) {
            Event.addBlocksEvent(e.getPlayer(), 1);
        }
    }
}
