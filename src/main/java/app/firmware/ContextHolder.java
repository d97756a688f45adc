package app.firmware;

import android.content.Context;

/**
 * Holds the Context used to read firmware resources and look up the server address.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /**
     * Whether the remote-controller (MCU) firmware bundled for this product is newer than the
     * version the device reported. The bundled images carry their version in the name:
     * bw8453_wifi_v0004 for BW8453, bw8451_wifi_v000d for the others (see McuFirmwareUploader).
     * Versions are hexadecimal numbers ("000d" = 13); a leading "v" is ignored. A version that
     * cannot be read offers no update.
     */
    public boolean isOTAAvailable(String mcuVersion, String productCode) {
        String bundled = "BW8453".equals(productCode) ? "0004" : "000d";
        Integer current = parseMcuVersion(mcuVersion);
        return current != null && current < parseMcuVersion(bundled);
    }

    private static Integer parseMcuVersion(String version) {
        if (version == null) {
            return null;
        }
        String digits = version.trim();
        if (digits.startsWith("v") || digits.startsWith("V")) {
            digits = digits.substring(1);
        }
        try {
            return Integer.parseInt(digits, 16);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
