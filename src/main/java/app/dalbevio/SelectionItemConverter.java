/*
 * Builds one BatchOperationSelectionItem from a BatchOperationInfo, bound to the DalbeVioViewModel
 * kept as the reference's receiver. It is the mapIndexed step behind selectionItems: each sorted
 * BatchOperationInfo arrives with an index, and the item combines the info's fields with the view
 * model's current place id, scene repository, shared subjects and the inherited errors and enabled
 * streams.
 */
package app.dalbevio;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;

import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;

import app.batchoperation2.BatchOperationSelectionItem;

/**
 * 一括操作アイテムの変換処理(BatchOperationInfo->BatchOperationSelectionListItem)<br/>
 *  @param p_NewIndex 新しいインデックス
 *  @param p_OldItem 古い項目
 *  @return 新しい項目
 */
public final class SelectionItemConverter extends FunctionReference implements Function2 {
    public SelectionItemConverter(DalbeVioViewModel viewModel) {
        super(2, viewModel, DalbeVioViewModel.class, "convertSelectionListItem", "convertSelectionListItem(ILjp/co/norrinex/remotecontroller/model/BatchOperationInfo;)Ljp/co/norrinex/remotecontroller/views/BatchOperationSelectionListItem;", 0);
    }

    @Override
    public Object invoke(Object p_NewIndex, Object p_OldItemValue) {
        BatchOperationInfo p_OldItem = (BatchOperationInfo) p_OldItemValue;
        Intrinsics.checkNotNullParameter(p_OldItem, "p2");
        // The receiver is the view model passed to the constructor, so currentPlaceId is read at
        // conversion time, and the item's index comes from the info's getIndex.
        DalbeVioViewModel viewModel = (DalbeVioViewModel) this.receiver;
        int acMode = viewModel.keyIdToValue$app_productionRelease(p_OldItem.getAcMode());
        // Nullable enable flags default to false and key ids to 0; for example, an info whose
        // getTvEnable and getTvKeyId are both null yields an item with TV off and TV key id 0.
        // getEnable is passed through unchanged.
        BatchOperationSelectionItem item = new BatchOperationSelectionItem(p_OldItem.getIndex(), viewModel.currentPlaceId, p_OldItem.getName(), p_OldItem.getAcEnable() != null ? p_OldItem.getAcEnable() : false, acMode,
                p_OldItem.getTvEnable() != null ? p_OldItem.getTvEnable() : false, p_OldItem.getTvKeyId() != null ? p_OldItem.getTvKeyId() : 0, p_OldItem.getLightingEnable() != null ? p_OldItem.getLightingEnable() : false,
                p_OldItem.getLightingKeyId() != null ? p_OldItem.getLightingKeyId() : 0, p_OldItem.getEnable(), viewModel.sceneService, viewModel.selectedIndexSubject, viewModel.tvCodeSubject, viewModel.errors, viewModel.enabled);
        return item;
    }
}
