package app.dalbevio;

import checks.RuntimeChecks;

import func.ThrowingFunction;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;

import place.PlaceStatus;

import collections.CollectionExtensions;

/**
 * プレイス選択から一括操作リストを取得する<br/>
 *  @return 一括操作情報のリスト
 */
public final class BatchOperationsMapper <T, R> implements ThrowingFunction {
    /**
     * Accepts only PlaceStatus.Selection; any other value fails the cast. Returns null when the
     * place has no batch operations, and the subscriber drops that.
     */
    @Override
    public Object apply(Object value) {
        PlaceStatus.Selection selection = (PlaceStatus.Selection) value;
        RuntimeChecks.checkParameterNotNull(selection, "it");
        List<BatchOperationInfo> batchOperations = selection.place.getBatchOperations();
        return batchOperations != null ? CollectionExtensions.toMutableList(batchOperations) : null;
    }

    public static final BatchOperationsMapper INSTANCE = new BatchOperationsMapper<>();
}
