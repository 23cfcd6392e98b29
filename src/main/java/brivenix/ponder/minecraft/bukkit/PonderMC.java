package brivenix.ponder.minecraft.bukkit;

import org.bukkit.plugin.Plugin;

import brivenix.ponder.Ponder;

/**
 * The Ponder instance of a Bukkit plugin, made from the plugin itself.
 */
public class PonderMC extends Ponder {
    private final Plugin plugin;

    public PonderMC(Plugin plugin) {
        this.plugin = plugin;
    }
}
