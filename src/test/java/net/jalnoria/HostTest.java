package net.jalnoria;

import java.io.File;
import java.util.List;

import net.jalnoria.Manager.Data;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;
import standin.StandInServer;

/**
 * bCore enabled in the stand-in server, in a new folder for each test, with Steve online.
 */
public abstract class HostTest {
    /**
     * A fresh folder per test keeps plugin files from carrying over between tests.
     */
    @TempDir
    protected File dir;
    protected StandInServer server;
    protected StandInPlayer steve;

    @BeforeEach
    void boot() throws Exception {
        server = StandInServer.boot(dir);
        steve = server.join("Steve");
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list.
     */
    protected static String last(List<String> messages) {
        return messages.get(messages.size() - 1);
    }

    /**
     * Text is converted as the plugin does, so it compares equal to what was sent.
     */
    protected static String lang(String key) {
        return Data.convert(Data.getlanguagefile().getString(key));
    }
}
