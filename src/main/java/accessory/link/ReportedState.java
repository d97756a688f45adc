/*
 * Builds the {"state":{"reported":{"action":command,"data":parameter}}} message as a JSONObject
 * subclass, so sendBatch can write an instance directly.
 */
package accessory.link;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON message of the form {"state":{"reported":{"action":..., "data":...}}}.
 */
public class ReportedState extends JSONObject {

    public ReportedState(IotDeviceClient client, String command, String parameter) {
        try {
            JSONObject inner = new JSONObject();
            inner.put("action", command);
            inner.put("data", parameter);

            JSONObject state = new JSONObject();
            state.put("reported", inner);

            // The state object goes on this instance itself, making it the whole message.
            put("state", state);
        } catch (JSONException e) {
            // ignored
        }
    }
}
