/*
 * Acts on the Boolean that decides how to register: true asks the screen for confirmation through
 * confirmEvents, and false registers at once.
 */
package app.accessory;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterConfirmHandler extends Lambda implements Function1 {
    @NonNull
    public final PlaceRegisterViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if ((bool).booleanValue()) {
            viewModel.confirmEvents.onNext(Unit.INSTANCE);
        } else {
            // Passing false means DeleteAccessoryCallback returns an already-completed step, so
            // only the place registration runs.
            viewModel.registerPlace(false);
        }
        return Unit.INSTANCE;
    }

    public RegisterConfirmHandler(@NonNull PlaceRegisterViewModel placeRegisterViewModel) {
        super(1);
        this.viewModel = placeRegisterViewModel;
    }
}
