/*
 * Reads the theme's elevation overlay flag, the overlay and surface colors, and the display
 * density once, in the constructor, so later theme or configuration changes do not reach these
 * final fields.
 */
package app.elevation;

import android.content.Context;

import f4.b_2;

import jp.co.norrinex.remotecontroller.R;

import o2.v_2;

/**
 * Holds the elevation overlay settings of the theme and the display density.
 */
public class ElevationOverlayProvider {

    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.enabled = b_2.b(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = v_2.c(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = v_2.c(context, R.attr.colorSurface, 0);
        // density is pixels per dp, so 2.0 means 1 dp is 2 px.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
