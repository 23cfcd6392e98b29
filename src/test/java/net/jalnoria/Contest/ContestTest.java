/*
 * Runs the mining and killing contests from start to end on the test server and checks the ranking
 * broadcast, the rewards and the reset that follows. Each test starts a contest, feeds it block
 * breaks or kills, then advances the server by the configured EVENT_TIME so that the contest ends
 * by itself.
 */
package net.jalnoria.Contest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.jalnoria.HostTest;
import net.jalnoria.Contest.Killing.Killing;
import net.jalnoria.Contest.Mining.Mining;
import net.jalnoria.Manager.Data;
import net.jalnoria.Manager.Event;

import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class ContestTest extends HostTest {
    /**
     * Rank lines start at the broadcast at index top + 1, so two broadcasts come before Top 1. The
     * line must hold the rank, the player's name and the count.
     */
    void assertTop(int top, String player, String amount) {
        String line = server.broadcasts.get(top + 1);
        assertTrue(line.contains("Top " + top) && line.contains(player) && line.contains(amount), line);
    }

    @Test
    void miningRanksTheOnlinePlayersByTheirBlocksAtTheEndAndPaysThem() {
        StandInPlayer bob = server.join("Bob");
        StandInPlayer carl = server.join("Carl");
        // Gone leaves before the contest starts and is not expected in the ranking. The five
        // broadcasts are two opening lines plus one Top line for each of Bob, Carl and Steve.
        server.quit(server.join("Gone"));
        Mining.StartMining();
        for (StandInPlayer p : List.of(bob, bob, bob, carl, carl, steve)) {
            server.breakBlock(p);
        }
        server.advance(Data.getconfigfile().getInt("EVENT_TIME"));

        assertEquals(5, server.broadcasts.size());
        assertTop(1, "Bob", "3 Blocks");
        assertTop(2, "Carl", "2 Blocks");
        assertTop(3, "Steve", "1 Blocks");
        // Each reward equals the count: Bob's 3 blocks give "say Bob +3" and a balance of 3.
        assertEquals(List.of("say Bob +3", "say Carl +2", "say Steve +1"), server.commands);
        assertEquals(3, server.economy.getBalance(bob));
        assertEquals(1, server.economy.getBalance(steve));
        assertEquals(lang("REWARD"), bob.messages.get(0));
        // Bob gets one action-bar text for each unit the server advances.
        assertEquals(Data.getconfigfile().getInt("EVENT_TIME"), bob.actionBar.size());
        assertEquals(0, Event.getBlockEvent(bob));
        assertFalse(Mining.getStart());
    }

    @Test
    void killingPaysTheTopKiller() {
        StandInPlayer bob = server.join("Bob");
        Killing.StartKilling();
        // Each kill call credits the named player with one kill, so Steve has 2 and Bob has 1.
        server.kill(steve);
        server.kill(steve);
        server.kill(bob);
        server.advance(Data.getconfigfile().getInt("EVENT_TIME"));

        assertTop(1, "Steve", "2 Kills");
        assertTop(2, "Bob", "1 Kills");
        // Only the top killer's pay is checked here: Steve's 2 kills give a balance of 2.
        assertEquals(2, server.economy.getBalance(steve));
        assertEquals(0, Event.getKillEvent(steve));
        assertFalse(Killing.getStart());
    }
}
