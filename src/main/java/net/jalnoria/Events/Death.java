/*
 * Penalises a dying player by removing half of their XP and a quarter of their balance, then tells
 * them both amounts.
 */
package net.jalnoria.Events;

import java.util.Objects;

import net.jalnoria.Manager.Data;
import net.jalnoria.Manager.PlayerData;
import net.jalnoria.bCore;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.jetbrains.annotations.NotNull;

public class Death implements Listener {


    @EventHandler
    public void onDeath(@NotNull PlayerDeathEvent e) {
        String DEAD = Data.getlanguagefile().getString("DEAD");
        Player p = e.getEntity().getPlayer();
        // Both amounts are computed before anything is taken. requireNonNull throws if the dying
        // entity gives no player.
        String lostXP = String.valueOf(PlayerData.getXP(Objects.requireNonNull(p)) / 2);
        PlayerData.removeXP(p, PlayerData.getXP(Objects.requireNonNull(p)) / 2);
        // The loss is a quarter of the current balance, so 100 gives 25. The message is sent only
        // if the withdrawal succeeds, but the XP is removed either way.
        String lostMoney = String.valueOf(bCore.economy.getBalance(p) / 4);
        EconomyResponse r = bCore.economy.withdrawPlayer(p, bCore.economy.getBalance(p) / 4);
        if (r.transactionSuccess()) {
            Objects.requireNonNull(p).sendMessage(Data.convert(Objects.requireNonNull(DEAD).replaceAll("%xp%", lostXP).replaceAll("%money%", lostMoney)));
        }
    }
}
