/*
 * Kotlin one-argument function object that takes a Throwable, rejects null through the Kotlin null
 * check, and pushes it onto the view model's errors subject for error subscribers, returning Unit.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 受け取ったエラーをエラー通知に流す処理
 */
public final class ErrorForwarder extends Lambda implements Function1 {

    public final RemoteViewModel viewModel;

    public ErrorForwarder(RemoteViewModel viewModel) {
        // Lambda arity 1 matches the single Throwable argument of invoke.
        super(1);
        this.viewModel = viewModel;
    }

    @Override public Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.errors.onNext(it);
        return Unit.INSTANCE;
    }
}
