package accessory.link;

/**
 * Receives progress as a percentage.
 */
public interface DoubleCallback {
    void onProgress(double progress);
}
