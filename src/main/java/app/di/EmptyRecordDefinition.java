/*
 * Koin definition body that returns a new ClearableViewModel built with no arguments; neither the
 * scope nor the parameters supply anything.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.sheet.ClearableViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyRecordDefinition extends Lambda<ClearableViewModel> implements Function2<Scope, ParametersHolder, ClearableViewModel> {
    public static final EmptyRecordDefinition INSTANCE = new EmptyRecordDefinition();

    public EmptyRecordDefinition() {
        super(2);
    }

    @Override
    public final ClearableViewModel invoke(Scope receiver, ParametersHolder it) {
        // These null checks are the only use of either argument, so nothing here depends on scope
        // contents.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ClearableViewModel();
    }
}
