/*
 * Stores each player's lucky chance as an integer at players.<name>.Lucky in data.yml and saves
 * after every write.
 */
package net.jalnoria.Manager;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class Lucky {

    public static int getLuckyChance(@NotNull Player p) {
        return Data.getdatafile().getInt("players." + p.getName() + ".Lucky");
    }

    public static void setLuckyChance(@NotNull Player p, int number) {
        Data.getdatafile().set("players." + p.getName() + ".Lucky", number);
        Data.savedata();
    }

    public static void addLuckyChance(@NotNull Player p, int number) {
        Data.getdatafile().set("players." + p.getName() + ".Lucky", getLuckyChance(p) + number);
        Data.savedata();
    }

    public static void removeLuckyChance(Player p, int number) {
        // Removal is floored at the config value Default_Lucky_Chance. With a default of 5, chance
        // 12 minus 10 is 2, which is not above 5, so 5 is stored. A result exactly equal to the
        // default also takes the else branch.
        if (getLuckyChance(p) - number > Data.getconfigfile().getInt("Default_Lucky_Chance")) {
            Data.getdatafile().set("players." + p.getName() + ".Lucky", getLuckyChance(p) - number);
        } else {
            Data.getdatafile().set("players." + p.getName() + ".Lucky", Data.getconfigfile().getInt("Default_Lucky_Chance"));
        }
        Data.savedata();
    }
}
