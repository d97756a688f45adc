/*
 * Orders BatchOperationInfo objects by getSortOrder with Kotlin compareValues, under which a null
 * sort order comes before any non-null one.
 */
package batchoperation;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;

public final class SortOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((BatchOperationInfo) obj).getSortOrder(), ((BatchOperationInfo) obj2).getSortOrder());
    }
}
