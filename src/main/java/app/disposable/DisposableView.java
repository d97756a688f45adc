/*
 * The first dispose call sets the disposed flag and clears the touch listener on field g of the
 * p5.a_2.a_3 subclass, and isDisposed reads that flag. Every subclass must be a p5.a_2.a_3, or the
 * cast throws ClassCastException.
 */
package app.disposable;

import android.os.Looper;

import app.disposable2.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

abstract public class DisposableView implements c_2 {

    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final void dispose() {

        // compareAndSet lets only the caller that moves the flag from false to true go on, so
        // repeated or concurrent calls do nothing.
        if (disposed.compareAndSet(false, true)) {
            Looper looper = Looper.myLooper();
            if (looper == Looper.getMainLooper()) {
                ((p5.a_2.a_3) this).g.setOnTouchListener(null);
            } else {
                // The listener is cleared on the main thread.
                b6.a_2.a()
                        .c(new Runnable() {
                            @Override
                            public void run() {
                                ((p5.a_2.a_3) DisposableView.this).g.setOnTouchListener(null);
                            }
                        });
            }
        }
    }

    public final boolean isDisposed() {
        return disposed.get();
    }


}
