/*
 * Holds whether data collection is enabled for one app id. The constructor picks a
 * device-protected storage context on API 24 and later and opens a preferences file named after
 * the app id. It seeds an AtomicBoolean from a stored value if one exists, otherwise from the
 * application's manifest meta-data, defaulting to true.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import compat.ContextColors;

import eventing.EventSink;

public class CollectionConfig {
    /**
     * Atomic so the flag can be read and replaced from any thread without locking.
     */
    public final AtomicBoolean enabled;
    public final Context context;
    public final EventSink subscriber;
    public final SharedPreferences prefs;

    public CollectionConfig(Context appContext, String appId, EventSink subscriber) {
        int deviceProtectedStorageContext = Build.VERSION.SDK_INT;
        Context deviceProtectedStorageContext2;
        // Device-protected storage stays readable before the user unlocks the device. A context
        // that is already device-protected is reused as is.
        if (deviceProtectedStorageContext >= 24) {
            deviceProtectedStorageContext2 = !ContextColors.DeviceStorage.isDeviceProtectedStorage(appContext)
                    ? ContextColors.DeviceStorage.createDeviceProtectedStorageContext(appContext) : appContext;

        } else {
            deviceProtectedStorageContext2 = appContext;

        }
        this.context = deviceProtectedStorageContext2;
        // The preferences come from appContext, not the storage context chosen above. The app id
        // suffix gives each app id its own file.
        this.prefs = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + appId, Context.MODE_PRIVATE);
        this.subscriber = subscriber;
        boolean initialEnabledState;
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            initialEnabledState = this.prefs.getBoolean("firebase_data_collection_default_enabled", true);

        } else {
            initialEnabledState = readAutoDataCollectionEnabled();

        }
        this.enabled = new AtomicBoolean(initialEnabledState);

    }

    /**
     * Returns the manifest meta-data value only when the key is present. A missing package
     * manager, missing meta-data or a NameNotFoundException all give true.
     */
    private boolean readAutoDataCollectionEnabled() {
        boolean enabled = true;
        try {
            PackageManager pm = this.context.getPackageManager();
            if (pm == null) {
                return enabled;
            } else {
                ApplicationInfo targetAppInfo = pm.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                if (targetAppInfo != null) {
                    Bundle metadata = targetAppInfo.metaData;
                    if (metadata != null && metadata.containsKey("firebase_data_collection_default_enabled")) {
                        enabled = targetAppInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        return enabled;
                    }
                }
                return enabled;
            }
        } catch (PackageManager.NameNotFoundException ignore) {
            enabled = true;

        }
        return enabled;
    }
}
