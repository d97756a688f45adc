/*
 * Orders models by rank, parsed as a decimal int, in ascending order. For ranks "2" and "10", 2
 * comes before 10, where string order would put "10" first. A null or non-numeric rank throws
 * NumberFormatException.
 */
package app.modelselect;

import java.util.Comparator;

import jp.co.norrinex.remotecontroller.model.Model;

import util.AppUtils;

/**
 * [Model.rank]で定義される機種の優先度に基づいた機種選択Listのアイテム比較.
 */
public final class ModelRankComparator<T> implements Comparator {
    /**
     * 機種選択リストのアイテム比較の実装.
     *
     * @param m1 比較対象の機種
     * @param m2 比較対象の機種
     * @return [m1]と[m2]の優先度に基づいた比較結果
     */
    @Override
    public final int compare(Object m1, Object m2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.parseInt(((Model) m1).getRank()), Integer.parseInt(((Model) m2).getRank()));
    }
}
