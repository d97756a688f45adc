package app.di;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

import app.sheet.ClearableViewModel;

import w.Intrinsics;

/**
 * Supplies a ClearableViewModel, which takes no dependencies.
 */
public final class EmptyRecordDefinition extends Lambda implements Function2<Scope, ParametersHolder, ClearableViewModel> {
    public static final EmptyRecordDefinition INSTANCE = new EmptyRecordDefinition();

    public EmptyRecordDefinition() {
        super(2);
    }

    @Override
    public final ClearableViewModel invoke(Scope receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scope and parameters are only null-checked; neither feeds the constructor.
        return new ClearableViewModel();
    }
}
