package app.di;

import app.extender.login.LoginViewModel;

import auth.AuthManager;

import data.auth.AuthApiHolder;

import data.auth.AuthRepository;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import login.LoginService;

import nf.b_2;

import w.f_2;

public final class LoginViewModelFactory extends i_2 implements p_2 {
    public static final LoginViewModelFactory instance = new LoginViewModelFactory();

    public LoginViewModelFactory() {
        super(2);
    }

    /**
     * Four lookups in constructor order: AuthManager, LoginService, AuthApiHolder, AuthRepository;
     * no w_2.c value is passed. Each cast is positional, so the order must follow the
     * LoginViewModel constructor.
     */
    public final LoginViewModel invoke(b_2 viewModel, a_2 it) {
        f_2.f(viewModel, "$receiver");
        f_2.f(it, "it");
        return new LoginViewModel((AuthManager) viewModel.c(t_2.a(AuthManager.class), null, null), (LoginService) viewModel.c(t_2.a(LoginService.class), null, null), (AuthApiHolder) viewModel.c(t_2.a(AuthApiHolder.class), null, null), (AuthRepository) viewModel.c(t_2.a(AuthRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
