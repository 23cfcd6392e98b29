/*
 * Static accessors for per-player progress values kept in the data file from Data under
 * "players.<player name>.", covering level, XP, level-up count, name and blocks. Reads call getInt
 * or getString on Data.getdatafile(), and most writers set the value and then call
 * Data.savedata(). XP drives progression: addXP stores the new total, checkLevelUp compares it
 * with the level threshold, and a level-up runs addLevel. addLevel also raises the player's
 * MaxPower and RestorePower through Power, using per-level amounts from the config file.
 */
package net.jalnoria.Manager;

import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachmentInfo;
import org.jetbrains.annotations.NotNull;

public class PlayerData {

    public static int getLevel(@NotNull Player p) {
        return Data.getdatafile()
                .getInt("players." + p.getName() + ".Level");
    }

    public static int getXP(@NotNull Player p) {
        return Data.getdatafile()
                .getInt("players." + p.getName() + ".XP");
    }

    public static void setLevel(@NotNull Player p, int number) {
        Data.getdatafile()
                .set("players." + p.getName() + ".Level", number);
        Data.savedata();
    }

    public static void setXP(@NotNull Player p, int number) {
        Data.getdatafile()
                .set("players." + p.getName() + ".XP", number);
        Data.savedata();
    }

    /**
     * The power bonuses are added once per call whatever number is, so adding 3 levels still
     * grants a single Per_Max_Power and Per_Restore_Power increment.
     */
    public static void addLevel(@NotNull Player p, int number) {
        Data.getdatafile()
                .set("players." + p.getName() + ".Level", getLevel(p) + number);
        Data.savedata();
        Power.addMaxPower(p, Data.getconfigfile().getInt("Per_Max_Power"));
        Power.addRestorePower(p, Data.getconfigfile().getInt("Per_Restore_Power"));
    }

    /**
     * The new total is written before checkLevelUp runs because that check reads XP back from the
     * data file.
     */
    public static void addXP(@NotNull Player p, int number) {
        Data.getdatafile()
                .set("players." + p.getName() + ".XP", getXP(p) + number);
        checkLevelUp(p);
        Data.savedata();
    }

    /**
     * Floors the level at 1, and the strict comparison means that removing exactly the current
     * level also gives 1: level 3 minus 3 becomes 1, while level 5 minus 2 becomes 3.
     */
    public static void removeLevel(Player p, int number) {
        if (PlayerData.getLevel(p) > number) {
            Data.getdatafile()
                    .set("players." + p.getName() + ".Level", getLevel(p) - number);
            Data.savedata();
        }
        else {
            Data.getdatafile()
                    .set("players." + p.getName() + ".Level", 1);
            Data.savedata();
        }
    }

    /**
     * Floors XP at 0, so 150 XP minus 200 becomes 0 rather than -50.
     */
    public static void removeXP(Player p, int number) {
        if (PlayerData.getXP(p) > number) {
            Data.getdatafile()
                    .set("players." + p.getName() + ".XP", getXP(p) - number);
            Data.savedata();
        }
        else {
            Data.getdatafile()
                    .set("players." + p.getName() + ".XP", 0);
            Data.savedata();
        }
    }

    /**
     * Levels up only when XP strictly exceeds level times 10000. At level 2 the threshold is
     * 20000, so 20000 XP does nothing but 20001 levels up. XP is then reset to 0, which discards
     * the excess, and at most one level is gained per call.
     */
    public static void checkLevelUp(Player p) {
        if (getXP(p) > (getLevel(p) * 10000)) {
            setXP(p, 0);
            addLevel(p, 1);
            addLeveluptimes(p, 1);
        }
    }

    public static int getleveluptimes(@NotNull Player p) {
        return Data.getdatafile()
                .getInt("players." + p.getName() + ".LevelUpTimes");
    }

    public static void addLeveluptimes(@NotNull Player p, Integer number) {
        Data.getdatafile()
                .set("players." + p.getName() + ".LevelUpTimes", getleveluptimes(p) + number);
        Data.savedata();
    }

    public static void removeLeveluptimes(Player p, Integer number) {
        if (getleveluptimes(p) > number) {
            Data.getdatafile()
                    .set("players." + p.getName() + ".LevelUpTimes", getleveluptimes(p) - number);
        }
        else {
            Data.getdatafile()
                    .set("players." + p.getName() + ".LevelUpTimes", 0);
        }
        Data.savedata();
    }

    public static void setLeveluptimes(@NotNull Player p, Integer number) {
        Data.getdatafile()
                .set("players." + p.getName() + ".LevelUpTimes", number);
        Data.savedata();
    }

    /**
     * Returns the largest number among granted permission nodes of the form perm + "." + 1 to 9
     * digits, or 0 if none match. For example, perm "a.b" with nodes "a.b.5" and "a.b.12" gives
     * 12. The 9-digit cap keeps parseInt within int range.
     */
    @Deprecated
    public static Integer getPlayerLimit(Player p, String perm) {
        int limit = 0;
        for (PermissionAttachmentInfo info : p.getEffectivePermissions()) {
            String node = info.getPermission();
            if (info.getValue() && node.startsWith(perm + ".") && node.substring(perm.length() + 1).matches("\\d{1,9}")) {
                int i = Integer.parseInt(node.substring(perm.length() + 1));
                if (limit < i) {
                    limit = i;
                }
            }
        }
        return limit;
    }

    public static String getPlayerName(@NotNull Player p) {
        return Data.getdatafile().getString("players." + p.getName() + ".name");
    }

    public static void setPlayerName(@NotNull Player p) {
        Data.getdatafile().set("players." + p.getName() + ".name", p.getName());
    }

    public static @NotNull Integer getBlocks(@NotNull Player p) {
        return Data.getdatafile().getInt("players." + p.getName() + ".Blocks");
    }

    public static void setBlocks(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".Blocks", number);
        Data.savedata();
    }

    public static void addBlocks(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".Blocks", getBlocks(p) + number);
        Data.savedata();
    }

    /**
     * Unlike removeXP and removeLevel, this applies no floor, so the count can go below zero.
     */
    public static void removeBlocks(@NotNull Player p, Integer number) {
        Data.getdatafile().set("players." + p.getName() + ".Blocks", getBlocks(p) - number);
        Data.savedata();
    }
}
