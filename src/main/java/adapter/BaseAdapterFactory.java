/*
 * Abstract base for Moshi adapter factories, holding an empty static Companion.
 */
package adapter;

import com.squareup.moshi.JsonAdapter;

public abstract class BaseAdapterFactory implements JsonAdapter.Factory {
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
}
