package util;

/**
 * How far the phone's clock runs from the API server's: local minus server, in seconds (positive
 * when the phone is ahead). ServerTimeOffsetUpdater sets it from the Date header of the
 * update-check response.
 */
public final class ServerClock {
    public static double timeOffset;

    private ServerClock() {
    }
}
