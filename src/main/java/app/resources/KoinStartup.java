/*
 * Startup function run with the injection app. It installs an INFO-level Android log writer,
 * declares the application as the context definition and loads that definition alone, then handles
 * AppModule2 and AppModule. When the writer's isAt check for INFO passes, the module step goes
 * through a timed LoadModulesTask and the total definition count is logged. Otherwise the modules
 * are loaded directly without eager instances.
 */
package app.resources;

import androidcontext.ContextDeclaration;

import androidlogging.AndroidLogWriter;

import app.di.AppModule;
import app.di.AppModule2;
import app.kotlin.Unit;

import collections.CollectionHelpers;

import functions.Function1;

import injection.Injector;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import jp.co.norrinex.remotecontroller.RemoteControllerApplication;

import lambdas.Lambda;

import logging.LogLevel;
import logging.LogWriter;

import modules.DependencyModule;

import registry.ScopeTable;

import resolve.ContextResolver;

import scopes.DefinitionScope;

import startup.InjectionApp;
import startup.LoadModulesTask;

import utils.AppUtils;

public final class KoinStartup extends Lambda implements Function1 {

    public final RemoteControllerApplication application;

    public KoinStartup(RemoteControllerApplication application) {
        super(1);

        this.application = application;

    }

    @Override
    public Object invoke(Object o1) {
        InjectionApp koinApp = (InjectionApp) o1;
        Injector koin;
        LogLevel level = LogLevel.INFO;
        Intrinsics.f(koinApp, "$receiver");

        Intrinsics.f(koinApp, "<this>");

        Intrinsics.f(level, "level");
        koin = koinApp.injector;
        AndroidLogWriter logger = new AndroidLogWriter(level);
        Objects.requireNonNull(koin);
        Intrinsics.f(logger, "logger");
        // The writer is installed first because every later isAt check reads it from the injector.
        koin.logger = logger;

        Intrinsics.f(koinApp, "<this>");
        Intrinsics.f(application, "androidContext");
        if (((LogWriter) koinApp.injector.logger).isAt(level)) {
            ((LogWriter) koinApp.injector.logger).info("[init] declare Android Context");
        }
        koin = koinApp.injector;
        ContextDeclaration definition = new ContextDeclaration(application);

        List<DependencyModule> koinModules = (AppUtils.listOf(new DependencyModule[]{AppModule2.module, AppModule.module}));

        boolean createEagerInstances = false;

        // The context module is loaded by itself before the application modules are handled.
        Injector.loadModules(koin, AppUtils.singletonList(ContextResolver.moduleOf(false, false, definition, 3)), false, 2);

        Intrinsics.f(koinModules, "modules");
        if (((LogWriter) koinApp.injector.logger).isAt(level)) {
            double duration = ContextResolver.measureMillis(new LoadModulesTask(koinApp, koinModules));
            // The count sums definition sizes over all scope definitions after the task has run.
            // For example, scopes holding 12 and 3 definitions log "loaded 15 definitions - "
            // followed by the duration.
            Iterable<DefinitionScope> scopes = ((HashMap) ((ScopeTable) koinApp.injector.registry).scopeDefinitions).values();
            Intrinsics.e(scopes, "_scopeDefinitions.values");
            // The capacity comes from the collection size, or 10 when the size is unknown.
            ArrayList<Integer> all = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(scopes, 10));
            for (DefinitionScope scope : scopes) {
                all.add(Integer.valueOf(scope.definitions.size()));
            }
            int definitionCount = 0;
            Intrinsics.f(all, "$this$sum");
            for (Number size : all) {
                definitionCount += size.intValue();
            }
            ((LogWriter) koinApp.injector.logger).info("loaded " + definitionCount + " definitions - " + duration + " ms");
        } else {
            // Reached only when isAt for INFO is false on the installed writer.
            // createEagerInstances stays false.
            Injector.loadModules(koinApp.injector, koinModules, createEagerInstances, 2);
        }
        return Unit.INSTANCE;
    }
}
