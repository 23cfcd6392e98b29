/*
 * Orders KillingManager entries by kill count, lowest first; LeaderBoard reverses the sorted list
 * so the highest count comes first.
 */
package net.jalnoria.Contest.Killing;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public class KillingComparator implements Comparator<KillingManager> {


    @Override
    public int compare(@NotNull KillingManager o1, @NotNull KillingManager o2) {
        return Integer.compare(o1.killing, o2.killing);
    }
}
