/*
 * Bukkit plugin base that creates a single PonderMC bound to this plugin when it is constructed,
 * and returns that same instance from getPonder.
 */
package brivenix.ponder.minecraft.bukkit.abs;

import org.bukkit.plugin.java.JavaPlugin;

import brivenix.ponder.minecraft.abs.PonderPlugin;
import brivenix.ponder.minecraft.bukkit.PonderMC;

public abstract class PonderBukkitPlugin extends JavaPlugin implements PonderPlugin {
    private final PonderMC ponder = new PonderMC(this);

    @Override
    public PonderMC getPonder() {
        return this.ponder;
    }
}
