package app.di;

import app.remote.RemoConRepository;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import ui.keycode.ApiServiceHolder;

import w.f_2;

public final class ApiServiceHolderFactory extends i_2 implements p_2 {
    public static final ApiServiceHolderFactory instance = new ApiServiceHolderFactory();

    public ApiServiceHolderFactory() {
        super(2);
    }

    /**
     * Requests only RemoConRepository, cast before use; a new ApiServiceHolder is built on each
     * call, and nothing in this class keeps it.
     */
    public final ApiServiceHolder invoke(b_2 factory, a_2 it) {
        f_2.f(factory, "$receiver");
        f_2.f(it, "it");
        return new ApiServiceHolder((RemoConRepository) factory.c(t_2.a(RemoConRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
