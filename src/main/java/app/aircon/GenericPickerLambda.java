/*
 * Shows an integer picker dialog described by a PickerModel and routes the picked value back
 * through a result listener. The model's values, its unit (a string resource resolved to text
 * here) and its default value become the dialog's arguments.
 */
package app.aircon;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import androidx.core.os.BundleKt;
import dialogs.IntItemPickerDialog;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class GenericPickerLambda extends Lambda<Unit> implements Function1<PickerModel, Unit> {

    public GenericPickerLambda(AirConFragment aircon) {
        super(1);
        this.fragment = aircon;
    }

    @Override
    public final Unit invoke(PickerModel it) {
        AirConFragment aircon = this.fragment;
        int noValue = AirConFragment.NO_VALUE;
        Fragment host = aircon;
        FragmentManager fm = host.getFragmentManager();
        // The tag lookup prevents a second picker while one is open; a null manager means the
        // fragment is detached, and then nothing happens.
        if (fm != null && fm.findFragmentByTag("GenericPickerFragment") == null) {
            FragmentManager pickerFm = host.getParentFragmentManager();
            pickerFm.setFragmentResultListener("GenericPickerFragment", host, new PickerResultListener(aircon, it));
            List items = it.values;
            String unit = host.getString(it.unit);
            int defaultValue = it.defaultValue;
            IntItemPickerDialog dialog = new IntItemPickerDialog();
            // The values are copied into an ArrayList so the bundle holds a concrete serializable
            // list; the listener is registered on the same manager and under the same key the
            // dialog is shown with.
            dialog.setArguments(BundleKt.bundleOf(new Pair<>("items-key", new ArrayList(items)),
                    new Pair<>("unit-key", unit),
                    new Pair<>("default-value-key", Integer.valueOf(defaultValue))));
            dialog.show(pickerFm, "GenericPickerFragment");
        }
        return Unit.INSTANCE;
    }

    public final AirConFragment fragment;
}
