/*
 * Calls the plugin's Manager methods directly and checks the values they keep for each player:
 * placeholders, the bank, storage and prices, XP and level-ups, the floors on removals, credit,
 * permission limits and config reloads. Results are read back through the same classes or through
 * the economy, the messages and the action bar of Steve, who joined during setup.
 */
package net.jalnoria.Manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import net.jalnoria.HostTest;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class PublicCallsTest extends HostTest {
    @Test
    void placeholdersAnswerFromThePlayersFiles() {
        Power.setPower(steve, 1);
        PlayerData.setLevel(steve, 2);
        PlayerData.setXP(steve, 3);
        PlayerData.setLeveluptimes(steve, 4);
        Power.setRestorePower(steve, 5);
        Power.setMaxPower(steve, 6);
        Weight.setWeight(steve, 7);
        Weight.setMaxWeight(steve, 8);
        Lucky.setLuckyChance(steve, 9);
        Storage.setStorage(steve, "DIAMOND", 10);
        Bank.setBankMoney(steve, 11);
        Bank.setBankLevel(steve, 2);
        Event.setBlocksEvent(steve, 12);
        PlayerData.setBlocks(steve, 13);
        // Each value is set to a different number so that any mix-up shows. DIAMOND's storage is
        // read through the lower-case storage_diamond. The price is expected to be 50, and the
        // bank cap at level 2 is expected to be 200000. The unknown %bcore_nope% comes back
        // unchanged.
        assertEquals("1 2 3 4 5 6 7 8 9 10 50 11 200000 12 13 %bcore_nope%", server.placeholders(steve,
                "%bcore_power% %bcore_level% %bcore_xp% %bcore_leveluptimes% %bcore_restorepower% %bcore_maxpower% "
                        + "%bcore_weight% %bcore_maxweight% %bcore_luckychance% %bcore_storage_diamond% %bcore_price_diamond% "
                        + "%bcore_bank_money% %bcore_bank_max_money% %bcore_blocks_event% %bcore_blocks% %bcore_nope%"));
    }

    @Test
    void bankDepositsWithinItsCapAndWithdraws() {
        server.economy.depositPlayer(steve, 150000);
        Bank.setBankLevel(steve, 1);
        // At bank level 1, depositing 60000 moves it out of the 150000 wallet, which leaves 90000.
        Bank.depositBank(steve, 60000);
        assertEquals(60000, Bank.getBankMoney(steve));
        assertEquals(90000, server.economy.getBalance(steve));
        assertTrue(last(steve.messages).contains("60000"));

        // 60000 + 50000 = 110000 is over the level-1 cap, so FULL_BANK is sent and nothing moves.
        Bank.depositBank(steve, 50000);
        assertEquals(lang("FULL_BANK"), last(steve.messages));
        Bank.addBankLevel(steve, 1);
        // At level 2 the cap no longer blocks the deposit, but 100000 is more than the 90000 on
        // hand, so NOT_ENOUGH_MONEY is sent.
        Bank.depositBank(steve, 100000);
        assertEquals(lang("NOT_ENOUGH_MONEY"), last(steve.messages));
        // Withdrawing 70000 from a bank that holds 60000 is refused the same way, and both
        // balances stay as they were.
        Bank.withdrawBank(steve, 70000);
        assertEquals(lang("NOT_ENOUGH_MONEY"), last(steve.messages));
        assertEquals(60000, Bank.getBankMoney(steve));
        assertEquals(90000, server.economy.getBalance(steve));

        Bank.withdrawBank(steve, 60000);
        assertEquals(0, Bank.getBankMoney(steve));
        assertEquals(150000, server.economy.getBalance(steve));
        assertEquals(Data.convert(Data.getlanguagefile().getString("WITHDRAW_BANK").replaceAll("%money%", "60000")), last(steve.messages));
        // Removing 5 levels from level 2 stops at level 1.
        Bank.removeBankLevel(steve, 5);
        assertEquals(1, Bank.getBankLevel(steve));
    }

    @Test
    void storageSellsAndTakesWhatIsStored() {
        Weight.setMaxWeight(steve, 100);
        Weight.addWeight(steve, 30);
        Storage.addStorage(steve, "DIAMOND", 30);
        // The action bar shows the gain and then the weight over the maximum, here (30/100).
        assertTrue(last(steve.actionBar).contains("+30 DIAMOND") && last(steve.actionBar).contains("(30/100)"), last(steve.actionBar));

        // Selling 5 of the 30 at 50 each pays 250 and lowers both storage and weight to 25.
        Items.Sell(steve, "DIAMOND", 5);
        assertEquals(25, Storage.getStorage(steve, "DIAMOND"));
        assertEquals(25, Weight.getWeight(steve));
        assertEquals(250, server.economy.getBalance(steve));
        assertTrue(last(steve.actionBar).contains("(25/100)"), last(steve.actionBar));

        // Take spends ten stored units per item. The 2 diamonds cost 20, which drops 25 to 5, and
        // they arrive as one stack of 2.
        Items.Take(steve, "DIAMOND", 2);
        assertEquals(5, Storage.getStorage(steve, "DIAMOND"));
        assertEquals(5, Weight.getWeight(steve));
        assertEquals(Material.DIAMOND, steve.inventory.get(0).getType());
        assertEquals(2, steve.inventory.get(0).getAmount());

        // With only 5 stored, taking 1 item (10 units) and selling 6 both fail with
        // NOT_ENOUGH_MATERIAL, and storage stays at 5.
        Items.Take(steve, "DIAMOND", 1);
        assertEquals(lang("NOT_ENOUGH_MATERIAL"), last(steve.messages));
        Items.Sell(steve, "DIAMOND", 6);
        assertEquals(lang("NOT_ENOUGH_MATERIAL"), last(steve.messages));
        assertEquals(5, Storage.getStorage(steve, "DIAMOND"));

        Weight.setWeight(steve, 25000);
        Storage.setStorage(steve, "DIAMOND", 25000);
        // Only what fits is given. The inventory holds 36 × 64 = 2304 items and 2 places are
        // already used, so 2302 diamonds cost 23020 units and 1980 remain.
        Items.Take(steve, "DIAMOND", 2400);
        assertEquals(1980, Storage.getStorage(steve, "DIAMOND"));
        assertEquals(1980, Weight.getWeight(steve));

        // A price of 50 minus 60 stops at 1.
        Items.removePrice("DIAMOND", 60);
        assertEquals(1, Items.getPrice("DIAMOND"));
    }

    @Test
    void xpPastTheLevelLevelsUpAndRemovalsKeepTheirFloors() {
        PlayerData.setLevel(steve, 1);
        Power.setMaxPower(steve, 100);
        // At level 1, 10000 XP is not yet enough to level up; one more point is.
        PlayerData.addXP(steve, 10000);
        assertEquals(1, PlayerData.getLevel(steve));
        // The level-up resets XP to 0, raises max power from 100 to 110, leaves restore power at 1
        // and counts one level-up.
        PlayerData.addXP(steve, 1);
        assertEquals(0, PlayerData.getXP(steve));
        assertEquals(2, PlayerData.getLevel(steve));
        assertEquals(110, Power.getMaxPower(steve));
        assertEquals(1, Power.getRestorePower(steve));
        assertEquals(1, PlayerData.getleveluptimes(steve));

        // Removals are clamped: the level stops at 1 and power at 0. The luck chance is expected
        // to be 5 after removing 1.
        PlayerData.removeLevel(steve, 5);
        Power.removePower(steve, 5);
        Lucky.removeLuckyChance(steve, 1);
        assertEquals(1, PlayerData.getLevel(steve));
        assertEquals(0, Power.getPower(steve));
        assertEquals(5, Lucky.getLuckyChance(steve));
        // Max power 105 − 10 stops at 100, restore power 2 − 5 stops at 1, weight 5 − 10 stops at
        // 0, and max weight 15 − 10 stops at 10.
        Power.setMaxPower(steve, 105);
        Power.removeMaxPower(steve, 10);
        Power.setRestorePower(steve, 2);
        Power.removeRestorePower(steve, 5);
        Weight.setWeight(steve, 5);
        Weight.removeWeight(steve, 10);
        Weight.setMaxWeight(steve, 15);
        Weight.removeMaxWeight(steve, 10);
        assertEquals("100 1 0 10", Power.getMaxPower(steve) + " " + Power.getRestorePower(steve) + " " + Weight.getWeight(steve) + " " + Weight.getMaxWeight(steve));

        Credit.setCredit(steve, 10);
        // Removing 5 of the 10 credit is refused with LOW_CREDIT, and the credit stays at 10.
        Credit.removeCredit(steve, 5);
        assertEquals(10, Credit.getCredit(steve));
        assertEquals(lang("LOW_CREDIT"), last(steve.messages));

        steve.permissions.add("bcore.limit.3");
        steve.permissions.add("bcore.limit.12");
        // Of bcore.limit.3 and bcore.limit.12, the larger number wins. The timeout fails the test
        // if the lookup runs past 5 seconds.
        assertEquals(12, assertTimeoutPreemptively(Duration.ofSeconds(5), () -> PlayerData.getPlayerLimit(steve, "bcore.limit")));
    }

    @Test
    void reloadReadsEditedFilesAndConvertTurnsCodesIntoColours() throws Exception {
        Path config = new File(dir, "plugins/bCore/config.yml").toPath();
        PlayerData.setLevel(steve, 3);
        String defaults = Files.readString(config);
        // The config is no longer valid YAML here, and createconfig must still leave the player
        // data readable.
        Files.writeString(config, "EVENT_TIME: [");
        Data.createconfig();
        assertEquals(3, PlayerData.getLevel(steve));
        // Writing the defaults back with Level_Bank changed to 5 shows that reloadfiles reads the
        // file again.
        Files.writeString(config, defaults.replace("Level_Bank: 100000", "Level_Bank: 5"));
        Data.reloadfiles();
        assertEquals(5, Data.getconfigfile().getInt("Level_Bank"));
        // & codes become section codes, and &#rrggbb becomes §x followed by each hex digit with
        // its own §.
        assertEquals("\u00A7aA\u00A7x\u00A7f\u00A7f\u00A70\u00A70\u00A70\u00A70B", Data.convert("&aA&#ff0000B"));
    }
}

