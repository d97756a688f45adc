package accessory;

import accessory.link.ResolveOrSendTask;

/**
 * Runs the upgrade server: listens on the upgrade port and sends the Wi-Fi module image
 * (remoteFirmware) to the first device that connects (ResolveOrSendTask mode 1).
 */
public final class ServerStarter implements Runnable {
    public final UpgradeServer server;

    public final String address;

    public final ServerStartCallback startCallback;

    public final ServerProgressCallback progressCallback;

    public ServerStarter(UpgradeServer server, String address, ServerStartCallback startCallback, ServerProgressCallback progressCallback) {
        this.server = server;
        this.address = address;
        this.startCallback = startCallback;
        this.progressCallback = progressCallback;
    }

    @Override
    public void run() {
        server.tempBuffer = server.remoteFirmware;
        new ResolveOrSendTask(server, address, startCallback, progressCallback).run();
    }
}
