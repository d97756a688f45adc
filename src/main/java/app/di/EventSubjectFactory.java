/*
 * Creates a new EventSubject with no dependencies each time it is invoked. The scope and
 * parameters are only checked for null.
 */
package app.di;

import app.extender.setup.EventSubject;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class EventSubjectFactory extends Lambda implements Function2 {
    public static final EventSubjectFactory instance = new EventSubjectFactory();

    public EventSubjectFactory() {
        super(2);
    }

    public final EventSubject invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // This method allocates a new EventSubject on every call. Whether callers end up sharing
        // one depends on how this function is registered.
        return new EventSubject();
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
