/*
 * Makes a ScreenNavigator around the Activity that the caller hands over as the first resolution
 * parameter.
 */
package app.di;

import android.app.Activity;

import app.rennevo.ScreenNavigator;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

public final class ActivityLauncherDefinition extends Lambda implements Function2<Scope, ParametersHolder, ScreenNavigator> {
    public static final ActivityLauncherDefinition INSTANCE = new ActivityLauncherDefinition();

    public ActivityLauncherDefinition() {
        super(2);
    }

    @Override
    public final ScreenNavigator invoke(Scope receiver, ParametersHolder it) {
        // Only parameter 0 is read; nothing else comes from the scope, and the value is cast to
        // Activity.
        Activity activity = (Activity) ParameterAccess.elementAt(receiver, "$receiver", it, "<name for destructuring parameter 0>", Activity.class, 0);
        return new ScreenNavigator(activity);
    }
}
