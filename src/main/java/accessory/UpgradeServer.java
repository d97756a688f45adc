package accessory;

import accessory.link.SocketConnection;

/**
 * The phone's Wi-Fi module upgrade server with the firmware images it can serve.
 */
public class UpgradeServer extends SocketConnection {
    /** raw/rmtrmt01_1_1_21: the image that is served. */
    public byte[] remoteFirmware;

    /** raw/bw8453_chubu_200708_v1_4_7. */
    public byte[] moduleFirmware;
}
