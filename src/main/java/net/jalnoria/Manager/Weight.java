/*
 * Static accessors for each player's Weight and MaxWeight in the data file under "players.<player
 * name>.", with every writer calling Data.savedata(). Storage reads both values to fill its
 * messages. Removals clamp Weight at 0 and MaxWeight at a fixed 10.
 */
package net.jalnoria.Manager;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class Weight {

    public static @NotNull Integer getWeight(@NotNull Player p) {
        return Data.getdatafile().getInt("players." + p.getName() + ".Weight");
    }

    public static void setWeight(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".Weight", number);
        Data.savedata();
    }

    public static void addWeight(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".Weight", getWeight(p) + number);
        Data.savedata();
    }

    /**
     * Floors at 0, so a weight of 5 minus 8 becomes 0.
     */
    public static void removeWeight(Player p, Integer number) {
        if (Weight.getWeight(p) > number) {
            Data.getdatafile().set("players." + p.getName() + ".Weight", getWeight(p) - number);
        }
        else {
            Data.getdatafile().set("players." + p.getName() + ".Weight", 0);
        }
        Data.savedata();
    }

    public static int getMaxWeight(@NotNull Player p) {
        return Data.getdatafile().getInt("players." + p.getName() + ".MaxWeight");
    }

    public static void setMaxWeight(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".MaxWeight", number);
        Data.savedata();
    }

    public static void addMaxWeight(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".MaxWeight", getMaxWeight(p) + number);
        Data.savedata();
    }

    /**
     * Never stores less than 10. MaxWeight 25 minus 20 gives 5, which is not above 10, so 10 is
     * stored; removing exactly down to 10 also stores 10.
     */
    public static void removeMaxWeight(Player p, Integer number) {
        if (getMaxWeight(p) - number > 10) {
            Data.getdatafile().set("players." + p.getName() + ".MaxWeight", getMaxWeight(p) - number);
        }
        else {
            Data.getdatafile().set("players." + p.getName() + ".MaxWeight", 10);
        }
        Data.savedata();
    }
}
