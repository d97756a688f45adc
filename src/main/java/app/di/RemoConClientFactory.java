/*
 * Builds a RemoConClient from the value of w_2.c applied to the receiver and from the
 * RemoConRepository lookup.
 */
package app.di;

import app.remote.RemoConRepository;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import remoconclient.RemoConClient;

import w.f_2;

import xc.w_2;

public final class RemoConClientFactory extends i_2 implements p_2 {
    public static final RemoConClientFactory instance = new RemoConClientFactory();

    public RemoConClientFactory() {
        super(2);
    }

    public final RemoConClient invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        // w_2.c runs before the repository lookup because constructor arguments are evaluated left
        // to right.
        return new RemoConClient(w_2.c(single), (RemoConRepository) single.c(t_2.a(RemoConRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
