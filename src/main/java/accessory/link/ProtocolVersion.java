package accessory.link;

/**
 * The device families told apart by DeviceInfoHandler: WXT200 reports projectcode RMTRMT01, BW8453
 * reports model BW8453 in its getdata reply.
 */
public enum ProtocolVersion {
    WXT200,
    BW8453
}
