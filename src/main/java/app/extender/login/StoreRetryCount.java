/*
 * Success callback for the login chain: the emitted integer is stored as the view model's
 * retryCount before loginWithStoredCredentials runs. The count is therefore already in place when
 * that login starts and when later navigation reads it.
 */
package app.extender.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreRetryCount extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final LoginViewModel owner;

    public StoreRetryCount(LoginViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Integer it) {
        LoginViewModel viewModel = owner;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        viewModel.retryCount = it.intValue();
        LoginViewModel.loginWithStoredCredentials(owner);
        return Unit.INSTANCE;
    }

}
