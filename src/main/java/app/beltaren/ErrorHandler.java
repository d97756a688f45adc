package app.beltaren;

import dialogs.BaseFragment;

import ib.l_2;

import jb.i_2;

import kotlin.jvm.internal.Intrinsics;

import app.kotlin.o_2;

/**
 * Forwards any throwable, unchanged, to the host's fragment through onActionFailed.
 */
public final class ErrorHandler extends i_2 implements l_2 {
    public final FragmentHolder host;

    public ErrorHandler(FragmentHolder fragmentHolder) {
        super(1);
        this.host = fragmentHolder;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "throwable");
        BaseFragment fragment = this.host.this$0;
        int stateCode = BeltaRenDetailFragment.stateCode;
        fragment.onActionFailed(th);
        return o_2.a;
    }
}
