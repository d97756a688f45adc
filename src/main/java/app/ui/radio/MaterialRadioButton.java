/*
 * Radio button that can tint its button from theme colors. The constructor wraps the context in a
 * theme overlay, applies an explicit tint from attribute index 0 when present, and reads the
 * use-theme-colors flag from index 1. On attach, the flag applies the theme tint only if no tint
 * is set. The four-state tint list is built once and cached.
 */
package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import jp.co.norrinex.remotecontroller.R;

import materialcolor.ThemeColors;

import materialres.ResourceColors;

import styleables.Styleables;

import styledattrs.StyledAttributes;

import themeoverlay.ThemeOverlayWrapper;

public class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Row order must match the colors indices in getMaterialThemeColorsTintList: enabled checked,
     * enabled unchecked, disabled checked, disabled unchecked. A negated attribute matches when
     * that state is absent.
     */
    public static final int[][] CHECKED_STATE_SETS = {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(
            ThemeOverlayWrapper.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
            attributeSet, R.attr.radioButtonStyle);
        TypedArray typedArr = StyledAttributes.obtain(getContext(), attributeSet, Styleables.RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (typedArr.hasValue(0)) {
            setButtonTintList(ResourceColors.getColorStateList(getContext(), typedArr, 0));
        }
        useMaterialThemeColors = typedArr.getBoolean(1, false);
        // Recycled once both values are read; the typed array must not be used afterwards.
        typedArr.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint from the attributes or a setter wins. Theme colors fill in only when
        // the button tint is null.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        useMaterialThemeColors = z;
        ColorStateList materialThemeColorsTintList = null;
        if (z) {
            materialThemeColorsTintList = getMaterialThemeColorsTintList();
        }
        // Passing false clears the tint by setting null.
        setButtonTintList(materialThemeColorsTintList);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int colorControlActivated = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ThemeColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = ThemeColors.getColor(this, R.attr.colorSurface);
            int[][] states = CHECKED_STATE_SETS;
            int[] colors = new int[states.length];
            // Each color is layer called with the surface color, a second color and a fraction.
            // The fractions are the activated color at 1.0 when enabled and checked, on-surface at
            // 0.54 when enabled and unchecked, and on-surface at 0.38 for both disabled states.
            colors[0] = ThemeColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = ThemeColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }
}
