/*
 * Two-argument factory, kept as one shared static instance, that builds a ContextRepository. The
 * Context it passes in is the object that scope.c returns for t_2.a(Context.class) with two null
 * arguments. Both arguments first go through f_2.f with their labels.
 */
package app.di;

import android.content.Context;

import ib.p_2;

import jb.i_2;
import jb.t_2;

import kf.a_2;

import nf.b_2;

import repository.ContextRepository;

import w.f_2;

public final class ContextBindingFactory extends i_2 implements p_2 {
    public static final ContextBindingFactory instance = new ContextBindingFactory();

    public ContextBindingFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        b_2 scope = (b_2) obj;
        f_2.f(scope, "$receiver");
        f_2.f((a_2) obj2, "it");
        return new ContextRepository((Context) scope.c(t_2.a(Context.class), null, null));
    }
}
