/*
 * Updates two mode views from the observed mode key code. The key icon gets the fragment's
 * resolved drawable whenever there is one. The separate mode circle gets a cooling or heating
 * drawable, but only for MODE_COOL and MODE_HEAT.
 */
package app.aircon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

import androidx.core.content.ContextCompat;

public final class ModeIconObserver implements Observer<ACKeyCode> {

    public ModeIconObserver(AirConFragment aircon) {
        this.fragment = aircon;
    }

    @Override
    public final void onChanged(ACKeyCode code) {
        AirConFragment aircon = this.fragment;
        Drawable drawable = AirConFragment.resolveKeyDrawable(aircon, code);
        if (drawable != null) {
            AirConFragment.getBinding(this.fragment).modeKeyIcon.setImageDrawable(drawable);
        }
        Fragment host = this.fragment;
        Drawable modeDrawable = null;
        Integer iconResource;
        // A null code and every other mode map to no resource, so the circle keeps its previous
        // drawable; for example, after MODE_COOL, any code other than MODE_HEAT leaves the cooling
        // circle in place.
        if (code != null) {
            switch (code) {
                case MODE_COOL:
                    iconResource = R.drawable.circle_aircon_cool;
                    break;
                case MODE_HEAT:
                    iconResource = R.drawable.circle_aircon_warm;
                    break;
                default:
                    iconResource = null;
                    break;
            }
        } else {
            iconResource = null;
        }
        if (iconResource != null) {
            int intValue = iconResource.intValue();
            // getContext is null while the fragment is detached; then no drawable is loaded and
            // the circle view is left unchanged.
            Context context = host.getContext();
            if (context != null) {
                modeDrawable = ContextCompat.getDrawable(context, intValue);
            }
        }
        if (modeDrawable != null) {
            AirConFragment.getBinding(this.fragment).modeIcon.setModeDrawable(modeDrawable);
        }
    }

    public final AirConFragment fragment;
}
