/*
 * Checks what enabling bCore leaves behind: seven YAML files in plugins/bCore, the server's
 * economy held as bCore.economy, and a %bcore_power% placeholder that answers with the player's
 * power.
 */
package net.jalnoria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import net.jalnoria.Manager.Power;

import org.junit.jupiter.api.Test;

class bCoreTest extends HostTest {
    @Test
    void startWritesDefaultsTakesTheEconomyAndAnswersPlaceholders() {
        for (String name : List.of("config.yml", "language.yml", "item.yml", "cmd.yml", "data.yml", "storage.yml", "bank.yml")) {
            assertTrue(new File(dir, "plugins/bCore/" + name).isFile(), name);
        }
        // The same object the server provides, not just an equal one.
        assertSame(server.economy, bCore.economy);
        Power.setPower(steve, 7);
        assertEquals("power 7", server.placeholders(steve, "power %bcore_power%"));
    }
}
