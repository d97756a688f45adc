package app.di;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

import w.Intrinsics;

import app.menu.action.MenuCommand;

/**
 * Supplies a MenuCommand with no constructor arguments.
 */
public final class EmptyTaskDefinition extends Lambda implements Function2<Scope, ParametersHolder, MenuCommand> {
    public static final EmptyTaskDefinition INSTANCE = new EmptyTaskDefinition();

    public EmptyTaskDefinition() {
        super(2);
    }

    @Override
    public final MenuCommand invoke(Scope receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new MenuCommand per call; the scope is checked but not used.
        return new MenuCommand();
    }
}
