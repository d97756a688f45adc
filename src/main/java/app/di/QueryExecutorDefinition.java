/*
 * Koin definition body that builds a SettingMigrationViewModel from an AuthRepository, a
 * LoginService and an AuthManager, each resolved from the scope.
 */
package app.di;

import auth.AuthManager;

import kotlin.jvm.functions.Function2;

import login.LoginService;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import data.auth.AuthRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import ui.settingmigration.SettingMigrationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class QueryExecutorDefinition extends Lambda<SettingMigrationViewModel> implements Function2<Scope, ParametersHolder, SettingMigrationViewModel> {
    public static final QueryExecutorDefinition INSTANCE = new QueryExecutorDefinition();

    public QueryExecutorDefinition() {
        super(2);
    }

    @Override
    public final SettingMigrationViewModel invoke(Scope receiver, ParametersHolder it) {
        // Both arguments are null-checked up front; the holder is not read after this.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups follow argument order: AuthRepository, LoginService, AuthManager. Each passes
        // the class with no qualifier and no parameters, so the unqualified definition of each
        // must be present, or resolution fails before the view model exists.
        return new SettingMigrationViewModel((AuthRepository) receiver.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (LoginService) receiver.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null), (AuthManager) receiver.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null));
    }
}
