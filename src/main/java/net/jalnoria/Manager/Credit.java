/*
 * Keeps each player's integer credit balance in the shared data file, under a key built from the
 * player's name, and saves the file after every write. The add and remove methods read the current
 * balance through getCredit.
 */
package net.jalnoria.Manager;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class Credit {
    public static int getCredit(@NotNull Player p) {
        // A player with no stored entry reads as 0.
        return Data.getdatafile().getInt("players." + p.getName() + ".Credit");
    }

    public static void setCredit(@NotNull Player p, Integer amount) {
        Data.getdatafile().set("players." + p.getName() + ".Credit", amount);
        Data.savedata();
    }

    public static void addCredit(@NotNull Player p, Integer amount) {
        Data.getdatafile().set("players." + p.getName() + ".Credit", getCredit(p) + amount);
        Data.savedata();
    }

    public static void removeCredit(@NotNull Player p, Integer amount) {
        // Only the current balance is checked, not the amount. For example, a balance of 11 minus
        // 50 stores -39, while a balance of 10 sends LOW_CREDIT and leaves the value unchanged.
        if (getCredit(p) > 10) {
            Data.getdatafile().set("players." + p.getName() + ".Credit", getCredit(p) - amount);
        } else {
            Objects.requireNonNull(Bukkit.getPlayer(p.getName())).sendMessage(Data.convert(Data.getlanguagefile().getString("LOW_CREDIT")));
        }
        Data.savedata();
    }
}
