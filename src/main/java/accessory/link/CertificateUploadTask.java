/*
 * Runs one certificate upload on whatever thread executes it, choosing a path by mode. The
 * IotDeviceClient path sends the certificate, key and endpoint as seven named string commands. The
 * JsonAccessory path sends JSON messages whose layout depends on the accessory's firmware version.
 * Each path either hands its batch, a fresh SyncLock and the caller's listener to the target's
 * sendBatch, or reports failure to that listener with code -100 without sending. The lock is
 * closed whether sendBatch returns or throws.
 */
package accessory.link;

import sync.SyncLock;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import util.AppUtils;

public final class CertificateUploadTask implements Runnable {
    /**
     * Set to 0 by the IotDeviceClient constructor and to 1 by the JsonAccessory one; run takes the
     * JsonAccessory path for any value other than 0, and casts target to match without checking.
     */
    public final int mode;

    public final Object target;

    public final AccessoryBase.ResultListener listener;

    public final String endpoint;

    public final String certificate;

    public final String privateKey;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                IotDeviceClient client = (IotDeviceClient) this.target;
                String endpointUrl = this.endpoint;
                String cert = this.certificate;
                String key = this.privateKey;
                AccessoryBase.ResultListener resultListener = this.listener;
                Objects.requireNonNull(client);
                // The batch is sent only when the endpoint is empty or when both certificate and
                // key are longer than 1024 characters; any other combination is reported as
                // failure with -100.
                if (endpointUrl.length() <= 0 || (cert.length() > 1024 && key.length() > 1024)) {
                    SyncLock latch = new SyncLock(13, null);
                    ArrayList arrayList = new ArrayList();
                    // Certificate and key are each sent in three roughly equal parts
                    int certPart = ((cert.length() % 3 > 0) ? 1 : 0) + (cert.length() / 3);
                    int keyPart = ((key.length() % 3 > 0) ? 1 : 0) + (key.length() / 3);
                    // For a 2500-character certificate, 2500 % 3 is 1, so certPart is 834 and the
                    // parts cover 0-834, 834-1668 and 1668-2500; rounding up keeps the last part,
                    // here 832 characters, no longer than the others.
                    arrayList.add(new String[]{"set_cert1", cert.substring(0, certPart)});
                    arrayList.add(new String[]{"set_cert2", cert.substring(certPart, certPart * 2)});
                    arrayList.add(new String[]{"set_cert3", cert.substring(certPart * 2)});
                    arrayList.add(new String[]{"set_key1", key.substring(0, keyPart)});
                    arrayList.add(new String[]{"set_key2", key.substring(keyPart, keyPart * 2)});
                    arrayList.add(new String[]{"set_key3", key.substring(keyPart * 2)});
                    arrayList.add(new String[]{"set_endpoint", endpointUrl});
                    // An exception from sendBatch is caught without calling resultListener, and
                    // the finally block still closes the latch.
                    try {
                        client.sendBatch(resultListener, latch, (ArrayList<String[]>) arrayList);
                    } catch (Exception ex) {
                        IotDeviceClient.class.toString();
                    } finally {
                        latch.close();
                    }
                } else {
                    resultListener.onResult(false, client, -100);
                }
                return;
            default:
                JsonAccessory accessory = (JsonAccessory) this.target;
                AccessoryBase.ResultListener callback = this.listener;
                String endpointHost = this.endpoint;
                String certText = this.certificate;
                String keyText = this.privateKey;
                boolean equals = "".equals(accessory.firmwareVersion);
                // Fails with -100 when the accessory's firmware version is the empty string, or
                // when an endpoint is given but the certificate or the key is 1024 characters or
                // fewer.
                if (equals || (endpointHost.length() > 0 && (certText.length() <= 1024 || keyText.length() <= 1024))) {
                    callback.onResult(false, accessory, -100);
                } else {
                    SyncLock lock = new SyncLock(13, null);
                    ArrayList<JSONObject> arrayList2 = new ArrayList<>();
                    try {
                        KeyValueMessage message;
                        // Newer firmware takes certificate and key split at 1024 characters
                        if (AppUtils.compareVersions(accessory.firmwareVersion, "1.1.17") <= 0) {
                            arrayList2.add(new KeyValueMessage("certificate", certText));
                            message = new KeyValueMessage("privatekey", keyText);
                        } else {
                            arrayList2.add(new KeyValueMessage("certificate", certText.substring(0, 1024)));
                            arrayList2.add(new KeyValueMessage("certificate2", certText.substring(1024)));
                            arrayList2.add(new KeyValueMessage("privatekey", keyText.substring(0, 1024)));
                            message = new KeyValueMessage("privatekey2", keyText.substring(1024));
                        }
                        arrayList2.add(message);
                        arrayList2.add(new EndpointMessage(accessory, endpointHost));
                        accessory.sendBatch(arrayList2, callback, lock);
                    } catch (Exception ex) {
                        JsonAccessory.class.toString();
                    } finally {
                        lock.close();
                    }
                }
                return;
        }
    }

    /**
     * Builds the mode 1 variant; the listener comes second here but last in the mode 0
     * constructor.
     */
    public CertificateUploadTask(JsonAccessory accessory, AccessoryBase.ResultListener resultListener, String str, String str2, String str3) {
        this.mode = 1;
        this.target = accessory;
        this.listener = resultListener;
        this.endpoint = str;
        this.certificate = str2;
        this.privateKey = str3;
    }

    public CertificateUploadTask(IotDeviceClient client, String str, String str2, String str3, AccessoryBase.ResultListener resultListener) {
        this.mode = 0;
        this.target = client;
        this.endpoint = str;
        this.certificate = str2;
        this.privateKey = str3;
        this.listener = resultListener;
    }
}
