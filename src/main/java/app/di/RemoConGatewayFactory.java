/*
 * Creates a RemoConGateway over the RemoConRepository obtained from the receiver, mirroring
 * RemoConAccessorFactory.
 */
package app.di;

import app.remote.RemoConRepository;

import gateway.RemoConGateway;

import ib.p_2;

import jb.i_2;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import w.f_2;

public final class RemoConGatewayFactory extends i_2 implements p_2 {
    public static final RemoConGatewayFactory instance = new RemoConGatewayFactory();

    public RemoConGatewayFactory() {
        super(2);
    }

    public final RemoConGateway invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        return new RemoConGateway((RemoConRepository) single.c(t_2.a(RemoConRepository.class), null, null));
    }

    /**
     * The bridge casts to b_2 and a_2 and delegates; arguments of other types fail the cast with
     * ClassCastException.
     */
    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
