/*
 * Drives the fragment's progress indicator from a Boolean stream: true shows it and false hides
 * it, so the view follows the view model's busy flag.
 */
package app.accessory;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressVisibilityHandler extends Lambda implements Function1 {
    @NonNull
    public final AddExtenderRegisterPlaceFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null item fails this check before unboxing, so neither method is called.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if ((bool).booleanValue()) {
            fragment.showProgress();
        } else {
            fragment.hideProgress();
        }
        return Unit.INSTANCE;
    }

    public ProgressVisibilityHandler(@NonNull AddExtenderRegisterPlaceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
