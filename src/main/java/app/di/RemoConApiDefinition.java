/*
 * Creates the RemoConAPI singleton as a Retrofit proxy of that interface, using the Retrofit bean
 * from the same scope.
 */
package app.di;

import jp.co.norrinex.remotecontroller.api.RemoConAPI;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class RemoConApiDefinition extends Lambda<RemoConAPI> implements Function2<Scope, ParametersHolder, RemoConAPI> {

    public static final RemoConApiDefinition instance = new RemoConApiDefinition();

    public RemoConApiDefinition() {
        super(2);
    }

    @NotNull
    @Override
    public RemoConAPI invoke(@NotNull Scope $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Null qualifier and null parameters match the unnamed root binding from AppModuleInit; on
        // first use this call also builds Retrofit, its client and its converter.
        Retrofit retrofit = $receiver.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        return retrofit.create(RemoConAPI.class);
    }


}
