package app.aircon;

import io.reactivex.functions.Function;

import kotlin.reflect.KProperty1;

/**
 * Maps a value to the given property of it (for example Prediction::rateNormal).
 */
public final class PropertyAccessor implements Function {
    public final KProperty1 property;

    public PropertyAccessor(KProperty1 property, int arity) {
        this.property = property;
    }

    @Override
    public Object apply(Object receiver) {
        return property.get(receiver);
    }
}
