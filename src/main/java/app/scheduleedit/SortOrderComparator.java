/*
 * Orders ScheduleInfo by sort order with compareValues, which places a null sort order before any
 * non-null one.
 */
package app.scheduleedit;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import jp.co.norrinex.remotecontroller.model.ScheduleInfo;

public final class SortOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ScheduleInfo) a).getSortOrder(), ((ScheduleInfo) b).getSortOrder());
    }
}
