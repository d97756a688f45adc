/*
 * Forwards each Throwable into the view model's errors subject, where registration failures also
 * go. The null check runs first, so a null value throws before anything is emitted.
 */
package app.accessory;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterErrorHandler extends Lambda implements Function1 {
    @NonNull
    public final PlaceRegisterViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        viewModel.errors.onNext(th);
        return Unit.INSTANCE;
    }

    public RegisterErrorHandler(@NonNull PlaceRegisterViewModel placeRegisterViewModel) {
        super(1);
        this.viewModel = placeRegisterViewModel;
    }
}
