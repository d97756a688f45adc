package app.di;

import app.remote.RemoConRepository;

import ib.p_2;

import jb.i_2;
import jb.t_2;

import kf.a_2;

import nf.b_2;

import settings.AppSettings;

import terminalinfo.TimeToGoOutRepository;

import w.f_2;

public final class ServiceBindingFactory extends i_2 implements p_2 {
    public static final ServiceBindingFactory instance = new ServiceBindingFactory();

    public ServiceBindingFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        b_2 scope = (b_2) obj;
        f_2.f(scope, "$receiver");
        f_2.f((a_2) obj2, "it");
        // Each call builds a new TimeToGoOutRepository from the AppSettings and the
        // RemoConRepository that the scope supplies for those classes.
        return new TimeToGoOutRepository((AppSettings) scope.c(t_2.a(AppSettings.class), null, null), (RemoConRepository) scope.c(t_2.a(RemoConRepository.class), null, null));
    }
}
