package app.zennevia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {
    public final FragmentCallbacks f$0;

    public ErrorHandler(FragmentCallbacks callbacks) {
        super(1);
        this.f$0 = callbacks;
    }

    /**
     * Hands each received object to onError of this$0 as a Throwable, then returns Unit.INSTANCE. A
     * non-Throwable argument fails the cast.
     */
    @Override
    public Object invoke(Object th) {
        Throwable throwable = (Throwable) th;
        this.f$0.this$0.onError(throwable);
        return Unit.INSTANCE;
    }
}
