package accessory.link;

/**
 * A transport that takes the IoT setup request (read the device data, then run the step).
 */
public interface SocketTransport extends Transport {
    void send(TransportRequest request);
}
