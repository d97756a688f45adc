/*
 * Turns a list position and a Model into a ModelSelectionItem for the view model given as the
 * function's receiver. It computes two flags from DeviceStateTracker for the view model's current
 * deviceId and formats the label from listItemFormat. It also stores the model in the item's
 * extras for changeModelItem to read back.
 */
package app.modelselect;

import android.content.Context;

import devicestate.DeviceStateTracker;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.Model;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;


import app.batchoperation2.ModelSelectionItem;

/**
 * 機種の位置と型番からリストアイテムを生成するFunction。
 */
public final class SelectionItemConverter extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        int position = ((Number) o).intValue();
        Model model = (Model) o1;
        ModelSelectViewModel viewModel = (ModelSelectViewModel) this.receiver;
        DeviceID deviceId = viewModel.deviceId;
        // 表示中の機器が選択されている型番か？
        boolean selected;
        // selected is true only when the tracker's state for this device is a SelectedState with
        // the same code number. While there is no deviceId, both flags stay false.
        if (deviceId != null) {
            DeviceStateTracker selectModelManager = viewModel.selectModelManager;
            String codeNum = model.getCodeNum();
            DeviceStateTracker.DeviceState selection = selectModelManager.deviceStates.get(deviceId);
            if (selection instanceof DeviceStateTracker.DeviceState.SelectedState) {
                selected = Objects.equals(((DeviceStateTracker.DeviceState.SelectedState) selection).codeNum, codeNum);
            } else {
                selected = false;
            }
        } else {
            selected = false;
        }
        DeviceID deviceId2 = viewModel.deviceId;
        boolean selectedInList;
        if (deviceId2 != null) {
            DeviceStateTracker selectModelManager = viewModel.selectModelManager;
            String codeNum = model.getCodeNum();
            // selectedInList checks whether the code number is in the tracker's set of codes for
            // the device. A device with no set gives false.
            Set<String> codes = selectModelManager.selectedCodes.get(deviceId2);
            if (codes != null) {
                selectedInList = codes.contains(codeNum);
            } else {
                selectedInList = false;
            }
        } else {
            selectedInList = false;
        }
        Context applicationContext = viewModel.application.getApplicationContext();
        String listItemFormat = viewModel.listItemFormat;
        // Positions start at zero, so the item at position 0 is formatted with 1 and its code
        // number.
        String label = String.format(listItemFormat, position + 1, model.getCodeNum());
        ModelSelectionItem item = new ModelSelectionItem(applicationContext, label, selected, selectedInList);
        Map extras = item.extras;
        // changeModelItem reads the model back from this key.
        extras.put("bundle-key-model", model);
        return item;
    }

    public SelectionItemConverter(ModelSelectViewModel viewModel) {
        super(2, viewModel, ModelSelectViewModel.class, "convertSelectionListItem",
                "convertSelectionListItem(ILjp/co/norrinex/remotecontroller/model/Model;)Ljp/co/norrinex/remotecontroller/views/ModelSelectionListItem;",
                0);
    }
}
