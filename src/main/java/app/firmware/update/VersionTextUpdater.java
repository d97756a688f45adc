/*
 * Renders a pair of Wi-Fi and MCU version strings into the activity's version text view. Each
 * version that is null or empty is replaced by the localized no-version string. Both are then
 * formatted into the current-version resource.
 */
package app.firmware.update;

import android.widget.TextView;

import java.util.Objects;

import app.databinding.ScheduleBaseBinding;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VersionTextUpdater
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final UpdateFirmwareActivity activity;

    public VersionTextUpdater(UpdateFirmwareActivity updateFirmwareActivity) {
        super(1);
        this.activity = updateFirmwareActivity;
    }

    @Override
    public Object invoke(Object object) {
        kotlin.Pair pair = (kotlin.Pair)object;
        UpdateFirmwareActivity updateFirmwareActivity = this.activity;
        String wifiVersion = (String)pair.getFirst();
        String mcuVersion = (String)pair.getSecond();
        int n = UpdateFirmwareActivity.DEFAULT_INDEX;
        Objects.requireNonNull(updateFirmwareActivity);
        // Example: the pair ("1.2", "") shows 1.2 for Wi-Fi and the no-version text for the MCU.
        if (wifiVersion == null || wifiVersion.length() == 0) {
            wifiVersion = updateFirmwareActivity.getString(R.string.Xxx_x_version_none);
        }
        Intrinsics.checkNotNullExpressionValue(wifiVersion, "if (wifiVersion.isNullOr\u2026on_none) else wifiVersion");
        if (mcuVersion == null || mcuVersion.length() == 0) {
            mcuVersion = updateFirmwareActivity.getString(R.string.Xxx_x_version_none);
        }
        Intrinsics.checkNotNullExpressionValue(mcuVersion, "if (mcuVersion.isNullOrE\u2026ion_none) else mcuVersion");
        ScheduleBaseBinding binding = updateFirmwareActivity.binding;
        // If the activity's binding has not been set, this throws
        // UninitializedPropertyAccessException instead of skipping the update.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView versionText = binding.versionText;
        Intrinsics.checkNotNullExpressionValue(versionText, "binding.versionText");
        // The format arguments follow the pair's order: first the Wi-Fi version, then the MCU
        // version.
        versionText.setText(updateFirmwareActivity.getString(R.string.Xxx_x_current_version, wifiVersion, mcuVersion));
        return kotlin.Unit.INSTANCE;
    }
}
