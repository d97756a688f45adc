/*
 * Adapts BeltaRenEditViewModel's conversion into a two-argument Kotlin function reference for
 * mapIndexed. Each call builds a BeltaRenEditItem from a BeltaRenInfo. It trims bed-in and wake-up
 * times to their first two colon parts and wires the item to shared view model state.
 */
package app.zennevia;

import app.batchoperation2.BeltaRenEditItem;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.FunctionReferenceImpl;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

import kotlin.text.StringsKt;

/**
 * Builds one BeltaRenEditItem from a BeltaRenInfo, using the view model held by this converter.
 */
public final class BeltaRenItemConverter extends FunctionReferenceImpl implements Function2 {
    public BeltaRenItemConverter(BeltaRenEditViewModel beltaRenEditViewModel) {
        // The arguments give arity 2, the bound receiver, and the name and signature metadata
        // Kotlin keeps for the referenced function.
        super(2, beltaRenEditViewModel, BeltaRenEditViewModel.class, "convertSelectionListItem", "convertSelectionListItem(ILjp/co/norrinex/remotecontroller/model/BeltaRenInfo;)Ljp/co/norrinex/remotecontroller/views/BeltaRenEditSelectionListItem;", 0);
    }

    @Override
    public Object invoke(Object num, Object beltaRenInfo) {
        // Unboxes the position and casts the info before delegating to the typed overload.
        return invoke(((Number) num).intValue(), (BeltaRenInfo) beltaRenInfo);
    }

    public final BeltaRenEditItem invoke(int i, BeltaRenInfo beltaRenInfo) {
        String str;
        String str2;
        BeltaRenEditViewModel beltaRenEditViewModel = (BeltaRenEditViewModel) this.receiver;
        // Throws a NullPointerException if no view model was bound as receiver.
        Objects.requireNonNull(beltaRenEditViewModel);
        int acMode = beltaRenEditViewModel.keyIdToValue$app_productionRelease(beltaRenInfo.getAcMode());
        String formatRepeat = beltaRenEditViewModel.formatRepeat(beltaRenInfo.getRepeat());
        // A time is kept only when non-null and containing a colon, and its first two parts are
        // rejoined. So 22:30:00 gives 22:30, while 2230 or null gives null.
        if (beltaRenInfo.getBedInTime() != null && StringsKt.contains(beltaRenInfo.getBedInTime(), ":", false)) {
            List split$default = StringsKt.split(beltaRenInfo.getBedInTime(), new String[]{":"}, false, 0);
            StringBuilder sb = new StringBuilder();
            sb.append((String) split$default.get(0));
            sb.append(":");
            sb.append((String) split$default.get(1));
            str = sb.toString();
        } else {
            str = null;
        }
        // The same rule applies to the wake-up time.
        if (beltaRenInfo.getWakeUpTime() != null && StringsKt.contains(beltaRenInfo.getWakeUpTime(), ":", false)) {
            List split$default2 = StringsKt.split(beltaRenInfo.getWakeUpTime(), new String[]{":"}, false, 0);
            StringBuilder sb2 = new StringBuilder();
            sb2.append((String) split$default2.get(0));
            sb2.append(":");
            sb2.append((String) split$default2.get(1));
            str2 = sb2.toString();
        } else {
            str2 = null;
        }
        // The item's index comes from the info itself, not from the sort position i.
        int index = beltaRenInfo.getIndex();
        boolean enable = beltaRenInfo.getEnable();
        // Read at conversion time, so items built after a place change carry the new id.
        int i2 = beltaRenEditViewModel.currentPlaceId;
        String name = beltaRenInfo.getName();
        // The scene service, index subject, errors and enabled come from the view model, so each
        // item shares them with it.
        return new BeltaRenEditItem(index, enable, i2, name, acMode, str, str2, formatRepeat, beltaRenEditViewModel.sceneService, beltaRenEditViewModel.indexSubject, beltaRenEditViewModel.errors, beltaRenEditViewModel.enabled);
    }
}
