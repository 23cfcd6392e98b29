/*
 * Stores each player's bank balance and bank level in bank.yml under banks.<player name>, and
 * moves money between that balance and the Vault economy. Capacity is computed, not stored, as
 * bank level times the config value Level_Bank, and deposits that would pass it are refused with
 * the FULL_BANK message. Every mutator writes through Data.getbankfile() and then calls
 * Data.savebank(), so Data.createconfig must have run first. The maxmoney methods keep a separate
 * stored field that the capacity checks here never read.
 */
package net.jalnoria.Manager;

import java.util.Objects;

import net.jalnoria.bCore;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

@Deprecated
public class Bank {
    //Bank Money

    //get
    public static int getBankMoney(@NotNull Player p) {
        return Data.getbankfile().getInt("banks." + p.getName() + ".money");
    }

    //set, add, remove

    public static void setBankMoney(@NotNull Player p, Integer number) {
        Data.getbankfile().set("banks." + p.getName() + ".money", number);
        Data.savebank();
    }

    public static void addBankMoney(Player p, Integer number) {
        // Both conditions compare against capacity. For example, level 2 with Level_Bank 5000
        // gives 10000; a balance of 9000 plus 1500 would be 10500, so nothing changes and
        // FULL_BANK is sent.
        if (((getBankLevel(p) * Data.getconfigfile().getInt("Level_Bank")) >= (getBankMoney(p) + number)) && ((getBankLevel(p) * Data.getconfigfile().getInt("Level_Bank")) >= getBankMoney(p))) {
            Data.getbankfile().set("banks." + p.getName() + ".money", getBankMoney(p) + number);
            Data.savebank();
        } else {
            p.sendMessage(Data.convert(Objects.requireNonNull(Data.getlanguagefile().getString("FULL_BANK"))));
        }
    }

    public static void removeBankMoney(Player p, Integer number) {
        // Subtracts number only when it is at most the capacity (level times Level_Bank). Any
        // larger amount sets the stored balance to 0.
        if ((getBankLevel(p) * Data.getconfigfile().getInt("Level_Bank")) >= number) {
            Data.getbankfile().set("banks." + p.getName() + ".money", getBankMoney(p) - number);
        } else {
            Data.getbankfile().set("banks." + p.getName() + ".money", 0);
        }
        Data.savebank();
    }


    //Bank Max Money

    //get
    @Deprecated
    public static int getBankMaxMoney(@NotNull Player p) {
        return Data.getbankfile().getInt("banks." + p.getName() + ".maxmoney");
    }

    //set, add, remove
    @Deprecated
    public static void setBankMaxMoney(@NotNull Player p, Integer number) {
        Data.getbankfile().set("banks." + p.getName() + ".maxmoney", number);
        Data.savebank();
    }

    @Deprecated
    public static void addBankMaxMoney(@NotNull Player p, Integer number) {
        Data.getbankfile().set("banks." + p.getName() + ".maxmoney", getBankMaxMoney(p) + number);
        Data.savebank();
    }

    @Deprecated
    public static void removeBankMaxMoney(Player p, Integer number) {
        if (getBankMaxMoney(p) >= number) {
            Data.getbankfile().set("banks." + p.getName() + ".maxmoney", getBankMaxMoney(p) - number);
        } else {
            // When the amount to remove exceeds the stored maxmoney, the field is set to 10000
            // instead of going negative.
            Data.getbankfile().set("banks." + p.getName() + ".maxmoney", 10000);
        }
        Data.savebank();
    }

    //Deposit & Withdraw bank
    public static void depositBank(Player p, Integer number) {
        if (((getBankLevel(p) * Data.getconfigfile().getInt("Level_Bank")) >= (getBankMoney(p) + number)) && ((getBankLevel(p) * Data.getconfigfile().getInt("Level_Bank")) >= getBankMoney(p))) {
            // The player's Vault balance is checked before any change. addBankMoney then repeats
            // the capacity check and saves, and only after that is the money taken from the
            // player.
            if (bCore.economy.getBalance(p) >= number) {
                Bank.addBankMoney(p, number);
                bCore.economy.withdrawPlayer(p, number);
                p.sendMessage(Data.convert(Objects.requireNonNull(Objects.requireNonNull(Data.getlanguagefile().getString("DEPOSIT_BANK")).replaceAll("%money%", String.valueOf(number)))));
            } else {
                p.sendMessage(Data.convert(Objects.requireNonNull(Data.getlanguagefile().getString("NOT_ENOUGH_MONEY"))));
            }
            Data.savebank();
        } else {
            p.sendMessage(Data.convert(Objects.requireNonNull(Data.getlanguagefile().getString("FULL_BANK"))));
        }
    }

    public static void withdrawBank(Player p, Integer number) {
        // Requires the bank balance to cover the amount. removeBankMoney updates and saves the
        // bank, then depositPlayer credits the same amount to the economy.
        if (getBankMoney(p) >= number) {
            Bank.removeBankMoney(p, number);
            bCore.economy.depositPlayer(p, number);
            p.sendMessage(Data.convert(Objects.requireNonNull(Objects.requireNonNull(Data.getlanguagefile().getString("WITHDRAW_BANK")).replaceAll("%money%", String.valueOf(number)))));
        } else {
            p.sendMessage(Data.convert(Objects.requireNonNull(Data.getlanguagefile().getString("NOT_ENOUGH_MONEY"))));
        }
        Data.savebank();
    }

    //Level of bank

    //get
    public static int getBankLevel(Player p) {
        return Data.getbankfile().getInt("banks." + p.getName() + ".level");
    }

    //set, add, remove

    public static void setBankLevel(Player p, Integer level) {
        Data.getbankfile().set("banks." + p.getName() + ".level", level);
        Data.savebank();
    }

    public static void addBankLevel(Player p, Integer level) {
        Data.getbankfile().set("banks." + p.getName() + ".level", getBankLevel(p) + level);
        Data.savebank();
    }

    public static void removeBankLevel(Player p, Integer level) {
        // The level never drops below 1. Removing 3 from level 3, or any amount at or above the
        // current level, stores 1.
        if (getBankLevel(p) > level) {
            Data.getbankfile().set("banks." + p.getName() + ".level", getBankLevel(p) - level);
        } else {
            Data.getbankfile().set("banks." + p.getName() + ".level", 1);
        }
        Data.savebank();
    }


}
