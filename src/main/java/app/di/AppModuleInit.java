/*
 * Registers six lazily built singletons in a Koin module: the HTTP client, the JSON converter
 * factory, Retrofit, the remote-control API, the repository and the auth manager. Each definition
 * pairs a type with one of the factory lambdas in this package. Each is stored under a key made of
 * that type, no name and the root scope. Nothing is built here; the lambdas run on first lookup
 * and pull their own dependencies from the container, so registration order does not matter. For
 * example, resolving RemoConRepository builds RemoConAPI, which builds Retrofit, which builds
 * OkHttpClient and Converter.Factory.
 */
package app.di;

import app.remote.RemoConRepository;

import auth.AuthManager;

import jp.co.norrinex.remotecontroller.api.RemoConAPI;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

import org.koin.core.registry.ScopeRegistry;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 通信とリポジトリの依存関係をシングルトンとして登録する
 */
public final class AppModuleInit extends Lambda<Unit> implements Function1<Module, Unit> {

    /**
     * A single shared instance is passed to the module builder in AppModule; the lambda holds no
     * state, so one copy serves every call.
     */
    public static final AppModuleInit instance = new AppModuleInit();

    public AppModuleInit() {
        // Arity 1 matches Function1, whose only argument is the module being filled.
        super(1);
    }

    public Unit invoke(@NotNull Module $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Root-scope, unnamed singleton of OkHttpClient; the empty list means no secondary types,
        // so it is found only when OkHttpClient itself is requested.
        BeanDefinition<OkHttpClient> singleBeanDefinition = new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(OkHttpClient.class),
                null,
                HttpClientDefinition.instance,
                Kind.Singleton,
                CollectionsKt.emptyList()
        );
        // SingleInstanceFactory builds the instance on the first get and returns that same one
        // afterwards; later get calls with a null qualifier must match this key.
        $receiver.saveMapping(BeanDefinitionKt.indexKey(singleBeanDefinition.getPrimaryType(), null, singleBeanDefinition.getScopeQualifier()), new SingleInstanceFactory<>(singleBeanDefinition), false);

        // Keyed as Converter.Factory rather than the concrete Moshi factory, so RetrofitDefinition
        // has to ask for Converter.Factory to find it.
        BeanDefinition<Converter.Factory> beanDefinition = new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Converter.Factory.class),
                null,
                MoshiDefinition.instance,
                Kind.Singleton,
                CollectionsKt.emptyList()
         );
        $receiver.saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, beanDefinition.getScopeQualifier()), new SingleInstanceFactory<>(beanDefinition), false);

        BeanDefinition<Retrofit> retrofitBeanDefinition = new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Retrofit.class),
                null,
                RetrofitDefinition.instance,
                Kind.Singleton,
                CollectionsKt.emptyList()
        );
        $receiver.saveMapping(BeanDefinitionKt.indexKey(retrofitBeanDefinition.getPrimaryType(), null, retrofitBeanDefinition.getScopeQualifier()), new SingleInstanceFactory<>(retrofitBeanDefinition), false);

        // Retrofit generates this interface's implementation, so this bean depends on the Retrofit
        // bean above.
        BeanDefinition<RemoConAPI> remoConApiBeanDefinition = new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RemoConAPI.class),
                null,
                RemoConApiDefinition.instance,
                Kind.Singleton,
                CollectionsKt.emptyList()
        );
        $receiver.saveMapping(BeanDefinitionKt.indexKey(remoConApiBeanDefinition.getPrimaryType(), null, remoConApiBeanDefinition.getScopeQualifier()), new SingleInstanceFactory<>(remoConApiBeanDefinition), false);

        BeanDefinition<RemoConRepository> remoConRepositoryBeanDefinition = new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RemoConRepository.class),
                null,
                RepositoryDefinition.instance,
                Kind.Singleton,
                CollectionsKt.emptyList()
        );
        $receiver.saveMapping(BeanDefinitionKt.indexKey(remoConRepositoryBeanDefinition.getPrimaryType(), null, remoConRepositoryBeanDefinition.getScopeQualifier()), new SingleInstanceFactory<>(remoConRepositoryBeanDefinition), false);


        BeanDefinition<AuthManager> serviceDefinition = new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AuthManager.class),
                null,
                ServiceDefinition.instance,
                Kind.Singleton,
                CollectionsKt.emptyList()
        );
        $receiver.saveMapping(BeanDefinitionKt.indexKey(serviceDefinition.getPrimaryType(), null, serviceDefinition.getScopeQualifier()), new SingleInstanceFactory<>(serviceDefinition), false);


        return Unit.INSTANCE;
    }
}
