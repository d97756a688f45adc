package device;

import app.remote.RemoConRepository;
import app.remote.UpdateDeviceInfoCall;
import app.remote.UpdateDeviceInfoRequestMapper;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.UpdateDeviceMethod;
import place.PlaceManager;
import place.PlaceStatus;
import settings.AppSettings;

/**
 * The devices (AC, TV and lighting) registered for the places. One instance for the app
 * (DeviceLinkFactory).
 */
public final class DeviceService {
    public final PlaceManager placeManager;
    public final RemoConRepository repository;
    public final AppSettings settings;

    /** The devices of the selected place, again whenever the selection or the settings change. */
    public final Flowable<Device> device;

    public DeviceService(PlaceManager placeManager, RemoConRepository repository, AppSettings settings) {
        this.placeManager = placeManager;
        this.repository = repository;
        this.settings = settings;
        this.device = placeManager.placeStatus.ofType(PlaceStatus.Selection.class).map(it -> it.place.getDevice());
    }

    /**
     * Stores the devices of a place with the server (api/v2/update/device, naming the current data
     * version and how the model was chosen), then fetches the settings again so that device
     * emits the stored devices.
     */
    public final Completable updateDevice(int placeId, Device device, UpdateDeviceMethod method) {
        return settings.version.take(1L)
                .flatMapCompletable(version -> repository.authManager.credentials()
                        .map(new UpdateDeviceInfoRequestMapper<>(repository, version, placeId, device, method))
                        .flatMapCompletable(new UpdateDeviceInfoCall<>(repository)))
                .andThen(settings.fetchSettings());
    }
}
