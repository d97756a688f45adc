/*
 * Identifies which kind of device is behind a socket from the message it sends, then passes that
 * message with the matching ProtocolVersion to the listener, which must be a SetupBridge. The
 * accessory operations it overrides do no work of their own: until a message has arrived, each one
 * only requests data, so any of them can start identification.
 */
package accessory.link;

import org.json.JSONObject;

public class DeviceInfoHandler extends AccessoryBase implements SocketClient.MessageListener {
    public DeviceTypeListener listener;
    public boolean received = false;

    public DeviceInfoHandler(SocketClient socketClient) {
        super(socketClient);
        // Registering here routes every incoming socket message to onMessage.
        this.socketClient.messageListener = this;
    }

    @Override
    public void onMessage(String message) {
        boolean valid = false;
        // Set before any check, so even an unrecognised message, or one that arrives while no
        // listener is set, stops the overridden operations from requesting data again.
        this.received = true;
        if (this.listener != null) {
            DeviceTypeListener listener;
            ProtocolVersion protocol;
            try {
                JSONObject root = new JSONObject(message);
                JSONObject state = root.optJSONObject("state");
                if (state != null) {
                    JSONObject reported = state.optJSONObject("reported");
                    if (reported != null) {
                        // A message such as {"state":{"reported":{"projectcode":"RMTRMT01"}}}
                        // marks a WXT200 device; missing objects or unparsable JSON leave valid
                        // false.
                        valid = "RMTRMT01".equals(reported.optString("projectcode"));
                    }
                }
            } catch (Exception e) {
                valid = false;
            }
            if (valid) {
                listener = this.listener;
                protocol = ProtocolVersion.WXT200;
            } else {
                try {
                    JSONObject root = new JSONObject(message);
                    JSONObject state = root.optJSONObject("state");
                    if (state != null) {
                        JSONObject reported = state.optJSONObject("reported");
                        // The second form needs reported.action to be "getdata" and
                        // reported.data.model to be "BW8453".
                        if (reported != null && "getdata".equals(reported.optString("action"))) {
                            JSONObject data = reported.optJSONObject("data");
                            if (data != null) {
                                valid = "BW8453".equals(data.optString("model"));
                            }
                        }
                    }
                } catch (Exception e) {
                    valid = false;
                }
                if (!valid) {
                    DeviceInfoHandler.class.toString();
                    DeviceInfoHandler.class.toString();
                    // A message that matches neither form closes the socket, and the listener is
                    // not called.
                    this.socketClient.close();
                    return;
                }
                listener = this.listener;
                protocol = ProtocolVersion.BW8453;
            }
            ((SetupBridge) listener).sendMessage(protocol, message);
        }
    }

    @Override
    public void update(String ssid, boolean saveAndRestart, boolean disableFmOnly, ResultListener listener) {
        if (!this.received) {
            // The other arguments are ignored; after a message has arrived this call does nothing,
            // so the listener gets no result from it.
            getData(new ResultForwarder(this, listener));
        }
    }

    @Override
    public void register(String whole, String gdu, String third, String fourth, ResultListener listener) {
        if (!this.received) {
            getData(new ResultForwarder(this, listener));
        }
    }

    @Override
    public void sync(boolean changed, ResultListener listener) {
        if (!this.received) {
            getData(new ResultForwarder(this, listener));
        }
    }

    @Override
    public void upgrade(String ssid, ResultListener listener) {
        if (!this.received) {
            getData(new ResultForwarder(this, listener));
        }
    }

    @Override
    public void setupWifi(String ssid, String ssid2, ResultListener listener) {
        if (!this.received) {
            getData(new ResultForwarder(this, listener));
        }
    }

    @Override
    public void connect(ConnectionType connectionType, ResultListener listener) {
        if (!this.received) {
            getData(new ResultForwarder(this, listener));
        }
    }

    public interface DeviceTypeListener {
    }
}
