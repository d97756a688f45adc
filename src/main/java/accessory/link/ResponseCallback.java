package accessory.link;

/**
 * Receives the outcome of a request to a device, with a message. Implementations override
 * onResponse, or onConnectResult (the discovery probe's name for it), which onResponse hands on to.
 * A result reported with the device as an AccessoryClient reaches the same method.
 */
public interface ResponseCallback<T extends Accessory> {
    default void onResponse(boolean success, T accessory, String message) {
        onConnectResult(success, accessory, message);
    }

    @SuppressWarnings("unchecked")
    default void onResponse(boolean success, AccessoryClient accessory, String message) {
        onResponse(success, (T) accessory, message);
    }

    default void onConnectResult(boolean success, CallbackTarget accessory, String message) {
    }
}
