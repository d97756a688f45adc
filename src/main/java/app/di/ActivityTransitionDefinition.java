/*
 * Creates an ExtenderRouter around the Activity that the caller hands over as resolution parameter
 * 0.
 */
package app.di;

import android.app.Activity;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

import app.extender.router.ExtenderRouter;

public final class ActivityTransitionDefinition extends Lambda implements Function2<Scope, ParametersHolder, ExtenderRouter> {
    public static final ActivityTransitionDefinition INSTANCE = new ActivityTransitionDefinition();

    public ActivityTransitionDefinition() {
        super(2);
    }

    @Override
    public final ExtenderRouter invoke(Scope receiver, ParametersHolder it) {
        // The index and Activity.class are fixed here, so callers must pass the Activity first;
        // the scope supplies nothing else.
        Activity activity = (Activity) ParameterAccess.elementAt(receiver, "$receiver", it, "<name for destructuring parameter 0>", Activity.class, 0);
        return new ExtenderRouter(activity);
    }
}
