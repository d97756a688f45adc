package styleables;

import jp.co.norrinex.remotecontroller.R;

/** Attribute sets read by the app's own widgets. */
public final class Styleables {
    private Styleables() {
    }

    /**
     * Index 0: buttonTint, index 1: useMaterialThemeColors, the order MaterialRadioButton reads
     * them in (R.styleable.MaterialRadioButton orders them by the generated ids instead).
     */
    public static final int[] RADIO_BUTTON = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
}
