/*
 * RxJava Action that calls refresh on the callbacks' this$0 each time it runs.
 */
package app.zennevia;

public final class RefreshAction implements io.reactivex.functions.Action {
    public final FragmentCallbacks f$0;

    public RefreshAction(FragmentCallbacks callbacks) {
        this.f$0 = callbacks;
    }

    @Override
    public final void run() {
        this.f$0.this$0.refresh();
    }
}
