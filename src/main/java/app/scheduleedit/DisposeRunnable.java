/*
 * Rx Action that, when run, calls disposeAll on the fragment held by the given FragmentHolder.
 */
package app.scheduleedit;

import dialogs.BaseFragment;

import io.reactivex.functions.Action;

public final class DisposeRunnable implements Action {
    public final FragmentHolder owner;

    @Override
    public final void run() {
        // The holder's fragment is read when the action runs, not when it is built.
        BaseFragment fragment = this.owner.fragment;
        int viewState = ScheduleEditFragment.viewState;
        fragment.disposeAll();
    }

    public DisposeRunnable(FragmentHolder fragmentHolder) {
        this.owner = fragmentHolder;
    }
}
