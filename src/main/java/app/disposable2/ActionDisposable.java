/*
 * Runs the wrapped action once when disposed; any Throwable it throws goes to f_2.d and the result
 * is thrown.
 */
package app.disposable2;

import u6.f_2;

public final class ActionDisposable extends ReferenceDisposable<f6.a_2> {

    public ActionDisposable(f6.a_2 action) {
        super(action);
    }

    @Override
    public void onDisposed(f6.a_2 value) {
        try {
            value.run();
        } catch (Throwable ex) {
            throw f_2.d(ex);
        }
    }
}
