package factory;

import supplier.Supplier;

/**
 * A {@link Supplier} which instantiates instances of {@link ProgressModel}.
 */

public final class SharedInstanceSupplier implements Supplier {

    public static final SharedInstanceSupplier INSTANCE = new SharedInstanceSupplier();

    @Override
    public Object get() {
        return new ProgressModel();
    }
}
