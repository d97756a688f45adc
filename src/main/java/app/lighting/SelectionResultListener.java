/*
 * Fragment result listener that copies the picked string into the lighting view model's
 * operationLabel, which in turn recomputes operationEnabled.
 */
package app.lighting;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.List;

public final class SelectionResultListener implements FragmentResultListener {
    public final ScheduleLightingFragment this$0;
    public final List $options;

    public SelectionResultListener(ScheduleLightingFragment scheduleLightingFragment, List list, String str) {
        this.this$0 = scheduleLightingFragment;
        this.$options = list;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Bundle.getString returns null when the key is absent, and a null label leaves
        // operationEnabled unchanged.
        String string = bundle.getString("select-string-item-key");
        this.this$0.getViewModel().operationLabel.setValue(string);
    }
}
