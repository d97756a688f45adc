package app.beltaren;

import ib.l_2;

import jb.i_2;

import kotlin.jvm.internal.Intrinsics;

import app.kotlin.o_2;

public final class ErrorEmitter extends i_2 implements l_2 {
    public final SleepSettingViewModel this$0;

    public ErrorEmitter(SleepSettingViewModel sleepSettingViewModel) {
        super(1);
        this.this$0 = sleepSettingViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // Passes the throwable to errors unchanged, leaving subscribers to decide how to report
        // it.
        this.this$0.errors.onNext(th);
        return o_2.a;
    }
}
