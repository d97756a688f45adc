/*
 * Creates a new ActionsViewModel each time it is invoked; it needs nothing from Koin's scope or
 * parameters.
 */
package app.di;

import app.extender.ActionsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyFactoryB extends Lambda implements Function2 {
    public static final EmptyFactoryB INSTANCE = new EmptyFactoryB();

    @Override
    public Object invoke(Object p0, Object p1) {
        return new ActionsViewModel();
    }

    public EmptyFactoryB() {
        super(2);
    }
}
