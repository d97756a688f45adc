/*
 * RxJava function that takes the IR data string from a learning run and returns a Completable that
 * sends it, through the HaProvider held by owner, as the learned signal for one key. The sequence
 * number, device ID and key code are fixed at construction. Any failure of that request is turned
 * into a LearningError.ConnectionError.
 */
package remote.learning;

import app.ha.HaProvider;
import app.ha.LearningRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import java.util.Objects;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

public final class LearningKeyMapper<T, R> implements Function {

    public final LearningServiceHolder owner;
    public final int sequence;
    public final DeviceID deviceId;
    public final AVKeyCode keyCode;

    public Object apply(Object obj) {
        String irData = (String) obj;
        Intrinsics.checkNotNullParameter(irData, "irData");
        // Read from the holder at each apply call, not captured at construction.
        HaProvider service = owner.service;
        int sequence = this.sequence;
        DeviceID deviceId = this.deviceId;
        // The key is sent as its integer value, not as the enum.
        int keyValue = keyCode.getValue();
        Objects.requireNonNull(service);
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(irData, "irData");
        // 学習したIRデータを送信し、失敗時は接続エラーとして扱う
        Completable request = service.session.events.take(1L).flatMapCompletable(new LearningRequest<>(service, sequence, deviceId, keyValue, irData)).compose(service.session.transformer());
        ErrorToResultMapper mapper = ErrorToResultMapper.instance;
        return request.onErrorResumeNext(mapper);
    }

    public LearningKeyMapper(LearningServiceHolder owner, int sequence, DeviceID deviceId, AVKeyCode keyCode) {
        this.owner = owner;
        this.sequence = sequence;
        this.deviceId = deviceId;
        this.keyCode = keyCode;
    }
}
