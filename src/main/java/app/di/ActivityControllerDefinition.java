/*
 * Builds a Navigator for an Activity that the caller supplies as the first resolution parameter,
 * pairing it with a context that ContextResolver obtains from the scope.
 */
package app.di;

import android.app.Activity;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

import app.launch.ui.Navigator;

import xc.ContextResolver;

public final class ActivityControllerDefinition extends Lambda implements Function2<Scope, ParametersHolder, Navigator> {
    public static final ActivityControllerDefinition INSTANCE = new ActivityControllerDefinition();

    public ActivityControllerDefinition() {
        super(2);
    }

    @Override
    public final Navigator invoke(Scope receiver, ParametersHolder it) {
        // The caller must pass the Activity at index 0; Activity.class goes along with the index,
        // and the result is cast to Activity before use.
        Activity activity = (Activity) ParameterAccess.elementAt(receiver, "$receiver", it, "<name for destructuring parameter 0>", Activity.class, 0);
        return new Navigator(ContextResolver.resolveContext(receiver), activity);
    }
}
