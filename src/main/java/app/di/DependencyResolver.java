package app.di;

import jb.t_2;

import kf.a_2;

import nf.b_2;

import w.f_2;

public final class DependencyResolver {
    // Checks both receivers, then takes the parameter at the given index as the given type.
    public static Object resolve(b_2 scope, String scopeLabel, a_2 parametersHolder, String parametersLabel, Class type, int index) {
        f_2.f(scope, scopeLabel);
        f_2.f(parametersHolder, parametersLabel);
        // The index is passed through unchanged, so it must match the parameter's position in the
        // holder.
        return parametersHolder.a(index, t_2.a(type));
    }
}
