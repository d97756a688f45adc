/*
 * Koin definition body that returns a new PermissionViewModel built without arguments; nothing
 * comes from the scope or the parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

import app.ui.PermissionViewModel;

public final class ParserDefinition extends Lambda<PermissionViewModel> implements Function2<Scope, ParametersHolder, PermissionViewModel> {
    public static final ParserDefinition INSTANCE = new ParserDefinition();

    public ParserDefinition() {
        super(2);
    }

    @Override
    public final PermissionViewModel invoke(Scope receiver, ParametersHolder it) {
        // The null checks are the only use of the two arguments, so this definition has no scope
        // dependencies.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PermissionViewModel();
    }
}
