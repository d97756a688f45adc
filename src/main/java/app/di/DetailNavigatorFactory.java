/*
 * Creates a DetailNavigator around an Activity that the caller supplies as a resolution parameter,
 * rather than one looked up by type.
 */
package app.di;

import android.app.Activity;

import detail.DetailNavigator;

import ib.p_2;

import jb.i_2;

import kf.a_2;

import nf.b_2;

public final class DetailNavigatorFactory extends i_2 implements p_2 {
    public static final DetailNavigatorFactory instance = new DetailNavigatorFactory();

    public DetailNavigatorFactory() {
        super(2);
    }

    public final DetailNavigator invoke(b_2 factory, a_2 _dstr$activity) {
        // Index 0 and Activity.class tell FactoryArgs.checkedElementAt which parameter to fetch
        // and what type it must have. The two strings label the receiver and the parameters
        // holder.
        Activity activity = (Activity) FactoryArgs.checkedElementAt(factory, "$receiver", _dstr$activity, "<name for destructuring parameter 0>", Activity.class, 0);
        return new DetailNavigator(activity);
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
