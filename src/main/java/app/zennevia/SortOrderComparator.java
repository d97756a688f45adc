/*
 * Orders BeltaRenInfo items by sort order through compareValues, which ranks a null value below
 * any other. The edit view model sorts with it before indexing.
 */
package app.zennevia;

import java.util.Comparator;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

import kotlin.comparisons.ComparisonsKt;

public final class SortOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((BeltaRenInfo) t).getSortOrder(), ((BeltaRenInfo) t2).getSortOrder());
    }
}
