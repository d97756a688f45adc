package app.remocon.lighting;

import app.remote.ApiError;

public final class ErrorRouter extends jb.i_2 implements ib.l_2 {
    public ErrorRouter(KeyCodeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final KeyCodeViewModel viewModel;

    /**
     * Only unauthorization errors reach the view model's errors stream. Every other error goes to
     * rf.a_2.d.
     */
    public Object invoke(Object value) {
        Throwable error = (Throwable) value;
        w.f_2.f(error, "it");
        if ((error instanceof ApiError.UnauthorizationError)) {
            viewModel.errors.onNext(error);
        } else {
            rf.a_2.d(error);
        }

        return ya.o_2.a;
    }
}
