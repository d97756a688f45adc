/*
 * Receives a multi-permission result for WifiPasswordFragment. When any permission was refused, it
 * asks the fragment to show its permission explanation dialog.
 */
package app.ui;

import androidx.activity.result.ActivityResultCallback;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final WifiPasswordFragment fragment;

    public MapPermissionCallback(WifiPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> map) {
        Intrinsics.checkNotNullExpressionValue(map, "isGrantedList");
        Iterable<java.util.Map.Entry<String, Boolean>> even = map.entrySet();
        boolean denied = false;
        Iterator iterator = even.iterator();
        while (true) {
            if (iterator.hasNext()) {
                // Stops at the first false, so the dialog is requested once however many
                // permissions were refused. An empty map leaves denied false, and a null value
                // fails the unboxing with NullPointerException.
                if (!(Boolean)((java.util.Map.Entry)iterator.next()).getValue())
                {
                    denied = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (denied) {
            this.fragment.showPermissionExplainDialog();
        }
    }
}
