/*
 * Builds the header and EmitRequest pair for a remote-control key press from the current
 * credentials, and EmitCall then sends it. Every operation field, from power and mode through
 * temperature, fan, swing and codeNumX, is captured once in the constructor and reused for each
 * credential the chain emits.
 */
package app.remote;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.EmitRequest;
import jp.co.norrinex.remotecontroller.model.DeviceID;

import kotlin.jvm.internal.Intrinsics;

import com.auth0.android.result.Credentials;

public final class EmitRequestMapper<T, R> implements Function {

    public final RemoConRepository repository;
    public final int placeId;

    /**
     * Stored as the model type and converted with getApiValue only when the request is built.
     */
    public final DeviceID deviceId;
    public final int keyId;

    public final String stPower;

    public final String stMode;

    public final String stTemp;

    public final String stFan;

    public final String stSwing;

    public final String codeNumX;

    public EmitRequestMapper(RemoConRepository repository, int placeId, DeviceID deviceId, int keyId, String stPower, String stMode, String stTemp, String stFan, String stSwing, String codeNumX) {
        this.repository = repository;
        this.placeId = placeId;
        this.deviceId = deviceId;
        this.keyId = keyId;
        this.stPower = stPower;
        this.stMode = stMode;
        this.stTemp = stTemp;
        this.stFan = stFan;
        this.stSwing = stSwing;
        this.codeNumX = codeNumX;
    }

    @Override
    public Object apply(Object obj) {
        Credentials credentials = (Credentials) obj;
        Intrinsics.checkNotNullParameter(credentials, "it");
        String header = RemoConRepository.authorizationHeader(this.repository, credentials.getAccessToken());
        // Arguments follow the EmitRequest constructor order exactly. Swapping two String settings
        // such as stTemp and stFan would still compile but send the wrong values.
        EmitRequest request = new EmitRequest(this.repository.authManager.getCName(), this.placeId, this.deviceId.getApiValue(), this.keyId, this.stPower, this.stMode, this.stTemp, this.stFan, this.stSwing, this.codeNumX);
        return new Pair(header, request);
    }
}
