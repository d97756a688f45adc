/*
 * RxJava error consumer that ignores the Throwable's contents and pushes false onto the view
 * model's enabled subject, so any failure switches that state off.
 */
package app.dialog;

import io.reactivex.functions.Consumer;

/**
 * エラー時にfalseを通知するConsumer
 */
public final class ErrorResetConsumer<T> implements Consumer {

    public final RemoteViewModel viewModel;

    public ErrorResetConsumer(RemoteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void accept(Object obj) {
        Throwable it = (Throwable) obj;
        viewModel.enabled.onNext(Boolean.FALSE);
    }
}
