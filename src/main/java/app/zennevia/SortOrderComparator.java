package app.zennevia;

import java.util.Comparator;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

import u6.k_2;

/**
 * Compares good-sleep entries by their getSortOrder values alone. No other field affects the
 * order.
 */
public final class SortOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return k_2.g(((BeltaRenInfo) t).getSortOrder(), ((BeltaRenInfo) t2).getSortOrder());
    }
}
