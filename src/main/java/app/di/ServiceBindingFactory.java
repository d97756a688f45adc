/*
 * Two-argument factory, kept as one shared static instance, that builds a TimeToGoOutRepository
 * from a Koin scope. invoke checks the scope receiver and the parameters holder for null. It then
 * fetches AppSettings and RemoConRepository from the scope by class, with no qualifier and no
 * parameters.
 */
package app.di;

import app.remote.RemoConRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import settings.AppSettings;

import terminalinfo.TimeToGoOutRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceBindingFactory extends Lambda implements Function2 {
    public static final ServiceBindingFactory instance = new ServiceBindingFactory();

    public ServiceBindingFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Koin's scope.get throws when a type has no definition, so both AppSettings and
        // RemoConRepository must be registered in the scope before this runs.
        return new TimeToGoOutRepository((AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (RemoConRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }
}
