package standin;

/**
 * Stand-in for the extender's MCU and its Wi-Fi module upgrade (a device; not rebuilt), the part of
 * the device stand-in (DeviceStandIn) that answers RT400 frames and the Wi-Fi module upgrade.
 * DeviceStandIn hands it what the phone sends; it answers through the link it is given.
 */
final class DeviceMcu {
    /** Sends a device message on the phone's current link: {"state":{"reported":{"action":A,"data":D}}}. */
    interface Link {
        void send(String action, Object data);
    }

    private final Link link;

    DeviceMcu(Link link) {
        this.link = link;
    }

    /** An RT400 frame from the phone (hex). */
    void onFrame(String hex) {
    }

    /** upgrade_wifi from the phone (already answered by DeviceStandIn): the module fetches its image from the phone. */
    void upgradeWifi(String phoneAddress) {
    }
}
