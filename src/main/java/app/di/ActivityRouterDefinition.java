/*
 * Builds a PlaceRootNavigator from the Activity that the caller passes as the first resolution
 * parameter.
 */
package app.di;

import android.app.Activity;

import app.home.PlaceRootNavigator;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

public final class ActivityRouterDefinition extends Lambda implements Function2<Scope, ParametersHolder, PlaceRootNavigator> {
    public static final ActivityRouterDefinition INSTANCE = new ActivityRouterDefinition();

    public ActivityRouterDefinition() {
        super(2);
    }

    @Override
    public final PlaceRootNavigator invoke(Scope receiver, ParametersHolder it) {
        // Parameter 0 must be the Activity, because it is read by a fixed index and cast to
        // Activity.
        Activity activity = (Activity) ParameterAccess.elementAt(receiver, "$receiver", it, "<name for destructuring parameter 0>", Activity.class, 0);
        return new PlaceRootNavigator(activity);
    }
}
