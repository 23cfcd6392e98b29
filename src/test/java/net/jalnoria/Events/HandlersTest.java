/*
 * Drives the plugin's event handlers through the test server (joining, dying, fishing, breaking
 * blocks and killing) and reads the effects back from the player data, the economy and Steve's
 * messages and inventory. Steve is already online from the setup.
 */
package net.jalnoria.Events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.jalnoria.HostTest;
import net.jalnoria.Contest.Killing.Killing;
import net.jalnoria.Contest.Mining.Mining;
import net.jalnoria.Manager.Data;
import net.jalnoria.Manager.Event;
import net.jalnoria.Manager.Lucky;
import net.jalnoria.Manager.PlayerData;
import net.jalnoria.Manager.Power;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class HandlersTest extends HostTest {
    @Test
    void joinRecordsTheName() {
        // Steve joined during setup, so his name should already be saved under players.Steve.name
        // in data.yml.
        assertEquals("Steve", YamlConfiguration.loadConfiguration(new File(dir, "plugins/bCore/data.yml")).getString("players.Steve.name"));
    }

    @Test
    void deathTakesHalfTheXpAndAQuarterOfTheMoney() {
        PlayerData.setXP(steve, 100);
        server.economy.depositPlayer(steve, 80);
        // Dying halves the XP, from 100 to 50, and takes a quarter of the balance, 80 − 20 = 60.
        // The last message names both amounts.
        server.die(steve, null);
        assertEquals(50, PlayerData.getXP(steve));
        assertEquals(60, server.economy.getBalance(steve));
        assertTrue(last(steve.messages).contains("50 XP") && last(steve.messages).contains("20.0$"), last(steve.messages));
    }

    @Test
    void fishingNeedsPowerRewardsLuckAndRefusesEnchantedCatches() {
        // With no power the catch is refused with NEED_MORE_POWER.
        assertFalse(server.fish(steve, Material.COD, false));
        assertTrue(last(steve.messages).endsWith(lang("NEED_MORE_POWER")));

        Power.setPower(steve, 10);
        PlayerData.setLevel(steve, 1);
        PlayerData.setLeveluptimes(steve, 2);
        Lucky.setLuckyChance(steve, 100);
        // With power 10, level 1, two level-ups and luck 100, a cod is expected to give 52 XP and
        // raise power to 17.
        assertTrue(server.fish(steve, Material.COD, false));
        assertEquals(50 + 2, PlayerData.getXP(steve));
        assertEquals(10 + 5 + 2, Power.getPower(steve));
        assertTrue(last(steve.messages).contains("52 XP"));

        Lucky.setLuckyChance(steve, 0);
        // With luck 0, a salmon adds 10 + 2 XP for a total of 64, and power is expected at 16.
        // Both fish are now in the inventory.
        assertTrue(server.fish(steve, Material.SALMON, false));
        assertEquals(52 + 10 + 2, PlayerData.getXP(steve));
        assertEquals(16, Power.getPower(steve));
        assertEquals(2, steve.inventory.size());

        // An enchanted catch is refused with NOT_FISH and adds nothing to the inventory.
        assertFalse(server.fish(steve, Material.COD, true));
        assertTrue(last(steve.messages).endsWith(lang("NOT_FISH")));
        assertEquals(2, steve.inventory.size());
    }

    @Test
    void blocksCountAlwaysAndContestsCountOnlyWhileTheyRun() {
        // Before any contest starts, a break adds to the lifetime block count, but neither contest
        // counter moves.
        server.breakBlock(steve);
        server.kill(steve);
        assertEquals(1, PlayerData.getBlocks(steve));
        assertEquals(0, Event.getBlockEvent(steve));
        assertEquals(0, Event.getKillEvent(steve));

        Mining.StartMining();
        Killing.StartKilling();
        server.breakBlock(steve);
        server.kill(steve);
        assertEquals(2, PlayerData.getBlocks(steve));
        assertEquals(1, Event.getBlockEvent(steve));
        assertEquals(1, Event.getKillEvent(steve));
        // Advancing past EVENT_TIME ends both contests, so neither is left started.
        server.advance(Data.getconfigfile().getInt("EVENT_TIME"));
    }
}
