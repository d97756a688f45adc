/*
 * Builds one Koin module from AppModuleDeclaration, with both flags false.
 */
package app.di;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleKt;

public final class AppModule2 {

    public static final Module module = ModuleKt.module(false, false, AppModuleDeclaration.INSTANCE);
}
