/*
 * Reads the accessory's Wi-Fi firmware version as a Single and decides whether an update is
 * offered. On subscribe it connects, requests device data through the transport, and in the
 * response compares the reported version with the available one. The result is emitted as
 * WiFiFirmwareInfo holding the flag and the reported version. A failed connect emits
 * CONNECT_FAILED; a failed response or an empty version emits GET_DATA_FAILED. Disposing the
 * Single disconnects the transport.
 */
package app.firmware;

import accessory.link.Accessory;
import accessory.link.AccessoryBase;
import accessory.link.AccessoryClient;
import accessory.link.BoolCallback;
import accessory.DataResponseHandler;
import accessory.link.ResponseCallback;
import accessory.link.Transport;

import timber.log.Timber;

import util.AppUtils;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

public final class McuFirmwareChecker<T> implements SingleOnSubscribe<FirmwareInfo.WiFiFirmwareInfo> {
    public final ContextHolder contextHolder;
    public final Accessory connection;

    @Override
    public final void subscribe(SingleEmitter<FirmwareInfo.WiFiFirmwareInfo> emitter) {
        this.connection.connect(new BoolCallback() {
            @Override
            public final void onResult(boolean connected) {
                if (connected) {
                    AccessoryClient client = McuFirmwareChecker.this.connection;
                    ResponseCallback<Accessory> dataCallback = new ResponseCallback<Accessory>() {
                        @Override
                        public final void onResponse(boolean success, Accessory accessory, String message) {
                            RemoConError.ErrorReason errorReason = RemoConError.ErrorReason.GET_DATA_FAILED;
                            boolean updateAvailable = false;
                            Timber.d("getData " + message);
                            if (success) {
                                String firmwareVersion = ((AccessoryBase) accessory.transport).firmwareVersion;
                                // A null or empty version skips the comparison and falls through
                                // to the GET_DATA_FAILED error below.
                                if (firmwareVersion != null && firmwareVersion.length() != 0) {
                                    String availableVersion = accessory.getAvailableFirmwareVersion();
                                    String currentVersion = ((AccessoryBase) accessory.transport).firmwareVersion;
                                    // If any of the three versions cannot be parsed, the
                                    // comparison is skipped and the flag stays false, but the info
                                    // is still emitted.
                                    int[] current = AppUtils.parseVersion(currentVersion);
                                    if (current != null) {
                                        int[] available = AppUtils.parseVersion(availableVersion);
                                        if (available != null) {
                                            int[] minimum = AppUtils.parseVersion("1.1.18");
                                            if (minimum != null) {
                                                // Only firmware above 1.1.18 is compared with the available one.
                                                boolean withinMinimum = true;
                                                // Compares part by part over the minimum's three
                                                // parts, so current must have at least three parts.
                                                // The first differing part decides. For example,
                                                // 1.1.18 matches in full and stays within the
                                                // minimum, 1.0.30 is below it, and 1.1.19 is above
                                                // it.
                                                for (int i = 0; i < minimum.length; i++) {
                                                    if (current[i] != minimum[i]) {
                                                        withinMinimum = current[i] < minimum[i];
                                                        break;
                                                    }
                                                }
                                                if (!withinMinimum) {
                                                    // The first part that differs decides. For example,
                                                    // current 1.1.19 against available 1.1.21 differs at
                                                    // the third part, 19 < 21, so an update is offered.
                                                    // A current version equal to or above the available
                                                    // one leaves the flag false.
                                                    for (int i = 0; i < available.length; i++) {
                                                        if (current[i] == available[i]) {
                                                            continue;
                                                        }
                                                        if (current[i] < available[i]) {
                                                            updateAvailable = true;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    FirmwareInfo.WiFiFirmwareInfo info = new FirmwareInfo.WiFiFirmwareInfo(updateAvailable, firmwareVersion);
                                    emitter.onSuccess(info);
                                    return;
                                }
                            }
                            // Reached only when the response failed or carried no version, so the
                            // reason here is always GET_DATA_FAILED.
                            emitter.onError(new RemoConError.WiFiVersionCheckError(errorReason));
                        }
                    };
                    Transport transport = client.transport;
                    DataResponseHandler handler = new DataResponseHandler(client, dataCallback);
                    ((AccessoryBase) transport).getData(handler);
                } else {
                    RemoConError.WiFiVersionCheckError error = new RemoConError.WiFiVersionCheckError(RemoConError.ErrorReason.CONNECT_FAILED);
                    emitter.onError(error);
                }
            }
        }, null);
        // Set on every subscription, so disposing the Single disconnects the transport whatever
        // stage the check has reached.
        HandshakeDisconnect disconnect = new HandshakeDisconnect(this.connection);
        io.reactivex.functions.Cancellable cancellable = disconnect::invoke;
        io.reactivex.internal.disposables.CancellableDisposable disposable = new io.reactivex.internal.disposables.CancellableDisposable(cancellable);
        emitter.setDisposable(disposable);
    }

    public McuFirmwareChecker(ContextHolder contextHolder, Accessory connection) {
        this.contextHolder = contextHolder;
        this.connection = connection;
    }
}
