/*
 * Builds contest rankings from the data file. Each entry under players is matched to an online
 * player by its stored name and paired with its stored event count, and the list is sorted highest
 * first. Mining and Killing call these methods when a contest ends and use the top entries.
 */
package net.jalnoria.Contest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.jalnoria.Contest.Killing.KillingComparator;
import net.jalnoria.Contest.Killing.KillingManager;
import net.jalnoria.Contest.Mining.MiningComparator;
import net.jalnoria.Contest.Mining.MiningManager;
import net.jalnoria.Manager.Data;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class LeaderBoard {

    @NotNull
    public static List<MiningManager> getLdMining() {
        List<MiningManager> tMinings = new ArrayList<>();
        // Throws NullPointerException if the data file has no players section, and getKeys(false)
        // returns only the direct child keys.
        Set<String> playername = Objects.requireNonNull(Data.getdatafile().getConfigurationSection("players.")).getKeys(false);
        for (String name : playername) {
            String pname = Data.getdatafile().getString("players." + name + ".name");
            // A missing Event.Blocks value reads as 0.
            int block = Data.getdatafile().getInt("players." + name + ".Event.Blocks");
            Player player = Bukkit.getPlayer(Objects.requireNonNull(pname));
            // Players who are not online are left out of the ranking.
            if (player != null) {
                tMinings.add(new MiningManager(player, block));
            }
        }
        tMinings.sort(new MiningComparator());
        // Sorting ascending and then reversing gives descending order, so counts 5, 9 and 2 become
        // 9, 5 and 2. Because the sort is stable, tied entries end up in the reverse of their
        // data-file order.
        Collections.reverse(tMinings);
        return tMinings;
    }

    @NotNull
    public static List<KillingManager> getLdKilling() {
        List<KillingManager> tKilling = new ArrayList<>();
        Set<String> playername = Objects.requireNonNull(Data.getdatafile().getConfigurationSection("players.")).getKeys(false);
        for (String name : playername) {
            String pname = Data.getdatafile().getString("players." + name + ".name");
            // A missing Event.Kills value reads as 0, and that stored value, not the Event
            // counter, decides the ranking.
            int kills = Data.getdatafile().getInt("players." + name + ".Event.Kills");
            Player player = Bukkit.getPlayer(Objects.requireNonNull(pname));
            if (player != null) {
                tKilling.add(new KillingManager(player, kills));
            }
        }
        tKilling.sort(new KillingComparator());
        // Reversing the ascending sort puts the most kills first.
        Collections.reverse(tKilling);
        return tKilling;
    }
}
