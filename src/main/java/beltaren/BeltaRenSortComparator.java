/*
 * Orders good-sleep entries by ascending sort order using Kotlin's compareValues, which ranks a
 * null sort order before any value.
 */
package beltaren;

import java.util.Comparator;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

import kotlin.comparisons.ComparisonsKt;

public final class BeltaRenSortComparator<T> implements Comparator<BeltaRenInfo> {
    @Override
    public final int compare(BeltaRenInfo left, BeltaRenInfo right) {
        return ComparisonsKt.compareValues(left.getSortOrder(),
                right.getSortOrder());
    }
}
