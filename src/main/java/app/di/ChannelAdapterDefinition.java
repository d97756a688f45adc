/*
 * Koin definition body that wraps the LearningService resolved from the scope in a new
 * LearningServiceHolder; no resolution parameters are read.
 */
package app.di;

import learning.LearningService;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import remote.learning.LearningServiceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapterDefinition extends Lambda<LearningServiceHolder> implements Function2<Scope, ParametersHolder, LearningServiceHolder> {
    public static final ChannelAdapterDefinition INSTANCE = new ChannelAdapterDefinition();

    public ChannelAdapterDefinition() {
        super(2);
    }

    @Override
    public final LearningServiceHolder invoke(Scope receiver, ParametersHolder it) {
        // Both arguments are checked for null up front. The holder is not used past this check.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses the class alone, with a null qualifier and null parameters, so the
        // unqualified LearningService definition is what gets wrapped; if none exists, resolution
        // fails here.
        return new LearningServiceHolder((LearningService) receiver.get(Reflection.getOrCreateKotlinClass(LearningService.class), null, null));
    }
}
