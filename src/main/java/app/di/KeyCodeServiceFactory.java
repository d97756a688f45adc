package app.di;

import app.remote.RemoConRepository;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import keycode.KeyCodeService;

import kf.a_2;

import nf.b_2;

import w.f_2;

/**
 * Has no instance fields, so the one shared instance can serve every call.
 */
public final class KeyCodeServiceFactory extends i_2 implements p_2 {
    public static final KeyCodeServiceFactory instance = new KeyCodeServiceFactory();

    public KeyCodeServiceFactory() {
        super(2);
    }

    public final KeyCodeService invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        // The result of the RemoConRepository lookup is cast before use; a result of another type
        // throws ClassCastException here.
        return new KeyCodeService((RemoConRepository) single.c(t_2.a(RemoConRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
