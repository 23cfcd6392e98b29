/*
 * Keeps two event counters for each player, blocks and kills, in data.yml under
 * players.<name>.Event, with get, set, add and remove for each. Every write goes through
 * Data.getdatafile() and is followed by Data.savedata(). A missing key reads as 0, so add on a new
 * player starts from zero.
 */
package net.jalnoria.Manager;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class Event {

    //Blocks
    @NotNull
    public static Integer getBlockEvent(@NotNull Player p) {
        return Data.getdatafile().getInt("players." + p.getName() + ".Event.Blocks");
    }

    public static void setBlocksEvent(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".Event.Blocks", number);
        Data.savedata();
    }

    public static void addBlocksEvent(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".Event.Blocks", getBlockEvent(p) + number);
        Data.savedata();
    }

    /**
     * Unlike the removal methods in Lucky and Bank, there is no lower bound here: 5 blocks minus 8
     * stores -3.
     */
    public static void removeBlocksEvent(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".Event.Blocks", getBlockEvent(p) - number);
        Data.savedata();
    }


    //Kills
    @NotNull
    public static Integer getKillEvent(@NotNull Player p) {
        return Data.getdatafile().getInt("players." + p.getName() + ".Event.Kills");
    }

    public static void setKillEvent(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".Event.Kills", number);
        Data.savedata();
    }

    public static void addKillEvent(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".Event.Kills", getKillEvent(p) + number);
        Data.savedata();
    }

    /**
     * Kills follow the same rule: the result is stored even when it is negative.
     */
    public static void removeKillEvent(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".Event.Kills", getKillEvent(p) - number);
        Data.savedata();
    }
}
