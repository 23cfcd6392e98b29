/*
 * Static accessors for three per-player values in the data file under "players.<player name>.":
 * Power, MaxPower and RestorePower. Every write is followed by Data.savedata(). Removals clamp in
 * different ways: Power stops at 0, while MaxPower and RestorePower stop at the base amounts from
 * the config keys Max_Power and Restore_Power. PlayerData.addLevel raises MaxPower and
 * RestorePower on each level-up.
 */
package net.jalnoria.Manager;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class Power {

	public static int getPower(@NotNull Player p) {
		return Data.getdatafile().getInt("players." + p.getName() + ".Power");
	}

	public static void setPower(@NotNull Player p, int number) {
		Data.getdatafile().set("players." + p.getName() + ".Power", number);
		Data.savedata();
	}

	public static void addPower(@NotNull Player p, int number) {
		Data.getdatafile().set("players." + p.getName() + ".Power", getPower(p) + number);
		Data.savedata();
	}

	/**
	 * Floors Power at 0, so removing 10 from 6 stores 0.
	 */
	public static void removePower(Player p, int number) {
		if (getPower(p) > number) {
			Data.getdatafile().set("players." + p.getName() + ".Power", getPower(p) - number);
			Data.savedata();
		} else {
			Data.getdatafile().set("players." + p.getName() + ".Power", 0);
			Data.savedata();
		}
	}

	public static int getMaxPower(@NotNull Player p) {
		return Data.getdatafile().getInt("players." + p.getName() + ".MaxPower");
	}

	public static void setMaxPower(@NotNull Player p, int number) {
		Data.getdatafile().set("players." + p.getName() + ".MaxPower", number);
		Data.savedata();
	}

	public static void addMaxPower(@NotNull Player p, int number) {
		Data.getdatafile().set("players." + p.getName() + ".MaxPower", getMaxPower(p) + number);
		Data.savedata();
	}

	/**
	 * Never stores less than the configured Max_Power. With MaxPower 120 and Max_Power 100,
	 * removing 30 gives 90, which is not above 100, so 100 is stored. A stored value already below
	 * the base is raised to it.
	 */
	public static void removeMaxPower(Player p, int number) {
		if (getMaxPower(p) - number > Data.getconfigfile().getInt("Max_Power")) {
			Data.getdatafile().set("players." + p.getName() + ".MaxPower", getMaxPower(p) - number);
		} else {
			Data.getdatafile().set("players." + p.getName() + ".MaxPower", Data.getconfigfile().getInt("Max_Power"));
		}
		Data.savedata();
	}

	public static int getRestorePower(@NotNull Player p) {
		return Data.getdatafile().getInt("players." + p.getName() + ".RestorePower");
	}

	public static void setRestorePower(@NotNull Player p, int number) {
		Data.getdatafile().set("players." + p.getName() + ".RestorePower", number);
		Data.savedata();
	}

	public static void addRestorePower(@NotNull Player p, int number) {
		Data.getdatafile().set("players." + p.getName() + ".RestorePower", getRestorePower(p) + number);
		Data.savedata();
	}

	/**
	 * Follows the same floor rule as removeMaxPower, with the config key Restore_Power as the
	 * minimum.
	 */
	public static void removeRestorePower(Player p, int number) {
		if (getRestorePower(p) - number > Data.getconfigfile().getInt("Restore_Power")) {
			Data.getdatafile().set("players." + p.getName() + ".RestorePower", getRestorePower(p) - number);
		} else {
			Data.getdatafile().set("players." + p.getName() + ".RestorePower", Data.getconfigfile().getInt("Restore_Power"));
		}
		Data.savedata();
	}
}
