package app.aircon;

/**
 * Error handler that only logs the throwable; nothing is shown to the user.
 */
public final class ErrorLogFunction extends jb.i_2 implements ib.l_2 {

    public static final ErrorLogFunction INSTANCE = new ErrorLogFunction();

    @Override
    public Object invoke(Object o1) {
        Throwable it = (Throwable) o1;
        rf.a_2.d(it);
        return ya.o_2.a;
    }

    public ErrorLogFunction() {
        super(1);
    }
}
