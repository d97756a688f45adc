/*
 * Writes the temperature number picked in a selection dialog, delivered through the fragment
 * result API, into the view model's temperatureText with the unit string appended, which reruns
 * the save-state check.
 */
package app.batchoperation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.batchoperation.detail.aircon.BatchOperationDetailAirconFragment;

public final class TemperatureSelectionListener implements FragmentResultListener {
    public final List items;

    public final BatchOperationDetailAirconFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        // getInt returns 0 when the key is absent, so a result without it shows as "0" plus the
        // unit.
        int selectValue = bundle.getInt("select-item-key");

        BatchOperationDetailAirconFragment temp;
        temp = fragment;
        int defaultIndex = BatchOperationDetailAirconFragment.DEFAULT_INDEX;

        MutableLiveData<String> temperatureText = temp.getViewModel().temperatureText;
        StringBuilder sb = new StringBuilder().append(String.valueOf(selectValue));

        Context context = fragment.getContext();
        // The unit comes from the same string resource the view model appends, so a pick of 24
        // gives the same "24" plus unit format as a stored value.
        String s2 = context != null? context.getString(R.string.b01_1_temperature_unit): null;
        temperatureText.setValue(sb.append(s2).toString());
    }

    public TemperatureSelectionListener(BatchOperationDetailAirconFragment fragment, List list, int first, int second) {
        super();

        this.fragment = fragment;
        this.items = list;

    }

}
