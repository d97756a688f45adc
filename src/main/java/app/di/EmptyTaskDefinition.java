/*
 * Koin definition body that returns a new MenuCommand with no constructor arguments; the scope and
 * parameter holder go unused.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

import app.menu.action.MenuCommand;

public final class EmptyTaskDefinition extends Lambda<MenuCommand> implements Function2<Scope, ParametersHolder, MenuCommand> {
    public static final EmptyTaskDefinition INSTANCE = new EmptyTaskDefinition();

    public EmptyTaskDefinition() {
        super(2);
    }

    @Override
    public final MenuCommand invoke(Scope receiver, ParametersHolder it) {
        // Only null checks touch the arguments; no lookup happens for this type.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MenuCommand();
    }
}
