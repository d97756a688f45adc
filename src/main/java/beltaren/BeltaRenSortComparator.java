package beltaren;

import java.util.Comparator;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

import support.Comparisons;

/**
 * Orders sleep entries by their sort order value alone, ignoring every other field.
 */
public final class BeltaRenSortComparator<T> implements Comparator<BeltaRenInfo> {
    @Override
    public final int compare(BeltaRenInfo left, BeltaRenInfo right) {
        return Comparisons.compareInts(left.getSortOrder(),
                right.getSortOrder());
    }
}
