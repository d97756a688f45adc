/*
 * Koin definition body that builds a SleepFragmentNavigator around the Activity passed as the
 * first parameter when this definition is resolved.
 */
package app.di;

import android.app.Activity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.sleepscreen.SleepFragmentNavigator;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class ActivityNavigatorDefinition extends Lambda<SleepFragmentNavigator> implements Function2<Scope, ParametersHolder, SleepFragmentNavigator> {
    public static final ActivityNavigatorDefinition INSTANCE = new ActivityNavigatorDefinition();

    public ActivityNavigatorDefinition() {
        // Arity 2 matches the two arguments of Function2: the scope and the parameter holder.
        super(2);
    }

    @Override
    public final SleepFragmentNavigator invoke(Scope receiver, ParametersHolder it) {
        // DependencyResolver is given the scope, the holder, Activity.class and index 0, so
        // callers must pass the Activity first.
        Activity activity = (Activity) DependencyResolver.resolve(receiver, "$receiver", it, "<name for destructuring parameter 0>", Activity.class, 0);
        return new SleepFragmentNavigator(activity);
    }
}
