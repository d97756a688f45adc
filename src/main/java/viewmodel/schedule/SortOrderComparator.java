/*
 * Orders ScheduleInfo entries by ascending sort order for the schedule list. compareValues places
 * a null sort order before any number, and two nulls compare equal.
 */
package viewmodel.schedule;

import java.util.Comparator;

import jp.co.norrinex.remotecontroller.model.ScheduleInfo;

import kotlin.comparisons.ComparisonsKt;

public final class SortOrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t1) {
        // Throws ClassCastException for any element that is not a ScheduleInfo.
        ScheduleInfo first = (ScheduleInfo) t;
        ScheduleInfo second = (ScheduleInfo) t1;
        Integer firstOrder = first.getSortOrder();
        Integer secondOrder = second.getSortOrder();
        return ComparisonsKt.compareValues(firstOrder, secondOrder);
    }
}
