package app.di;

import app.extender.setup.ResultSubject;

import ib.p_2;

import jb.i_2;

import kf.a_2;

import nf.b_2;

import w.f_2;

public final class ResultSubjectFactory extends i_2 implements p_2 {
    public static final ResultSubjectFactory instance = new ResultSubjectFactory();

    public ResultSubjectFactory() {
        super(2);
    }

    /**
     * Takes no dependencies and builds a new ResultSubject on every call; the two arguments are
     * only handed to f_2.f.
     */
    public final ResultSubject invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        return new ResultSubject();
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
