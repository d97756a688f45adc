/*
 * Produces a PlaceRootNavigator for the Activity supplied as the first resolution parameter.
 */
package app.di;

import android.app.Activity;

import app.home.PlaceRootNavigator;

import ib.p_2;

import jb.i_2;

import kf.a_2;

import nf.b_2;

public final class PlaceRootNavigatorFactory extends i_2 implements p_2 {
    public static final PlaceRootNavigatorFactory instance = new PlaceRootNavigatorFactory();

    public PlaceRootNavigatorFactory() {
        super(2);
    }

    public final PlaceRootNavigator invoke(b_2 factory, a_2 _dstr$activity) {
        // FactoryArgs.checkedElementAt is asked for element 0 with expected class Activity. The
        // string arguments label the receiver and the parameters holder.
        Activity activity = (Activity) FactoryArgs.checkedElementAt(factory, "$receiver", _dstr$activity, "<name for destructuring parameter 0>", Activity.class, 0);
        // No scope lookup follows, because the navigator depends only on the Activity.
        return new PlaceRootNavigator(activity);
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
