package accessory.link;

/**
 * The IoT setup request: the device data is read first, then the step runs with the result.
 */
public final class TransportRequest {
    public final AccessoryClient client;

    public final WifiConfigStep step;

    public TransportRequest(AccessoryClient client, WifiConfigStep step) {
        this.client = client;
        this.step = step;
    }
}
