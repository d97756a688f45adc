/*
 * Fragment result listener that turns the integer picked in a temperature dialog into the schedule
 * view model's acTempLabel. It reads "select-item-key" from the bundle, appends the localized
 * temperature unit string and sets the combined text.
 */
package app.schedule3;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import jp.co.norrinex.remotecontroller.R;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureUnitListener implements FragmentResultListener {
    public final ScheduleDetailAirconFragment this$0;
    public final List items;

    public TemperatureUnitListener(ScheduleDetailAirconFragment scheduleDetailAirconFragment, List list, int i, int i2) {
        this.this$0 = scheduleDetailAirconFragment;
        this.items = list;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getInt returns 0 when the key is missing. No 18 to 30 range check is applied to the
        // picked value here.
        int i = bundle.getInt("select-item-key");
        int stateCode = ScheduleDetailAirconFragment.stateCode;
        MutableLiveData<String> acTempLabel = this.this$0.getViewModel().acTempLabel;
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(i));
        Context context = this.this$0.getContext();
        // With a null context, StringBuilder appends the text "null", so 22 would become "22null".
        // When the fragment is attached, 22 is followed by the unit string instead.
        sb.append(context != null ? context.getString(R.string.b01_1_temperature_unit) : null);
        acTempLabel.setValue(sb.toString());
    }
}
