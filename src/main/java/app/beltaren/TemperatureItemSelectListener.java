/*
 * Fragment result listener that copies the string picked in a selection dialog, read from
 * "select-string-item-key", into the detail fragment's view model patternLabel.
 */
package app.beltaren;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureItemSelectListener implements FragmentResultListener {
    public final BeltaRenDetailFragment this$0;
    public final List items;

    public TemperatureItemSelectListener(BeltaRenDetailFragment beltaRenDetailFragment, List list, String str) {
        this.this$0 = beltaRenDetailFragment;
        this.items = list;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A bundle without this key yields null, which is then stored in patternLabel.
        String string = bundle.getString("select-string-item-key");
        int stateCode = BeltaRenDetailFragment.stateCode;
        this.this$0.getViewModel().patternLabel.setValue(string);
    }
}
