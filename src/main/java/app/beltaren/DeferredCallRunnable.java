/*
 * Rx Action that, when run, calls onActionCompleted on the BaseFragment held in the
 * FragmentHolder's this$0 field.
 */
package app.beltaren;

import dialogs.BaseFragment;

import io.reactivex.functions.Action;

public final class DeferredCallRunnable implements Action {
    public final FragmentHolder host;

    public DeferredCallRunnable(FragmentHolder host2) {
        this.host = host2;
    }

    @Override
    public final void run() {
        BaseFragment fragment = this.host.this$0;
        int stateCode = BeltaRenDetailFragment.stateCode;
        fragment.onActionCompleted();
    }
}
