package accessory.link;

/**
 * Receives a yes/no outcome. Callers report through onResult; an implementation overrides either
 * onResult or onComplete (both names are in use), and onResult hands on to onComplete.
 */
public interface BoolCallback {
    default void onResult(boolean result) {
        onComplete(result);
    }

    default void onComplete(boolean result) {
    }
}
