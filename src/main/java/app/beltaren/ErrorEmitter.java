/*
 * One-argument callback that takes a Throwable and pushes it into the view model's errors stream,
 * returning Unit. Any other argument type fails the cast, and a null argument fails the not-null
 * check.
 */
package app.beltaren;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ErrorEmitter extends Lambda implements Function1 {
    public final SleepSettingViewModel this$0;

    public ErrorEmitter(SleepSettingViewModel sleepSettingViewModel) {
        super(1);
        this.this$0 = sleepSettingViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.this$0.errors.onNext(th);
        return Unit.INSTANCE;
    }
}
