package accessory.link;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {"state":{"reported":{"action":"endpoint","data":host,"thing":thing}}}: the IoT endpoint and the
 * thing name a WXT200 device registers under.
 */
public class EndpointMessage extends JSONObject {
    public EndpointMessage(JsonAccessory accessory, String endpointHost) throws JSONException {
        JSONObject reported = new JSONObject().put("action", "endpoint").put("data", endpointHost).put("thing", accessory.thing);
        put("state", new JSONObject().put("reported", reported));
    }
}
