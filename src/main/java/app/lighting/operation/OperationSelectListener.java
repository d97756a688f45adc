/*
 * Applies the result of a string picker to the lighting view model: the picked label becomes
 * selectedOperationName, which in turn recomputes operationEnabled.
 */
package app.lighting.operation;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lighting.LightingOperationFragment;

public final class OperationSelectListener implements FragmentResultListener {

    public final LightingOperationFragment fragment;
    public final List operations;

    public OperationSelectListener(LightingOperationFragment fragment, List operations, String label) {
        this.fragment = fragment;
        this.operations = operations;
    }

    @Override
    public final void onFragmentResult(
        String requestKey,
        Bundle bundle
    ) {
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A bundle without this key yields null, which clears the selection while operationEnabled
        // keeps its earlier value.
        String selected = bundle.getString("select-string-item-key");
        this.fragment.getViewModel().selectedOperationName.setValue(selected);
    }
}
