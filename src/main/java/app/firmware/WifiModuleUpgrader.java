/*
 * Upgrades the accessory's Wi-Fi module as an Observable of progress fractions. On subscribe it
 * stops discovery, builds an UpgradeServer holding the remote and module firmware images, and
 * starts it on a new thread at the phone's server address. Once the server has started, it
 * connects to the accessory and asks it to upgrade from that address. Server progress is forwarded
 * through WifiUpgradeProgress, which completes the stream at 100. Start, connect and request
 * failures emit WiFiUpdateError.
 */
package app.firmware;

import android.content.Context;

import jp.co.norrinex.remotecontroller.R;

import accessory.link.Accessory;
import accessory.link.BoolCallback;
import accessory.link.ResponseCallback;
import accessory.ServerProgressCallback;
import accessory.ServerStartCallback;
import accessory.ServerStarter;
import accessory.UpgradeServer;
import accessory.link.WifiDiscovery;

import timber.log.Timber;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class WifiModuleUpgrader<T> implements ObservableOnSubscribe<Double> {
    public final ContextHolder contextHolder;
    public final WifiDiscovery discovery;
    public final Accessory connection;

    @Override
    public final void subscribe(ObservableEmitter<Double> emitter) {
        this.discovery.stop();
        WifiDiscovery discovery = this.discovery;
        BoolCallback serverStarted = new BoolCallback() {
            @Override
            public final void onResult(boolean started) {
                if (!started) {
                    RemoConError.WiFiUpdateError error = new RemoConError.WiFiUpdateError(RemoConError.ErrorReason.START_UPGRADE_SERVER_FAILED);
                    emitter.onError(error);
                } else {
                    // The accessory is contacted only after the server reports it has started, so
                    // the module has something to fetch from.
                    WifiModuleUpgrader.this.connection.connect(new BoolCallback() {
                        @Override
                        public final void onResult(boolean connected) {
                            if (connected) {
                                WifiModuleUpgrader upgrader = WifiModuleUpgrader.this;
                                upgrader.connection.upgradeWifiModule(WifiDiscovery.getServerAddress(upgrader.contextHolder.context), new ResponseCallback<Accessory>() {
                                    @Override
                                    public final void onResponse(boolean success, Accessory accessory, String message) {
                                        Timber.d("upgradeWifiModule " + message);
                                        // A successful request is only logged; the stream
                                        // completes through server progress reaching 100.
                                        if (!success) {
                                            RemoConError.WiFiUpdateError error = new RemoConError.WiFiUpdateError(RemoConError.ErrorReason.UPGRADE_WIFI_MODULE_FAILED);
                                            emitter.onError(error);
                                        }
                                    }
                                });
                            } else {
                                RemoConError.WiFiUpdateError error = new RemoConError.WiFiUpdateError(RemoConError.ErrorReason.CONNECT_FAILED);
                                emitter.onError(error);
                            }
                        }
                    }, null);
                    // The disconnect is registered only in the started branch. If the server fails
                    // to start, disposing the stream does not touch the transport.
                    WifiUpgradeDisconnect disconnect = new WifiUpgradeDisconnect(WifiModuleUpgrader.this.connection);
                    io.reactivex.functions.Cancellable cancellable = disconnect::invoke;
                    io.reactivex.internal.disposables.CancellableDisposable disposable = new io.reactivex.internal.disposables.CancellableDisposable(cancellable);
                    emitter.setDisposable(disposable);
                }
            }
        };
        WifiUpgradeProgress progress = new WifiUpgradeProgress(emitter);
        discovery.stop();
        UpgradeServer server = new UpgradeServer();
        // Stored in the static WifiDiscovery.server, so each subscription replaces the server held
        // there.
        WifiDiscovery.server = server;
        Context context = discovery.context;
        ServerStartCallback startCallback = new ServerStartCallback(serverStarted);
        ServerProgressCallback progressCallback = new ServerProgressCallback(progress);
        String address = WifiDiscovery.getServerAddress(context);
        // Both images are loaded into the server before it is started.
        server.remoteFirmware = WifiDiscovery.readRawResource(context, R.raw.rmtrmt01_1_1_21);
        server.moduleFirmware = WifiDiscovery.readRawResource(context, R.raw.bw8453_chubu_200708_v1_4_7);
        // A null address reports failure right away on the subscribing thread, ending the stream
        // with START_UPGRADE_SERVER_FAILED.
        if (address == null) {
            startCallback.onResult(false);
        } else {
            // ServerStarter runs on a new thread, so subscribe returns without waiting for the
            // server.
            new Thread(new ServerStarter(server, address, startCallback, progressCallback)).start();
        }
    }

    public WifiModuleUpgrader(ContextHolder contextHolder, WifiDiscovery discovery, Accessory connection) {
        this.contextHolder = contextHolder;
        this.discovery = discovery;
        this.connection = connection;
    }
}
