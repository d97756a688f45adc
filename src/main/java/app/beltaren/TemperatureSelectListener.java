package app.beltaren;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import jp.co.norrinex.remotecontroller.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment result listener that turns the integer picked in a selection dialog into a temperature
 * label for the view model's acTemperature. It reads "select-item-key" from the bundle, appends
 * the localized temperature unit string and sets the combined text.
 */
public final class TemperatureSelectListener implements FragmentResultListener {
    public final BeltaRenDetailFragment this$0;
    public final List items;

    public TemperatureSelectListener(BeltaRenDetailFragment beltaRenDetailFragment, List list, int i, int i2) {
        this.this$0 = beltaRenDetailFragment;
        this.items = list;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getInt returns 0 when the key is missing, so a missing result becomes a label starting
        // with 0.
        int i = bundle.getInt("select-item-key");
        int stateCode = BeltaRenDetailFragment.stateCode;
        MutableLiveData<String> acTemperature = this.this$0.getViewModel().acTemperature;
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(i));
        Context context = this.this$0.getContext();
        // When the fragment is attached, 25 is followed by the unit string. When detached,
        // getContext is null and StringBuilder appends the text "null", giving "25null".
        sb.append(context != null ? context.getString(R.string.b01_1_temperature_unit) : null);
        acTemperature.setValue(sb.toString());
    }
}
