/*
 * Creates a new ResultSubject on each call, with no dependencies, mirroring EventSubjectFactory.
 */
package app.di;

import app.extender.setup.ResultSubject;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ResultSubjectFactory extends Lambda implements Function2 {
    public static final ResultSubjectFactory instance = new ResultSubjectFactory();

    public ResultSubjectFactory() {
        super(2);
    }

    public final ResultSubject invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scope and parameters are checked for null and nothing else. ResultSubject is built
        // with its no-argument constructor.
        return new ResultSubject();
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
