/*
 * Assembles a LoginViewModel from four scope lookups: AuthManager, LoginService, AuthApiHolder and
 * AuthRepository. It takes no Application, only dependencies resolved from the scope.
 */
package app.di;

import app.extender.login.LoginViewModel;

import auth.AuthManager;

import data.auth.AuthApiHolder;

import data.auth.AuthRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import login.LoginService;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModelFactory extends Lambda implements Function2 {
    public static final LoginViewModelFactory instance = new LoginViewModelFactory();

    public LoginViewModelFactory() {
        super(2);
    }

    public final LoginViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order, AuthManager first and AuthRepository last, each with no
        // qualifier and no parameters. The casts are positional, so they must match
        // LoginViewModel's constructor order.
        return new LoginViewModel((AuthManager) viewModel.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null), (LoginService) viewModel.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null), (AuthApiHolder) viewModel.get(Reflection.getOrCreateKotlinClass(AuthApiHolder.class), null, null), (AuthRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
