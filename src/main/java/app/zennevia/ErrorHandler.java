package app.zennevia;

import ib.l_2;

import jb.i_2;

import app.kotlin.o_2;

public final class ErrorHandler extends i_2 implements l_2 {
    public final FragmentCallbacks f$0;

    public ErrorHandler(FragmentCallbacks callbacks) {
        super(1);
        this.f$0 = callbacks;
    }

    /**
     * Hands each received object to onError of this$0 as a Throwable, then returns o_2.a. A
     * non-Throwable argument fails the cast.
     */
    @Override
    public Object invoke(Object th) {
        Throwable throwable = (Throwable) th;
        this.f$0.this$0.onError(throwable);
        return o_2.a;
    }
}
