/*
 * Creates a fresh ActionViewModel on every call, ignoring both the scope and the parameters.
 */
package app.di;

import app.extender.ActionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyFactoryA extends Lambda implements Function2 {
    public static final EmptyFactoryA INSTANCE = new EmptyFactoryA();

    @Override
    public Object invoke(Object p0, Object p1) {
        return new ActionViewModel();
    }

    public EmptyFactoryA() {
        super(2);
    }
}
