/*
 * Opens the electric bill dialog for a prediction and a time-to-go-out string, putting both into
 * the dialog's arguments under fixed bundle keys.
 */
package app.aircon;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import jp.co.norrinex.remotecontroller.model.Prediction;

import bill.ElectricBillDialogFragment;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ElectricBillDialogLambda extends Lambda<Unit> implements Function1<Pair<? extends Prediction, ? extends String>, Unit> {

    public ElectricBillDialogLambda(AirConFragment aircon) {
        super(1);
        this.fragment = aircon;
    }

    @Override
    public final Unit invoke(Pair<? extends Prediction, ? extends String> p) {
        AirConFragment aircon = this.fragment;
        Prediction p1 = (Prediction) p.getFirst();
        String s1 = (String) p.getSecond();
        int noValue = AirConFragment.NO_VALUE;
        Fragment host = aircon;
        // getFragmentManager returns null while the fragment is not attached, and then nothing is
        // shown; the tag lookup keeps a second emission from stacking another copy while one is
        // already shown under the same tag.
        FragmentManager fm = host.getFragmentManager();
        if (fm != null && fm.findFragmentByTag("ElectricBillFragment") == null) {
            ElectricBillDialogFragment dialog = new ElectricBillDialogFragment();
            dialog.setArguments(BundleKt.bundleOf(new Pair<>("bundle-key-prediction", p1),
                    new Pair<>("bundle-key-time-to-go-out", s1)));
            dialog.show(fm, "ElectricBillFragment");
        }
        return Unit.INSTANCE;
    }

    public final AirConFragment fragment;
}
