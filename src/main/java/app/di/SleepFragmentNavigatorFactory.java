/*
 * Creates a SleepFragmentNavigator for the Activity the caller passes as parameter zero.
 */
package app.di;

import android.app.Activity;

import ib.p_2;

import jb.i_2;

import kf.a_2;

import nf.b_2;

import ui.sleepscreen.SleepFragmentNavigator;

public final class SleepFragmentNavigatorFactory extends i_2 implements p_2 {
    public static final SleepFragmentNavigatorFactory instance = new SleepFragmentNavigatorFactory();

    public SleepFragmentNavigatorFactory() {
        super(2);
    }

    public final SleepFragmentNavigator invoke(b_2 factory, a_2 _dstr$activity) {
        // The Activity comes from FactoryArgs.checkedElementAt with index 0 and Activity.class.
        // The receiver and the parameter labels are passed along with them.
        Activity activity = (Activity) FactoryArgs.checkedElementAt(factory, "$receiver", _dstr$activity, "<name for destructuring parameter 0>", Activity.class, 0);
        return new SleepFragmentNavigator(activity);
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
