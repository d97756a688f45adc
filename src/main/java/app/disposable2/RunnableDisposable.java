/*
 * ReferenceDisposable over a Runnable: the first dispose runs it, and toString shows the disposal
 * state together with the Runnable still held, or null once disposed.
 */
package app.disposable2;

public final class RunnableDisposable extends ReferenceDisposable<Runnable> {

    public RunnableDisposable(Runnable action) {
        super(action);
    }

    @Override
    public void onDisposed(Runnable value) {
        value.run();
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
