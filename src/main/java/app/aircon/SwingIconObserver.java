/*
 * Keeps the swing icon in sync with the observed swing key code, changing the image only when the
 * fragment resolves a drawable for that code; when none is resolved, the previous image stays.
 */
package app.aircon;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

public final class SwingIconObserver implements Observer<ACKeyCode> {

    public SwingIconObserver(AirConFragment aircon) {
        this.fragment = aircon;
    }

    @Override
    public final void onChanged(ACKeyCode code) {
        AirConFragment aircon = this.fragment;
        Drawable drawable = AirConFragment.resolveKeyDrawable(aircon, code);
        if (drawable != null) {
            AirConFragment.getBinding(this.fragment).swingIcon.setImageDrawable(drawable);
        }
    }

    public final AirConFragment fragment;
}
