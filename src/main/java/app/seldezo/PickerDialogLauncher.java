/*
 * Opens a SeldeZoPickerFragment for one picker request: the triple of selection type, item list
 * and current code that SeldeZoViewModel.selectItem emits. It first registers a result listener
 * under the key "SeldeZoPickerFragment" on the activity's fragment manager, bound to the
 * activity's lifecycle. It then builds the picker with an arguments bundle and shows it under the
 * same tag.
 */
package app.seldezo;

import androidx.fragment.app.FragmentManager;

import kotlin.Pair;

import kotlin.Triple;

import kotlin.Unit;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoActivity;

import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoPickerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PickerDialogLauncher extends Lambda implements Function1 {
    public final SeldeZoActivity activity;

    public PickerDialogLauncher(SeldeZoActivity seldeZoActivity) {
        super(1);
        this.activity = seldeZoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Triple triple = (Triple) obj;
        SeldeZoActivity activity2 = this.activity;
        SeldeZoPickerFragment.SelectionType selectionType = (SeldeZoPickerFragment.SelectionType) triple.getFirst();
        List items = (List) triple.getSecond();
        String str = (String) triple.getThird();
        int i = SeldeZoActivity.DEFAULT_VALUE;
        FragmentManager manager = activity2.getSupportFragmentManager();
        // The listener is registered before show so it is in place before the picker can send a
        // result. Each request registers under the same key, which replaces the listener from the
        // previous request, so results always go to the latest field.
        manager.setFragmentResultListener("SeldeZoPickerFragment", activity2, new ActivityResolver(activity2, selectionType, items, str));
        Intrinsics.checkNotNullParameter(selectionType, "type");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(str, "defaultValue");
        SeldeZoPickerFragment seldeZoPickerFragment = new SeldeZoPickerFragment();
        // The picker gets the same items, current code and type that the listener was given, so
        // both sides agree on which field is being edited.
        seldeZoPickerFragment.setArguments(BundleKt.bundleOf(new Pair<>("items-key", items), new Pair<>("default-value-key", str), new Pair<>("type-key", selectionType)));
        seldeZoPickerFragment.show(manager, "SeldeZoPickerFragment");
        return Unit.INSTANCE;
    }
}
