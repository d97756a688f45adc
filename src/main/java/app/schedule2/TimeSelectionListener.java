/*
 * Fragment result listener that copies the "select-time" string from the result bundle into one of
 * three run-time LiveData fields of the owner fragment's view model. The tab index fixed at
 * construction chooses the field.
 */
package app.schedule2;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.MutableLiveData;

import jp.co.norrinex.remotecontroller.model.WakeUpTime;

import kotlin.jvm.internal.Intrinsics;

final class TimeSelectionListener implements FragmentResultListener {
    private final ScheduleDetailFragment owner;
    private final int tabIndex;

    public final void onFragmentResult(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getString returns null when the key is missing, and that null is then set as the value.
        String time = bundle.getString("select-time");
        MutableLiveData<String> ld;
        int id = this.tabIndex;
        switch (id) {
            case 0:
                ld = owner.getViewModel().acRunTime;
                break;
            case 1:
                ld = owner.getViewModel().tvRunTime;
                break;
            case 2:
                ld = owner.getViewModel().lightingRunTime;
                break;
            // Any other index, for example 3, leaves every LiveData unchanged.
            default:
                return;
        }

        // LiveData.setValue must be called on the main thread.
        ld.setValue(time);
    }

    TimeSelectionListener(ScheduleDetailFragment owner, int tabIndex, WakeUpTime init) {
        this.owner = owner;
        this.tabIndex = tabIndex;
    }
}
