package accessory.link;

/**
 * Receives the outcome of a request together with the device's result code.
 */
public interface ResultCodeCallback<T> {
    void onResultCode(boolean success, T accessory, String message, int resultCode);
}
