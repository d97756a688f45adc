/*
 * Koin definition body that builds an ItemTextModel from the TermsOfUseLoader resolved from the
 * scope; resolution parameters are not used.
 */
package app.di;

import termsofuse.ItemTextModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.terms.TermsOfUseLoader;

import kotlin.jvm.internal.Intrinsics;

public final class NotifierDefinition extends Lambda<ItemTextModel> implements Function2<Scope, ParametersHolder, ItemTextModel> {
    public static final NotifierDefinition INSTANCE = new NotifierDefinition();

    public NotifierDefinition() {
        super(2);
    }

    @Override
    public final ItemTextModel invoke(Scope receiver, ParametersHolder it) {
        // Both inputs are null-checked; the holder is ignored after this.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The loader is looked up by class with a null qualifier and null parameters, so the
        // unqualified TermsOfUseLoader definition is used, and its absence fails resolution.
        return new ItemTextModel((TermsOfUseLoader) receiver.get(Reflection.getOrCreateKotlinClass(TermsOfUseLoader.class), null, null));
    }
}
