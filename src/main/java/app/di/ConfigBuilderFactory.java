/*
 * Produces a Moshi instance with JsonAdapterFactory registered; neither the scope nor the
 * parameters are used.
 */
package app.di;

import adapter.BaseAdapterFactory;
import adapter.JsonAdapterFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.squareup.moshi.Moshi;

public final class ConfigBuilderFactory extends Lambda implements Function2 {
    public static final ConfigBuilderFactory INSTANCE = new ConfigBuilderFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Moshi.Builder builder = new Moshi.Builder();
        BaseAdapterFactory.Companion companion = BaseAdapterFactory.Companion;
        companion = BaseAdapterFactory.Companion;
        // Moshi consults factories added to the builder before its built-in adapters, so
        // JsonAdapterFactory can take over any type it claims.
        builder.add(JsonAdapterFactory.INSTANCE);
        return builder.build();
    }

    public ConfigBuilderFactory() {
        super(2);
    }
}
