/*
 * Produces a ScreenNavigator whose only input is the Activity given as the first resolution
 * parameter.
 */
package app.di;

import android.app.Activity;

import app.rennevo.ScreenNavigator;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

public final class ActivityDialogDefinition extends Lambda implements Function2<Scope, ParametersHolder, ScreenNavigator> {
    public static final ActivityDialogDefinition INSTANCE = new ActivityDialogDefinition();

    public ActivityDialogDefinition() {
        super(2);
    }

    @Override
    public final ScreenNavigator invoke(Scope receiver, ParametersHolder it) {
        // Index 0 is hard-wired, so the resolver must pass the Activity first; the scope supplies
        // no other dependency.
        Activity activity = (Activity) ParameterAccess.elementAt(receiver, "$receiver", it, "<name for destructuring parameter 0>", Activity.class, 0);
        return new ScreenNavigator(activity);
    }
}
