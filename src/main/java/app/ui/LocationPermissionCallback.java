/*
 * Handles the result of a multi-permission request by walking the permission-to-granted map. At
 * the first denied entry it shows a PermissionDeniedDialogFragment tagged
 * "dialog_location_permission_denied" on ExtenderHolder.currentActivity and then stops, so one
 * result shows at most one dialog.
 */
package app.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.extender.router.ExtenderHolder;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final WelcomeFragment fragment;

    public LocationPermissionCallback(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> map) {
        Intrinsics.checkNotNullExpressionValue(map, "permissions");
        for (java.util.Map.Entry permission : map.entrySet()) {
            Object value = permission.getValue();
            // A null granted value fails this check, and an empty map shows nothing.
            Intrinsics.checkNotNullExpressionValue(value, "permission.value");
            if (!((Boolean) value).booleanValue()) {
                this.fragment.getViewModel();
                FragmentActivity fragmentManager = ExtenderHolder.currentActivity;
                // The dialog goes on the activity held in ExtenderHolder; this check throws when
                // none is held.
                Intrinsics.checkNotNull(fragmentManager);
                new PermissionDeniedDialogFragment().show(fragmentManager.getSupportFragmentManager(), "dialog_location_permission_denied");
                break;
            }
        }
    }
}
