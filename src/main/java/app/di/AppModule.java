/*
 * Exposes the Koin module whose definitions are filled in by running AppModuleInit on it.
 */
package app.di;

import org.koin.dsl.ModuleKt;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;

/**
 * 通信とリポジトリの依存関係
 */
public final class AppModule {

    @NotNull
    public static final Module module = ModuleKt.module(false, false, AppModuleInit.instance);
}
