/*
 * Supplies an ExtenderRouter for a caller-provided Activity, using the same extraction as
 * ExtenderRouterFactory.
 */
package app.di;

import android.app.Activity;

import app.extender.router.ExtenderRouter;

import ib.p_2;

import jb.i_2;

import kf.a_2;

import nf.b_2;

public final class ExtenderRouterHostFactory extends i_2 implements p_2 {
    public static final ExtenderRouterHostFactory instance = new ExtenderRouterHostFactory();

    public ExtenderRouterHostFactory() {
        super(2);
    }

    public final ExtenderRouter invoke(b_2 factory, a_2 _dstr$activity) {
        // Only position 0 of the parameters is read, so the caller must put the Activity there.
        // Any further values are not looked at by this method.
        Activity activity = (Activity) FactoryArgs.checkedElementAt(factory, "$receiver", _dstr$activity, "<name for destructuring parameter 0>", Activity.class, 0);
        return new ExtenderRouter(activity);
    }

    /**
     * The bridge casts to b_2 and a_2 and delegates; arguments of other types fail the cast with
     * ClassCastException.
     */
    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
