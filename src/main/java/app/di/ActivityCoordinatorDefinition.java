/*
 * Creates a Navigator from the Activity passed as the first resolution parameter and a context
 * that ContextResolver derives from the same scope.
 */
package app.di;

import android.app.Activity;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

import app.launch.ui.Navigator;

import xc.ContextResolver;

public final class ActivityCoordinatorDefinition extends Lambda implements Function2<Scope, ParametersHolder, Navigator> {
    public static final ActivityCoordinatorDefinition INSTANCE = new ActivityCoordinatorDefinition();

    public ActivityCoordinatorDefinition() {
        super(2);
    }

    @Override
    public final Navigator invoke(Scope receiver, ParametersHolder it) {
        // Parameter 0 must hold the Activity, because the index and Activity.class are fixed here
        // and the value returned is cast to Activity.
        Activity activity = (Activity) ParameterAccess.elementAt(receiver, "$receiver", it, "<name for destructuring parameter 0>", Activity.class, 0);
        return new Navigator(ContextResolver.resolveContext(receiver), activity);
    }
}
