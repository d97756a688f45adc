/*
 * Two fixed visual themes for the home screen, each a singleton holding four resource ids: a
 * background tint color, a caret drawable, the caret's tint color and the selector drawable behind
 * the navigation icon. HomeViewModel resolves these ids against the Application context whenever
 * the style changes.
 */
package app.home;

import jp.co.norrinex.remotecontroller.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenStyle {
    public final int backgroundColor;

    public final int caretIcon;

    public final int tintColor;

    public final int selectorBackground;

    public ScreenStyle(int backgroundColor, int caretIcon, int tintColor, int selectorBackground, DefaultConstructorMarker marker) {
        this.backgroundColor = backgroundColor;
        this.caretIcon = caretIcon;
        this.tintColor = tintColor;
        this.selectorBackground = selectorBackground;
    }

    /**
     * Chosen while edit mode is on in the remote-controller tab.
     */
    public static final class OverlayStyle extends ScreenStyle {
        public static final ScreenStyle.OverlayStyle INSTANCE = new ScreenStyle.OverlayStyle();

        public OverlayStyle() {
            super(R.color.black_alpha40, R.drawable.icn_caret_down_white_actionbar, R.color.white, R.drawable.btn_user_push, (DefaultConstructorMarker) null);
        }
    }

    public static final class DefaultStyle extends ScreenStyle {
        public static final ScreenStyle.DefaultStyle INSTANCE = new ScreenStyle.DefaultStyle();

        public DefaultStyle() {
            super(android.R.color.transparent, R.drawable.icn_caret_down_actionbar, R.color.gray01, R.drawable.btn_menu_selector, (DefaultConstructorMarker) null);
        }
    }
}
