/*
 * Function1 that passes a Throwable to showError on the holder's fragment and returns Unit, so it
 * can serve as an Rx error callback.
 */
package app.scheduleedit;

import kotlin.Unit;

import dialogs.BaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
    public final FragmentHolder owner;

    @Override
    public Object invoke(Object receiver) {
        Throwable throwable = (Throwable) receiver;
        // A null throwable fails this check before the fragment is reached.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        BaseFragment fragment = this.owner.fragment;
        int viewState = ScheduleEditFragment.viewState;
        fragment.showError(throwable);
        return Unit.INSTANCE;
    }

    public ErrorHandler(FragmentHolder fragmentHolder) {
        super(1);
        this.owner = fragmentHolder;
    }
}
