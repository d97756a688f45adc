package emit;

import app.remote.EmitCall;
import app.remote.EmitRequestMapper;
import app.remote.RemoConRepository;
import io.reactivex.Completable;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.RemoConSetting;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

/**
 * Sends a remote-control key to a device of a place through the API (api/v3/remocon/emit). The
 * cloud has the place's extender send the IR code. One instance for the app (KeyCodeServiceFactory).
 */
public final class RemoConEmitService {
    public final RemoConRepository repository;

    public RemoConEmitService(RemoConRepository repository) {
        this.repository = repository;
    }

    /**
     * Sends keyId to the device without AC state. codeNumX goes to the request as is (the TV sends
     * its last broadcast key there, the lighting its accessory id) and may be null.
     */
    public final Completable emit(int placeId, DeviceID deviceId, int keyId, String codeNumX) {
        return send(placeId, deviceId, keyId, null, null, null, null, null, codeNumX);
    }

    /**
     * Sends an AC key together with the whole AC state of the setting: the power ("OFF" for the
     * off key, "ON" for every other key), the mode, fan and swing as their key ids, and the
     * temperature. A mode, fan or swing that is not set is sent as null.
     */
    public final Completable emit(int placeId, DeviceID deviceId, int keyId, RemoConSetting settings, String codeNumX) {
        String power = keyId == ACKeyCode.AC_OFF.getValue() ? ACKeyCode.AC_OFF.getKeyId() : ACKeyCode.AC_ON.getKeyId();
        return send(placeId, deviceId, keyId, power, keyIdOf(settings.getMode()), String.valueOf(settings.getTemp()),
                keyIdOf(settings.getFan()), keyIdOf(settings.getSwing()), codeNumX);
    }

    private Completable send(int placeId, DeviceID deviceId, int keyId, String stPower, String stMode, String stTemp,
                             String stFan, String stSwing, String codeNumX) {
        return repository.authManager.credentials()
                .map(new EmitRequestMapper<>(repository, placeId, deviceId, keyId, stPower, stMode, stTemp, stFan, stSwing, codeNumX))
                .flatMapCompletable(new EmitCall<>(repository));
    }

    private static String keyIdOf(Integer value) {
        ACKeyCode code = value != null ? ACKeyCode.Companion.fromValue(value) : null;
        return code != null ? code.getKeyId() : null;
    }
}
