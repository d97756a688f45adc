/*
 * Creates a Navigator from an Activity passed as the first resolution parameter, together with a
 * context that ContextResolver gets from the scope.
 */
package app.di;

import android.app.Activity;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

import app.launch.ui.Navigator;

import xc.ContextResolver;

public final class ActivityPresenterDefinition extends Lambda implements Function2<Scope, ParametersHolder, Navigator> {
    public static final ActivityPresenterDefinition INSTANCE = new ActivityPresenterDefinition();

    public ActivityPresenterDefinition() {
        super(2);
    }

    @Override
    public final Navigator invoke(Scope receiver, ParametersHolder it) {
        // The Activity is read from index 0 of the holder and cast to Activity, so it must be
        // passed first.
        Activity activity = (Activity) ParameterAccess.elementAt(receiver, "$receiver", it, "<name for destructuring parameter 0>", Activity.class, 0);
        return new Navigator(ContextResolver.resolveContext(receiver), activity);
    }
}
