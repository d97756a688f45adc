/*
 * Produces a PlaceRootNavigator around the Activity supplied as the first resolution parameter;
 * nothing else is drawn from the scope.
 */
package app.di;

import android.app.Activity;

import app.home.PlaceRootNavigator;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

public final class ActivityLifecycleDefinition extends Lambda implements Function2<Scope, ParametersHolder, PlaceRootNavigator> {
    public static final ActivityLifecycleDefinition INSTANCE = new ActivityLifecycleDefinition();

    public ActivityLifecycleDefinition() {
        super(2);
    }

    @Override
    public final PlaceRootNavigator invoke(Scope receiver, ParametersHolder it) {
        // The Activity must sit at index 0 of the holder; the looked-up value is cast to Activity.
        Activity activity = (Activity) ParameterAccess.elementAt(receiver, "$receiver", it, "<name for destructuring parameter 0>", Activity.class, 0);
        return new PlaceRootNavigator(activity);
    }
}
