package app.aircon;

/**
 * Error consumer that only logs the throwable; no UI state is changed.
 */
public final class ErrorLogConsumer<T> implements f6.g_2 {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

    @Override
    public void f(Object var1) {
        rf.a_2.d((Throwable) var1);
    }
}
