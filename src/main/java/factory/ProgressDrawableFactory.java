package factory;

import supplier.Supplier;

/**
 * A {@link Supplier} which instantiates instances of {@link ProgressDrawable}.
 */

public final class ProgressDrawableFactory implements Supplier {

    public static final ProgressDrawableFactory INSTANCE = new ProgressDrawableFactory();

    @Override
    public Object get() {
        return new ProgressDrawable();
    }
}
