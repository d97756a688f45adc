/*
 * Uploads the bundled remote-controller firmware to the accessory as an Observable of progress
 * fractions. On subscribe it connects, turns sync off, reads the image that matches the client's
 * protocol version, and splits it into hex-encoded packets. It hands those packets, with a
 * progress tracker, to a ValidationCallback installed as the client's listener before opening a
 * TCP connection. Progress from 0 to 100 arrives as 0.0 to 1.0. UploadResultListener, passed to
 * connect, turns command results into completion or errors, and disposing disconnects the
 * transport.
 */
package app.firmware;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import jp.co.norrinex.remotecontroller.R;

import accessory.link.Accessory;
import accessory.link.AccessoryClient;
import accessory.link.BoolCallback;
import accessory.ConnectionType;
import accessory.link.DoubleCallback;
import accessory.link.ProtocolVersion;
import accessory.link.ResponseCallback;
import accessory.link.ValidationCallback;
import accessory.link.WifiDiscovery;

import timber.log.Timber;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class McuFirmwareUploader<T> implements ObservableOnSubscribe<Double> {
    public final ContextHolder contextHolder;
    public final Accessory connection;

    @Override
    public final void subscribe(ObservableEmitter<Double> emitter) {
        this.connection.connect(new BoolCallback() {
            @Override
            public final void onResult(boolean connected) {
                if (connected) {
                    // Sync must be switched off and confirmed before any packet is built. A
                    // failure ends the stream with SETUP_IOT_SYNC_FAILED. SyncRestoreAction makes
                    // the reverse call.
                    McuFirmwareUploader.this.connection.setSync(false, new ResponseCallback<Accessory>() {
                        @Override
                        public final void onResponse(boolean success, Accessory accessory, String message) {
                            Timber.d("setupIoTSync " + message);
                            if (!success) {
                                RemoConError.ErrorReason errorReason = RemoConError.ErrorReason.SETUP_IOT_SYNC_FAILED;
                                RemoConError.RemoConUpdateError error = new RemoConError.RemoConUpdateError(errorReason);
                                emitter.onError(error);
                            } else {
                                McuFirmwareUploader uploader = McuFirmwareUploader.this;
                                AccessoryClient client = uploader.connection;
                                Context context = uploader.contextHolder.context;
                                DoubleCallback progressCallback = new DoubleCallback() {
                                    @Override
                                    public final void onProgress(double progress) {
                                        // The device reports percent, so 50 becomes 0.5.
                                        Double value = progress / 100.0;
                                        emitter.onNext(value);
                                    }
                                };
                                // The BW8453 protocol version selects the v0004 image; every other
                                // version selects the v000d image.
                                byte[] firmware = WifiDiscovery.readRawResource(context,
                                        client.version == ProtocolVersion.BW8453 ? R.raw.bw8453_wifi_v0004_20200612_variable_offset
                                        : R.raw.bw8451_wifi_v000d_20191022);
                                AtomicBoolean atomicBoolean = new AtomicBoolean(true);
                                AtomicInteger atomicInteger = new AtomicInteger();
                                ArrayList packets = new ArrayList<>();
                                // Split the firmware into 512-byte packets: header, packet index, payload and checksum.
                                double ceil = Math.ceil(firmware.length / 512.0);
                                int offset = 0;
                                // For example, a 1300-byte image gives ceil(2.54) = 3 packets. The
                                // last packet carries the remaining 276 bytes and is padded with
                                // 236 "00" pairs.
                                for (int index = 0; index < ceil; index++) {
                                    // Each packet begins with the same fixed hex prefix, followed
                                    // by its index in hex.
                                    StringBuilder sb = new StringBuilder("4254480000");
                                    sb.append(AccessoryClient.toHex(index));
                                    // The checksum starts from the index plus 222 and adds each
                                    // signed byte value (-128 to 127). Padding bytes add nothing.
                                    // For example, packet 0 holding bytes 1 and 2 sums to 225.
                                    int checksum = index + 222;
                                    for (int j = 0; j < 512; j++) {
                                        if (offset >= firmware.length) {
                                            sb.append("00");
                                        } else {
                                            checksum += firmware[offset];
                                            sb.append(AccessoryClient.toHex(firmware[offset]));
                                            offset++;
                                        }
                                    }
                                    packets.add(sb.append(AccessoryClient.toHex(checksum)).toString());
                                }
                                // The tracker counts two steps beyond the packets, so 3 packets
                                // give a total of 5.
                                double size = packets.size() + 2;
                                AccessoryClient.ProgressTracker progressTracker = new AccessoryClient.ProgressTracker(size, progressCallback);
                                // The listener is installed before connectTo opens the TCP link,
                                // and it receives the packet list together with the two atomics.
                                client.listener = new ValidationCallback(client, atomicBoolean, atomicInteger, progressTracker, packets);
                                client.connectTo("45344004BD", ConnectionType.tcp, null);
                            }
                        }
                    });
                } else {
                    RemoConError.RemoConUpdateError error = new RemoConError.RemoConUpdateError(RemoConError.ErrorReason.CONNECT_FAILED);
                    emitter.onError(error);
                }
            }
        }, new UploadResultListener<>(emitter));
        // Set on every subscription, so disposing the Observable disconnects the transport during
        // any stage of the upload.
        UploadDisconnect uploadDisconnect = new UploadDisconnect(this.connection);
        io.reactivex.functions.Cancellable cancellable = uploadDisconnect::invoke;
        io.reactivex.internal.disposables.CancellableDisposable disposable = new io.reactivex.internal.disposables.CancellableDisposable(cancellable);
        emitter.setDisposable(disposable);
    }

    public McuFirmwareUploader(ContextHolder contextHolder, Accessory connection) {
        this.contextHolder = contextHolder;
        this.connection = connection;
    }
}
