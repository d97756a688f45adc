/*
 * Kotlin function-reference object that builds one BatchOperationEditItem from a
 * BatchOperationInfo, using the BatchOperationEditViewModel it was created with; that view model
 * passes it to mapIndexed when building listItems. Null flags become false and null key ids become
 * 0, and the AC mode goes through the view model's keyIdToValue$app_productionRelease. The item
 * also gets the view model's selectedIndex, sceneService, indexSubject, errors and enabled.
 */
package batchoperation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;

import app.batchoperation2.BatchOperationEditItem;

public final class ConvertSelectionItemFunction extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        // the position is not used
        ((Number) obj).intValue();
        BatchOperationInfo batchOperationInfo = (BatchOperationInfo) obj2;
        Intrinsics.checkNotNullParameter(batchOperationInfo, "p2");
        BatchOperationEditViewModel viewModel = (BatchOperationEditViewModel) this.receiver;
        Objects.requireNonNull(viewModel);
        int acMode = viewModel.keyIdToValue$app_productionRelease(batchOperationInfo.getAcMode());
        Boolean acEnable = batchOperationInfo.getAcEnable();
        // Example: acEnable null and tvKeyId 7 give acEnabled false and tvKey 7.
        boolean acEnabled = acEnable != null ? acEnable.booleanValue() : false;
        Boolean tvEnable = batchOperationInfo.getTvEnable();
        boolean tvEnabled = tvEnable != null ? tvEnable.booleanValue() : false;
        Integer tvKeyId = batchOperationInfo.getTvKeyId();
        int tvKey = tvKeyId != null ? tvKeyId.intValue() : 0;
        Boolean lightingEnable = batchOperationInfo.getLightingEnable();
        boolean lightingEnabled = lightingEnable != null ? lightingEnable.booleanValue() : false;
        Integer lightingKeyId = batchOperationInfo.getLightingKeyId();
        int lightingKey = lightingKeyId != null ? lightingKeyId.intValue() : 0;
        // selectedIndex is read at conversion time, so items built after it changes carry the new
        // value.
        return new BatchOperationEditItem(batchOperationInfo.getIndex(), viewModel.selectedIndex, batchOperationInfo.getName(), acEnabled, acMode, tvEnabled, tvKey, lightingEnabled, lightingKey, viewModel.sceneService, viewModel.indexSubject, viewModel.errors, viewModel.enabled);
    }

    public ConvertSelectionItemFunction(BatchOperationEditViewModel batchOperationEditViewModel) {
        // Arity 2 matches invoke, and the view model given here is the receiver that invoke reads
        // back.
        super(2, batchOperationEditViewModel, BatchOperationEditViewModel.class, "convertSelectionListItem", "convertSelectionListItem(ILjp/co/norrinex/remotecontroller/model/BatchOperationInfo;)Ljp/co/norrinex/remotecontroller/views/BatchOperationEditSelectionListItem;", 0);
    }
}
