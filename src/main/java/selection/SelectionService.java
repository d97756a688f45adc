package selection;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The choices of the aircon-info pickers (area, home age, cooling and heating capacity, year made,
 * room size unit) and of the lighting channel picker. They are read once from the asset
 * selections.json: each list holds {code, name} entries, where the code is the value the API's
 * AcInfo field carries (area_code "008", capacity_cool "2.2", ...) or the channel number that is
 * stored per place; place_size_unit maps each unit code to the index of its radio button. The lists
 * are ArrayLists: the pickers put them into a Bundle and read them back with getParcelableArrayList.
 */
public final class SelectionService {
    private static final String FILE_NAME = "selections.json";

    public final List<SelectionItem> areaCode;
    public final List<SelectionItem> homeAge;
    public final List<SelectionItem> capacityCool;
    public final List<SelectionItem> capacityHeat;
    public final List<SelectionItem> manufactureYear;
    public final List<SelectionItem> channelItems;
    public final Map<String, Integer> placeSizeUnit;

    public SelectionService(Context context) {
        JSONObject data = read(context);
        try {
            areaCode = items(data, "area_code");
            homeAge = items(data, "home_age");
            capacityCool = items(data, "capacity_cool");
            capacityHeat = items(data, "capacity_heat");
            manufactureYear = items(data, "manufacture_year");
            channelItems = items(data, "lighting_channel");
            Map<String, Integer> units = new LinkedHashMap<>();
            JSONObject unitObject = data.getJSONObject("place_size_unit");
            for (Iterator<String> keys = unitObject.keys(); keys.hasNext(); ) {
                String key = keys.next();
                units.put(key, unitObject.getInt(key));
            }
            placeSizeUnit = units;
        } catch (JSONException e) {
            throw new IllegalStateException("Malformed asset " + FILE_NAME, e);
        }
    }

    private static List<SelectionItem> items(JSONObject data, String key) throws JSONException {
        JSONArray array = data.getJSONArray(key);
        List<SelectionItem> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);
            list.add(new SelectionItem(entry.getString("code"), entry.getString("name")));
        }
        return list;
    }

    private static JSONObject read(Context context) {
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read asset " + FILE_NAME, e);
        }
    }
}
