/*
 * Passes each Throwable from a stream to showError, inherited from BaseFragment; a null value
 * fails the check before showError runs.
 */
package app.accessory;

import dialogs.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorHandler extends Lambda implements Function1 {
    public final AddExtenderRegisterPlaceFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        BaseFragment baseFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        baseFragment.showError(th);
        return Unit.INSTANCE;
    }

    public ShowErrorHandler(AddExtenderRegisterPlaceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
