/*
 * Fragment result listener that copies the string picked in the mode selection dialog into the
 * schedule fragment's view model acModeLabel. The string is read from "select-string-item-key" in
 * the result bundle.
 */
package app.schedule3;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ModeSelectListener implements FragmentResultListener {
    public final ScheduleDetailAirconFragment this$0;
    public final List items;

    public ModeSelectListener(ScheduleDetailAirconFragment scheduleDetailAirconFragment, List list, String str) {
        this.this$0 = scheduleDetailAirconFragment;
        this.items = list;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getString returns null when the key is absent. That null is then set as the mode label,
        // which clears any previously shown mode.
        String string = bundle.getString("select-string-item-key");
        int stateCode = ScheduleDetailAirconFragment.RESULT_NONE;
        this.this$0.getViewModel().acModeLabel.setValue(string);
    }
}
