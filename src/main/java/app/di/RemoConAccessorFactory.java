/*
 * Creates a RemoConAccessor that wraps the RemoConRepository returned by c on the receiver for
 * t_2.a(RemoConRepository.class).
 */
package app.di;

import accessor.RemoConAccessor;

import app.remote.RemoConRepository;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import w.f_2;

public final class RemoConAccessorFactory extends i_2 implements p_2 {
    public static final RemoConAccessorFactory instance = new RemoConAccessorFactory();

    public RemoConAccessorFactory() {
        super(2);
    }

    public final RemoConAccessor invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        // This has the same lookup shape as RemoConGatewayFactory; only the wrapper type differs.
        return new RemoConAccessor((RemoConRepository) single.c(t_2.a(RemoConRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
