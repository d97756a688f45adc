/*
 * Builds a Navigator from the Activity given as resolution parameter 0 and a context that
 * ContextResolver takes from the scope.
 */
package app.di;

import android.app.Activity;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

import app.launch.ui.Navigator;

import xc.ContextResolver;

public final class ActivityPagerDefinition extends Lambda implements Function2<Scope, ParametersHolder, Navigator> {
    public static final ActivityPagerDefinition INSTANCE = new ActivityPagerDefinition();

    public ActivityPagerDefinition() {
        super(2);
    }

    @Override
    public final Navigator invoke(Scope receiver, ParametersHolder it) {
        // The index and the expected class are fixed, so callers must place the Activity first;
        // the result is cast to Activity.
        Activity activity = (Activity) ParameterAccess.elementAt(receiver, "$receiver", it, "<name for destructuring parameter 0>", Activity.class, 0);
        return new Navigator(ContextResolver.resolveContext(receiver), activity);
    }
}
