/*
 * Turns the delete dialog's result into a registration. A button type of -1 registers with force,
 * so the accessory status is deleted first, and -2 registers without. Any other value does
 * nothing, including the 0 that getInt returns when the key is missing.
 */
package app.accessory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SelectButtonResultListener implements FragmentResultListener {
    @NonNull
    public final AddExtenderRegisterPlaceFragment fragment;

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The request key is ignored; only the select-button-type entry of the bundle matters.
        int buttonType = bundle.getInt("select-button-type");
        AddExtenderRegisterPlaceFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (buttonType != -2) {
            if (buttonType != -1) {
                return;
            }
            fragment.getViewModel().registerPlace(true);
            return;
        }
        fragment.getViewModel().registerPlace(false);
    }

    public SelectButtonResultListener(@NonNull AddExtenderRegisterPlaceFragment fragment) {
        this.fragment = fragment;
    }
}
