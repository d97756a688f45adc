/*
 * Orders BatchOperationInfo objects by getSortOrder through Kotlin's compareValues, which puts a
 * null sort order before any non-null one; DalbeVioViewModel sorts the batch list with it before
 * building the selection items.
 */
package app.dalbevio;

import java.util.Comparator;

import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;

import kotlin.comparisons.ComparisonsKt;

/**
 * 一括操作情報のソート順での比較<br/>
 *  @param left 基準
 *  @param right 比較対象
 *  @return 比較結果
 */
public final class SortOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((BatchOperationInfo) left).getSortOrder(), ((BatchOperationInfo) right).getSortOrder());
    }

    ;
}
