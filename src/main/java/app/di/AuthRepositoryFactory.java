/*
 * Builds an AuthRepository from a RemoConRepository and an AuthManager, each obtained by calling c
 * on the receiver with t_2.a applied to the class. The Object-typed invoke casts both arguments
 * and forwards to the typed method.
 */
package app.di;

import app.remote.RemoConRepository;

import auth.AuthManager;

import data.auth.AuthRepository;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import w.f_2;

public final class AuthRepositoryFactory extends i_2 implements p_2 {
    public static final AuthRepositoryFactory instance = new AuthRepositoryFactory();

    public AuthRepositoryFactory() {
        super(2);
    }

    public final AuthRepository invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        // RemoConRepository is looked up before AuthManager because arguments run left to right.
        // The casts are positional, so they must follow AuthRepository's parameter order.
        return new AuthRepository((RemoConRepository) single.c(t_2.a(RemoConRepository.class), null, null), (AuthManager) single.c(t_2.a(AuthManager.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
