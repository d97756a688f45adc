package app.extender;

import app.extender.router.ExtenderRouter;

import app.kotlin.o_2;

public final class ActionForwarder extends jb.i_2 implements ib.l_2 {
	public final WpsConnectionFragment owner;

	/**
	 * The argument must be a RouterInstruction; each call passes it to the router from
	 * getSharedViewModel.
	 */
	@Override
	public Object invoke(Object p1) {
        ExtenderRouter.RouterInstruction it = (ExtenderRouter.RouterInstruction) p1;
        WpsConnectionFragment fragment = owner;

        ExtenderRouter router = fragment.getSharedViewModel();
        w.f_2.e(it, "it");

        router.route(it);
        return o_2.a;
    }

	public ActionForwarder(WpsConnectionFragment owner) {
        super(1);
        this.owner = owner;
    }
}
