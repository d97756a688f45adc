package materialcolor;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Colors read from the theme of a view, and blending of two colors. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The color that the view's theme gives the attribute (throws if the theme lacks it). */
    public static int getColor(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    /** overlayColor drawn with the given alpha fraction over backgroundColor. */
    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
