package adapter;

import t5.JsonAdapter;

/**
 * Common base for Moshi adapter factories; its Companion holds no members.
 */
public abstract class BaseAdapterFactory implements JsonAdapter.Factory {
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
}
