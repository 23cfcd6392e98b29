package brivenix.ponder.minecraft.bukkit.nms;

import org.bukkit.Bukkit;

/**
 * Answers questions about the Minecraft version that the server runs.
 */
public class NMSAssistant {

    /**
     * @param version a minor version, such as 16 for 1.16
     * @return whether the server's minor version ("1.16.5-R0.1-SNAPSHOT" is 16) is greater than it
     */
    public boolean isVersionGreaterThan(int version) {
        return Integer.parseInt(Bukkit.getBukkitVersion().split("-")[0].split("\\.")[1]) > version;
    }
}
