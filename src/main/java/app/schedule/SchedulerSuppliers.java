/*
 * Creates schedulers of four kinds, each in its own holder class behind a Callable, and passes
 * every Callable to x6.a_2.a during static initialization. ioScheduler and computationScheduler
 * keep two of those results, and sharedScheduler is taken from m_2.b directly.
 */
package app.schedule;

import java.util.concurrent.Callable;

import r6.l_2;
import r6.m_2;

import z5.x_2;

public final class SchedulerSuppliers {

    public static final x_2 ioScheduler;

    public static final x_2 computationScheduler;

    public static final x_2 sharedScheduler;

    static {
        // The results of the first and the last call are not kept.
        x6.a_2.a(new MainTask());
        ioScheduler = x6.a_2.a(new IoTask());
        computationScheduler = x6.a_2.a(new ComputationTask());
        // sharedScheduler skips x6.a_2.a and is whatever m_2.b holds when this class initializes.
        sharedScheduler = m_2.b;
        x6.a_2.a(new SingleTask());
    }

    /**
     * Each call reads a holder's DEFAULT, which the JVM creates when that holder class is first
     * initialized, so a scheduler is not built before its holder is first touched.
     */
    public static final class IoTask implements Callable<x_2> {
        @Override
        public x_2 call() throws Exception {
            return IoHolder.DEFAULT;
        }
    }

    public static final class MainTask implements Callable<x_2> {
        @Override
        public x_2 call() throws Exception {
            return MainHolder.DEFAULT;
        }
    }

    public static final class SingleTask implements Callable<x_2> {
        @Override
        public x_2 call() throws Exception {
            return SingleHolder.DEFAULT;
        }
    }

    public static final class ComputationTask implements Callable<x_2> {
        @Override
        public x_2 call() throws Exception {
            return ComputationHolder.DEFAULT;
        }
    }

    public static final class MainHolder {
        public static final x_2 DEFAULT = new l_2();
    }

    public static final class IoHolder {
        public static final x_2 DEFAULT = new r6.b_2();
    }

    public static final class ComputationHolder {
        public static final x_2 DEFAULT = new r6.d_2();
    }

    public static final class SingleHolder {
        public static final x_2 DEFAULT = new r6.e_2();
    }
}
