/*
 * Pairs a player with the block count read for ranking, and MiningComparator reads that count
 * directly through the protected field.
 */
package net.jalnoria.Contest.Mining;

import org.bukkit.entity.Player;

public class MiningManager {

    protected int mining;
    protected Player player;

    public MiningManager(Player player, int mining) {
        this.player = player;
        this.mining = mining;
    }

    public Player getPlayer() {
        return player;
    }

    public int getMining() {
        return mining;
    }


}
