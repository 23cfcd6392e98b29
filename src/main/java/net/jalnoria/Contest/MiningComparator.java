/*
 * Orders MiningManager entries by mining count, smallest first, using Integer.compare on the
 * package-visible field.
 */
package net.jalnoria.Contest;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public class MiningComparator implements Comparator<MiningManager> {

    @Override
    public int compare(@NotNull MiningManager o1, @NotNull MiningManager o2) {
        return Integer.compare(o1.mining, o2.mining);
    }

}
