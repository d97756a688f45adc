package app.di;

import app.extender.setup.EventSubject;

import ib.p_2;

import jb.i_2;

import kf.a_2;

import nf.b_2;

import w.f_2;

public final class EventSubjectFactory extends i_2 implements p_2 {
    public static final EventSubjectFactory instance = new EventSubjectFactory();

    public EventSubjectFactory() {
        super(2);
    }

    /**
     * No dependencies; a new EventSubject is created on every call, and nothing in this class
     * keeps or reuses it.
     */
    public final EventSubject invoke(b_2 single, a_2 it) {
        f_2.f(single, "$receiver");
        f_2.f(it, "it");
        return new EventSubject();
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((b_2) obj, (a_2) obj2);
    }
}
