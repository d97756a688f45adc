/*
 * Shows the delete-accessory-status confirmation dialog for any event and ignores the argument.
 * The tag serves as both the dialog's fragment tag and the result request key, so
 * SelectButtonResultListener receives the pressed button. If a fragment with that tag already
 * exists, nothing happens, which keeps a second dialog from stacking.
 */
package app.accessory;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteDialogHandler extends Lambda implements Function1 {
    public final AddExtenderRegisterPlaceFragment fragment;

    @Override
    public Object invoke(Object obj) {
        AddExtenderRegisterPlaceFragment device = fragment;
        String tag = "deleteAccessoryStatusDialogFragment";
        if (device.getChildFragmentManager().findFragmentByTag(tag) == null) {
            FragmentManager manager = device.getChildFragmentManager();
            SelectButtonResultListener resultListener = new SelectButtonResultListener(device);
            // The listener is registered before the dialog is shown and is bound to the fragment's
            // lifecycle, so a result is delivered only while the fragment is active.
            manager.setFragmentResultListener(tag, device, resultListener);
            DeleteAccessoryDialogFragment.DialogKind kind = DeleteAccessoryDialogFragment.DialogKind.DIALOG_DELETE_ACCESSORY_STATUS;
            Intrinsics.checkNotNullParameter(kind, "kind");
            DeleteAccessoryDialogFragment dialog = new DeleteAccessoryDialogFragment();
            // The dialog reads its kind from the dialog-kind-key argument.
            dialog.setArguments(BundleKt.bundleOf(new Pair<>("dialog-kind-key", kind)));
            dialog.show(manager, tag);
        }
        return Unit.INSTANCE;
    }

    public ShowDeleteDialogHandler(AddExtenderRegisterPlaceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
