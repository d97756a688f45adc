package app.extender;

import dialogs.BaseFragment;

import app.kotlin.o_2;

public final class ErrorForwarder extends jb.i_2 implements ib.l_2 {
	
	
	public final WpsConnectionFragment owner;

	public ErrorForwarder(WpsConnectionFragment owner) {
        super(1);
        this.owner = owner;
    }

	/**
	 * Passes each Throwable to the owner's handleError; the owner is used only as a BaseFragment.
	 */
	@Override
	public Object invoke(Object p1) {
		
     Throwable it = (Throwable) p1;
        BaseFragment fragment = owner;

        w.f_2.e(it, "it");

        fragment.handleError(it);

        return o_2.a;
    }
}
