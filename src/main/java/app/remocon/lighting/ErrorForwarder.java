package app.remocon.lighting;

public final class ErrorForwarder extends jb.i_2 implements ib.l_2 {
    public ErrorForwarder(KeyCodeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final KeyCodeViewModel viewModel;

    /**
     * Forwards every error unchanged to the view model's errors stream.
     */
    public Object invoke(Object value) {
        Throwable it = (Throwable) value;
        w.f_2.f(it, "it");
        viewModel.errors.onNext(it);
        return ya.o_2.a;
    }
}
