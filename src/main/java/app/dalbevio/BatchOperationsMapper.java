/*
 * Turns a PlaceStatus.Selection into a mutable copy of its place's batch operation list, or null
 * when the place has none; the single INSTANCE serves as the RxJava map step in DalbeVioViewModel.
 */
package app.dalbevio;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;

import place.PlaceStatus;

import kotlin.collections.CollectionsKt;

/**
 * プレイス選択から一括操作リストを取得する<br/>
 *  @return 一括操作情報のリスト
 */
public final class BatchOperationsMapper <T, R> implements Function {
    @Override
    public Object apply(Object value) {
        PlaceStatus.Selection selection = (PlaceStatus.Selection) value;
        Intrinsics.checkNotNullParameter(selection, "it");
        List<BatchOperationInfo> batchOperations = selection.place.getBatchOperations();
        // toMutableList gives downstream its own list rather than the place's list, and a null
        // list stays null.
        return batchOperations != null ? CollectionsKt.toMutableList(batchOperations) : null;
    }

    public static final BatchOperationsMapper INSTANCE = new BatchOperationsMapper<>();
}
