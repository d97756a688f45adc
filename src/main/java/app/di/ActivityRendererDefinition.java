/*
 * Produces a MenuActionHandler whose only input is the Activity supplied as the first resolution
 * parameter.
 */
package app.di;

import android.app.Activity;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

import app.menu.action.MenuActionHandler;

public final class ActivityRendererDefinition extends Lambda implements Function2<Scope, ParametersHolder, MenuActionHandler> {
    public static final ActivityRendererDefinition INSTANCE = new ActivityRendererDefinition();

    public ActivityRendererDefinition() {
        super(2);
    }

    @Override
    public final MenuActionHandler invoke(Scope receiver, ParametersHolder it) {
        // Reads index 0 as an Activity; the scope contributes nothing else to the handler built
        // from it.
        Activity activity = (Activity) ParameterAccess.elementAt(receiver, "$receiver", it, "<name for destructuring parameter 0>", Activity.class, 0);
        return new MenuActionHandler(activity);
    }
}
