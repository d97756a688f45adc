/*
 * Maps a boolean stream onto the fragment's loading indicator: true shows it and false hides it.
 * Because the value is unboxed, a null would throw NullPointerException instead of taking either
 * branch.
 */
package app.aircon;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ToggleStateLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public ToggleStateLambda(AirConFragment aircon) {
        super(1);
        this.fragment = aircon;
    }

    @Override
    public final Unit invoke(Boolean it) {
        if (it.booleanValue()) {
            AirConFragment aircon = this.fragment;
            int noValue = AirConFragment.NO_VALUE;
            aircon.showLoading();
        } else {
            AirConFragment aircon2 = this.fragment;
            int noValue2 = AirConFragment.NO_VALUE;
            aircon2.hideLoading();
        }
        return Unit.INSTANCE;
    }

    public final AirConFragment fragment;
}
