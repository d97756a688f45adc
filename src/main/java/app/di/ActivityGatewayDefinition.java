/*
 * Builds a ScreenNavigator from nothing but the Activity passed as the first resolution parameter.
 */
package app.di;

import android.app.Activity;

import app.rennevo.ScreenNavigator;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

public final class ActivityGatewayDefinition extends Lambda implements Function2<Scope, ParametersHolder, ScreenNavigator> {
    public static final ActivityGatewayDefinition INSTANCE = new ActivityGatewayDefinition();

    public ActivityGatewayDefinition() {
        super(2);
    }

    @Override
    public final ScreenNavigator invoke(Scope receiver, ParametersHolder it) {
        // The Activity must be the first value in the holder; it is read at index 0 and cast to
        // Activity.
        Activity activity = (Activity) ParameterAccess.elementAt(receiver, "$receiver", it, "<name for destructuring parameter 0>", Activity.class, 0);
        return new ScreenNavigator(activity);
    }
}
