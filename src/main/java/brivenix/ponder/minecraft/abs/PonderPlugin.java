package brivenix.ponder.minecraft.abs;

import brivenix.ponder.Ponder;

/**
 * An interface that defines the methods required for a plugin to be considered a Ponder plugin.
 *
 * Note: implementations should have an instance variable of Ponder initialized where this is implemented.
 */
public interface PonderPlugin {
    /**
     * Returns the instance of Ponder associated with the plugin.
     *
     * @return instance of Ponder
     */
    Ponder getPonder();
}
