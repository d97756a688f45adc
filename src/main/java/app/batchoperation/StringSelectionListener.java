/*
 * Writes the mode label picked in a string-selection dialog, delivered through the fragment result
 * API, into the view model's modeText, which reruns that view model's save-state check.
 */
package app.batchoperation;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.co.norrinex.remotecontroller.screen.batchoperation.detail.aircon.BatchOperationDetailAirconFragment;

public final class StringSelectionListener implements FragmentResultListener {

    public final List items;

    public final BatchOperationDetailAirconFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        // The key must match the one the picker stores its choice under. An absent key yields
        // null, which updateSaveState treats as no mode, so saving is disabled.
        String selectValue = bundle.getString("select-string-item-key");

        BatchOperationDetailAirconFragment temp;
        temp = fragment;
        int defaultIndex = BatchOperationDetailAirconFragment.DEFAULT_INDEX;

        temp.getViewModel().modeText.setValue(selectValue);
    }

    public StringSelectionListener(BatchOperationDetailAirconFragment fragment, List list, String requestKey) {
        super();

        this.fragment = fragment;
        this.items = list;
    }

}
