/*
 * Makes an ExtenderRouter from an Activity given as parameter zero, as ExtenderRouterFactory does.
 */
package app.di;

import android.app.Activity;

import app.extender.router.ExtenderRouter;

import ib.p_2;

import jb.i_2;

import kf.a_2;

import nf.b_2;

public final class ExtenderRouterViewFactory extends i_2 implements p_2 {
    public static final ExtenderRouterViewFactory instance = new ExtenderRouterViewFactory();

    public ExtenderRouterViewFactory() {
        super(2);
    }

    /**
     * Although the destructured parameter is named context, the element is requested and cast as
     * an Activity. A Context that is not an Activity therefore cannot be passed here.
     */
    public final ExtenderRouter invoke(b_2 factory, a_2 _dstr$context) {
        Activity activity = (Activity) FactoryArgs.checkedElementAt(factory, "$receiver", _dstr$context, "<name for destructuring parameter 0>", Activity.class, 0);
        return new ExtenderRouter(activity);
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
