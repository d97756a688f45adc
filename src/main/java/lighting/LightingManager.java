package lighting;

import java.util.Iterator;

import datastore.lighting.LightingSettingRepository;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.ChannelEntry;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.LightingSetting;

/**
 * The lighting channel chosen for each place (lighting settings screen, stored in the local
 * store). The channel is sent with every lighting signal as its code_num_x, and stored with the
 * lighting part of schedules and batch operations.
 */
public final class LightingManager {

    public final LightingSettingRepository lightingSettingRepository;

    public LightingManager(LightingSettingRepository lightingSettingRepository) {
        this.lightingSettingRepository = lightingSettingRepository;
    }

    /** The channel stored for the place (the first entry for it), or null if none is stored. */
    public String lookup(int placeId) {
        LightingSetting setting = lightingSettingRepository.loadLightingSetting();
        Iterator<ChannelEntry> iterator = setting.getChannels().iterator();
        while (iterator.hasNext()) {
            ChannelEntry entry = iterator.next();
            if (entry.getPlaceId() == placeId) {
                return entry.getChannelNo();
            }
        }
        return null;
    }

    /** The channel to send with a lighting signal for the place: the same as {@link #lookup}. */
    public String getAccessoryId(int placeId) {
        return lookup(placeId);
    }
}
