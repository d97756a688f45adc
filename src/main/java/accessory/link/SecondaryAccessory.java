package accessory.link;

/**
 * A further kind of device transport; results for it are reported through ResultForwarder kind 4.
 */
public interface SecondaryAccessory extends Transport {
}
