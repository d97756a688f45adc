/*
 * Builds one device message; SocketClient.writeJson matches the device's answer to it by this
 * action.
 */
package accessory.link;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {"state":{"reported":{"action":key,"data":value}}}, as sent to WXT200 devices.
 */
public class KeyValueMessage extends JSONObject {
    public KeyValueMessage(String key, String value) throws JSONException {
        // A null value leaves out the data key, because JSONObject.put removes a name given null.
        put("state", new JSONObject().put("reported", new JSONObject().put("action", key).put("data", value)));
    }
}
