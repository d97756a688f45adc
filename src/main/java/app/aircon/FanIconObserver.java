/*
 * Keeps the fan icon in sync with the observed fan key code: the fragment resolves a drawable for
 * the code, and the icon changes only when one is found, otherwise it keeps its previous image.
 */
package app.aircon;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

public final class FanIconObserver implements Observer<ACKeyCode> {

    public FanIconObserver(AirConFragment aircon) {
        this.fragment = aircon;
    }

    @Override
    public final void onChanged(ACKeyCode code) {
        AirConFragment aircon = this.fragment;
        Drawable drawable = AirConFragment.resolveKeyDrawable(aircon, code);
        if (drawable != null) {
            AirConFragment.getBinding(this.fragment).fanIcon.setImageDrawable(drawable);
        }
    }

    public final AirConFragment fragment;
}
