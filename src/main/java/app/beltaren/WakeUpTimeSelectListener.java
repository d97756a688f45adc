/*
 * Fragment result listener shared by two time pickers. The mode passed to the constructor chooses
 * which view model LiveData receives the "select-time" string from the result bundle.
 */
package app.beltaren;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.MutableLiveData;

import jp.co.norrinex.remotecontroller.model.WakeUpTime;

import kotlin.jvm.internal.Intrinsics;

public final class WakeUpTimeSelectListener implements FragmentResultListener {
    public final BeltaRenDetailFragment this$0;
    public final int $mode;

    public WakeUpTimeSelectListener(BeltaRenDetailFragment beltaRenDetailFragment, int i, WakeUpTime wakeUpTime) {
        this.this$0 = beltaRenDetailFragment;
        this.$mode = i;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        MutableLiveData<String> mutableLiveData;
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing key yields null, and that null is stored as the time.
        String string = bundle.getString("select-time");
        // Mode 0 writes bedInTime and mode 1 writes wakeUpTime. Any other mode returns without
        // setting anything.
        int i = this.$mode;
        if (i != 0) {
            if (i != 1) {
                return;
            }
            int stateCode = BeltaRenDetailFragment.stateCode;
            mutableLiveData = this.this$0.getViewModel().wakeUpTime;
        } else {
            int stateCode = BeltaRenDetailFragment.stateCode;
            mutableLiveData = this.this$0.getViewModel().bedInTime;
        }
        mutableLiveData.setValue(string);
    }
}
