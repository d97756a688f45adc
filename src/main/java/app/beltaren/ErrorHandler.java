/*
 * One-argument callback that passes a Throwable to onActionFailed on the BaseFragment held by the
 * FragmentHolder. It is the failure counterpart of DeferredCallRunnable, which calls
 * onActionCompleted on the same holder.
 */
package app.beltaren;

import dialogs.BaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {
    public final FragmentHolder host;

    public ErrorHandler(FragmentHolder fragmentHolder) {
        super(1);
        this.host = fragmentHolder;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable throws here, before the fragment is reached.
        Intrinsics.checkNotNullParameter(th, "throwable");
        BaseFragment fragment = this.host.this$0;
        int stateCode = BeltaRenDetailFragment.stateCode;
        fragment.onActionFailed(th);
        return Unit.INSTANCE;
    }
}
