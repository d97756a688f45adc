package accessory.link;

/**
 * Something that holds the link to a device and can drop it.
 */
public interface Transport {
    void disconnect();
}
