/*
 * Passes each progress value to the wrapped callback, and drops it when that callback is null.
 */
package accessory.link;

public final class ProgressForwarder implements DoubleCallback {
    public final DoubleCallback delegate;

    @Override
    public final void onProgress(double progress) {
        DoubleCallback local = delegate;
        if (local != null) {
            local.onProgress(progress);
        }
    }

    public ProgressForwarder(DoubleCallback delegate) {
        this.delegate = delegate;
    }
}
