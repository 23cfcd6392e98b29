/*
 * Runs one timed mining contest through a shared static flag. Starting it broadcasts a start
 * message, zeroes every online player's block count and schedules a task that runs every 20 ticks.
 * Each run shows a countdown to online players. The last run announces and rewards up to five
 * leaderboard entries, zeroes the counts again, cancels itself and clears the flag.
 */
package net.jalnoria.Contest;

import java.util.List;
import java.util.Objects;

import net.jalnoria.Manager.Data;
import net.jalnoria.Manager.Event;
import net.jalnoria.Manager.PlayerData;
import net.jalnoria.bCore;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TranslatableComponent;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Mining {
    /**
     * Static, so one contest state is shared server-wide; it stays true until the last run has
     * paid out.
     */
    static boolean Started = false;

    public static boolean getStart() {
        return Started;
    }

    public static void StartMining() {
        Started = true;
        Bukkit.broadcastMessage(Data.convert(Data.getlanguagefile().getString("MINING_START")));
        for (Player p : bCore.getInstance().getServer().getOnlinePlayers()) {
            Event.setBlocksEvent(p, 0);
        }
        new BukkitRunnable() {
            // Read once when the task is created, so config changes do not alter a running
            // contest.
            int counter = Data.getconfigfile().getInt("EVENT_TIME");

            public void run() {
                // Decremented before the check, so with EVENT_TIME 60 the countdown shows 59 down
                // to 1 and the contest ends on the 60th run.
                counter--;
                if (counter == 0) {
                    List<MiningManager> leaderboard = LeaderBoard.getLdMining();
                    Bukkit.broadcastMessage(Data.convert(Data.getlanguagefile().getString("MINING_END")));
                    // Math.min caps winners at five and avoids indexing past a shorter
                    // leaderboard.
                    for (int i = 0; i < Math.min(leaderboard.size(), 5); i++) {
                        MiningManager top = leaderboard.get(i);
                        Bukkit.broadcastMessage(
                                Data.convert(Objects.requireNonNull(Data.getlanguagefile().getString("TOP"))
                                        .replaceAll("%top%", String.valueOf((i + 1)))
                                        .replaceAll("%player%", PlayerData.getPlayerName(top.getPlayer()))
                                        .replaceAll("%block%", String.valueOf(Event.getBlockEvent(top.getPlayer())))));
                        // The money paid equals the player's block count; the console command
                        // below runs whether or not this deposit succeeds.
                        EconomyResponse r = bCore.economy.depositPlayer(top.getPlayer(), Event.getBlockEvent(top.getPlayer()));
                        bCore.getInstance().getServer().dispatchCommand(Bukkit.getConsoleSender(), Objects.requireNonNull(Objects.requireNonNull(Data.getcmdfile().getString("Commands.Contest")).replaceAll("%player%", top.getPlayer().getName()).replaceAll("%amount%", String.valueOf(Event.getBlockEvent(top.getPlayer())))));
                        if (r.transactionSuccess()) {
                            top.getPlayer().sendMessage(Data.convert(Data.getlanguagefile().getString("REWARD")));
                        }
                    }
                    // Counts are reset only after the rewards above have read them.
                    for (Player p : bCore.getInstance().getServer().getOnlinePlayers()) {
                        Event.setBlocksEvent(p, 0);
                    }
                    cancel();
                    Started = false;
                } else {
                    for (Player p : bCore.getInstance().getServer().getOnlinePlayers()) {
                        p.spigot().sendMessage(ChatMessageType.valueOf(Data.getconfigfile().getString("Add_Type")), new TranslatableComponent(Data.convert(Objects.requireNonNull(Data.getlanguagefile().getString("COUNTDOWN")).replaceAll("%time%", String.valueOf(counter)))));
                    }
                }
            }
        }.runTaskTimer(bCore.getInstance(), 20, 20);
    }
}
