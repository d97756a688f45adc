package app.di;

import jf.Module;

import xc.ContextResolver;

public final class AppModule2 {

    /**
     * Built once when the class loads; every reader shares this same module instance.
     */
    public static final Module module = ContextResolver.createModule$default(false, false, AppModuleDeclaration.INSTANCE, 3);
}
