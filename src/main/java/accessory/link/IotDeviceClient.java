/*
 * Talks to an IoT accessory over a SocketClient by writing JSON of the form
 * {"state":{"reported":{"action":...,"data":...}}} and reading replies of the same shape. The
 * methods update, connect, sync, setupWifi and upgrade each build one such message. Each hands it
 * to writeJson with a ResultForwarder that passes the write result to the caller's listener;
 * update does so only when syncKey is true. The constructor makes this object the socket's message
 * listener, so replies arrive in onMessage, which fills accessory fields or passes data on through
 * dispatchEvent. sendBatch writes a list of commands one at a time and blocks on a lock condition
 * between them.
 */
package accessory.link;

import android.os.Bundle;

import sync.SyncLock;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;

import org.json.JSONObject;

/**
 * IoT Device Client — writes JSON {"state":{"reported":{...}}} messages
 * through its SocketClient and handles the device's replies.
 */
public class IotDeviceClient extends AccessoryBase implements SocketClient.MessageListener {

    public IotDeviceClient(SocketClient socket) {
        super(socket);
        // Registers this instance with the socket so incoming messages reach onMessage.
        super.socketClient.messageListener = this;
    }

    @Override
    public void update(String command, boolean syncKey, boolean useExpectRTL, ResultListener listener) {
        try {
            JSONObject inner = new JSONObject();
            inner.put("action", "RT400");
            inner.put("data", command);
            JSONObject state = new JSONObject();
            state.put("reported", inner);
            JSONObject msg = new JSONObject();
            msg.put("state", state);
            // Nothing is written when syncKey is false, and the listener is then not called from
            // here.
            if (syncKey) {
                // The (IotDeviceClient, ResultListener) constructor is the most specific match for
                // this, so the forwarder gets kind 0 and reports results with this client as the
                // transport.
                super.socketClient.writeJson(msg, new ResultForwarder(this, listener));
            }
        } catch (Exception e) {
            // ignore
        }
    }

    // ── Register ─────────────────────────────────────────────────────────────

    @Override
    public void register(String register, String token, String userId, String productId, ResultListener listener) {
        // The token is stored as thing before the CertificateUploadTask, which receives the other
        // arguments and the listener, is handed to runOffMainThread.
        this.thing = token;
        runOffMainThread(new CertificateUploadTask(this, register, userId, productId, listener));
    }

    // ── Connect ───────────────────────────────────────────────────────────────

    @Override
    public void connect(ConnectionType connectionType, ResultListener listener) {
        try {
            JSONObject inner = new JSONObject();
            // The request carries no data and connectionType is not put into it; the device's
            // reply is handled by the get_masterKey case in onMessage.
            inner.put("action", "get_masterKey");
            JSONObject state = new JSONObject();
            state.put("reported", inner);
            JSONObject msg = new JSONObject();
            msg.put("state", state);
            super.socketClient.writeJson(msg, new ResultForwarder(this, listener));
        } catch (Exception e) {
            // ignore
        }
    }

    // ── Sync ──────────────────────────────────────────────────────────────────

    @Override
    public void sync(boolean on, ResultListener listener) {
        try {
            JSONObject inner = new JSONObject();
            inner.put("action", "iot_sync");
            // The flag is sent as the string "true" or "false", not as a JSON boolean.
            inner.put("data", on ? "true" : "false");
            JSONObject state = new JSONObject();
            state.put("reported", inner);
            JSONObject msg = new JSONObject();
            msg.put("state", state);
            super.socketClient.writeJson(msg, new ResultForwarder(this, listener));
        } catch (Exception e) {
            // ignore
        }
    }

    // ── Wi-Fi setup ───────────────────────────────────────────────────────────

    @Override
    public void setupWifi(String username, String password, ResultListener listener) {
        try {
            // Here data is a nested object, {"ssid":username,"password":password}, unlike the
            // plain strings the other commands send.
            JSONObject data = new JSONObject();
            data.put("ssid", username);
            data.put("password", password);

            JSONObject inner = new JSONObject();
            inner.put("action", "ssid");
            inner.put("data", data);

            JSONObject state = new JSONObject();
            state.put("reported", inner);

            JSONObject msg = new JSONObject();
            msg.put("state", state);

            super.socketClient.writeJson(msg, new ResultForwarder(this, listener));
        } catch (Exception e) {
            // ignore
        }
    }

    // ── Upgrade ───────────────────────────────────────────────────────────────

    @Override
    public void upgrade(String version, ResultListener listener) {
        try {
            JSONObject inner = new JSONObject();
            inner.put("action", "upgrade_wifi");
            inner.put("data", version);
            JSONObject state = new JSONObject();
            state.put("reported", inner);
            JSONObject msg = new JSONObject();
            msg.put("state", state);
            super.socketClient.writeJson(msg, new ResultForwarder(this, listener));
        } catch (Exception e) {
            // ignore
        }
    }

    // ── Incoming message ──────────────────────────────────────────────────────

    @Override
    public void onMessage(String jsonString) {
        JSONObject json = null;
        // Malformed JSON, or a reply without state.reported, is dropped without notifying anyone.
        try { json = new JSONObject(jsonString); } catch (Exception e) { return; }
        if (json == null) return;

        JSONObject stateObj = json.optJSONObject("state");
        if (stateObj == null) return;

        JSONObject reported = stateObj.optJSONObject("reported");
        if (reported == null) return;

        // optString returns an empty string when action is missing, which falls to the default
        // case.
        String cmd = reported.optString("action");
        switch (cmd) {
            case "getdata":
                synced = true;
                JSONObject data = reported.optJSONObject("data");
                if (data != null) {
                    mac = data.optString("mac");
                    data.optString("model");
                    thing = data.optString("thing");
                    // The mac value fills both mac and accessoryId.
                    accessoryId = data.optString("mac");
                    data.optString("manufacturer");
                    data.optString("hardwareversion");
                    firmwareVersion = data.optString("firmwareversion");
                    data.optString("softwareversion");
                    // A name already set is kept; a null or empty one falls back to the thing
                    // value just read.
                    if (name == null || name.length() == 0) {
                        name = thing;
                    }
                }
                break;
            case "RT400":
                String rtlData = reported.optString("data");
                // Empty RT400 data is not dispatched; otherwise the string goes out with a null
                // bundle.
                if (rtlData.length() > 0) {
                    super.socketClient.dispatchEvent(rtlData, null);
                }
                break;
            case "ssid":
                break;
            case "get_masterKey":
                String masterData = reported.optString("data");
                // The reply data becomes the payload of a Bundle with an empty raw value, command
                // id C6 and resultCode 0, dispatched with a null string, the reverse of the RT400
                // case.
                Bundle response = new Bundle();
                response.putString("raw", "");
                response.putString("RTLCmdId", "C6");
                response.putString("payload", masterData);
                response.putInt("resultCode", 0);
                response.putString("message", "Unknown data");
                super.socketClient.dispatchEvent(null, response);
                break;
            case "set_cert1":
            case "set_cert2":
            case "set_cert3":
            case "set_endpoint":
            case "set_key1":
            case "set_key2":
            case "set_key3":
                // IoT setup command responses
                break;
            default:
                IotDeviceClient.class.toString();
                break;
        }
    }

    /**
     * Writes a list of {command, parameter} pairs sequentially to the device socket,
     * waiting on the lock's condition after each one.
     *
     * @param on       list of [command, parameter] string pairs
     * @param callback called with (true) on full success, or (false, error + index*1000) on failure
     */
    public final void sendBatch(ResultListener callback, SyncLock sync, ArrayList<String[]> on) throws InterruptedException {
        // first and uiCallback are handed to the one ResultCapture shared by all rows and are read
        // back after each wake-up as the row's success flag and code.
        AtomicBoolean first = new AtomicBoolean(false);
        AtomicInteger uiCallback = new AtomicInteger(0);
        ResultCapture capture = new ResultCapture(first, uiCallback, sync, 0);
        int index = 0;
        for (String[] row : on) {
            // Reset before each write so a success left from the previous row cannot count for
            // this one.
            first.set(false);
            String command = row[0];
            String param = row[1];

            super.socketClient.writeJson(new ReportedState(this, command, param), capture);

            ((Condition) sync.condition).await();
            if (!first.get()) {
                // The row offset is added to the captured code: a code of 7 on the third row
                // (index 2000) is reported as 2007, and later rows are not sent.
                callback.onResult(false, this, uiCallback.get() + index);
                return;
            }
            index += 1000;
        }
        // Reached after every row succeeded, or at once with code 0 when the list is empty.
        callback.onResult(true, this, 0);
    }

    // ── Close ─────────────────────────────────────────────────────────────────

    @Override public void close() { super.socketClient.close(); }
}
