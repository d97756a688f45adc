package keys;

import accessory.link.Accessory;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import was.WasService;

/**
 * Finds the extender that learns the keys of a place: the device on the local network whose
 * accessory id is the place's. One instance for the app.
 */
public final class KeyRepository {
    public final WasService wasService;

    public KeyRepository(WasService wasService) {
        Intrinsics.checkNotNullParameter(wasService, "wasService");
        this.wasService = wasService;
    }

    /** The extender with this accessory id; fails with WasError.NotFound when none answers. */
    public final Single<Accessory> fetchAccessory(String accessoryId) {
        return wasService.fetchAccessory(accessoryId);
    }
}
