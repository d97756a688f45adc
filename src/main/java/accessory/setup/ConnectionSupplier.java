/*
 * Ignores its input and returns the accessory given at construction, so a value in a stream can be
 * replaced with that connection.
 */
package accessory.setup;

import accessory.link.Accessory;

import io.reactivex.functions.Function;

public final class ConnectionSupplier<T, R> implements Function {
    public final Accessory connection;

    @Override
    public Object apply(Object o) {
        return connection;
    }

    public ConnectionSupplier(Accessory connection) {
        this.connection = connection;
    }
}
