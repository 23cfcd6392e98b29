package brivenix.ponder;

/**
 * The Ponder instance that a plugin holds (see PonderPlugin); PonderMC is the one for Minecraft plugins.
 */
public abstract class Ponder {
}
