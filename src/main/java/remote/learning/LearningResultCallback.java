/*
 * Result handler for the learning exchange: it reads resultCode and the responding command ID from
 * the Bundle and completes the shared SingleEmitter. For command ID 24, code 0 with a non-empty
 * payload is success, and -101, -102 or any other code become ContinuableErrors. For 4F every
 * response is an error, and -104 is non-continuable. Bundles without an ID, or with other IDs, are
 * ignored.
 */
package remote.learning;

import accessory.link.Accessory;
import accessory.link.ResultCallback;
import android.os.Bundle;
import io.reactivex.SingleEmitter;
import remote.learning.LearningError.ContinuableError;
import remote.learning.LearningError.LearningErrorCode;
import remote.learning.LearningError.NonContinuableError;

/**
 * レスポンスのresultCodeごとの処理を行う。
 */
public final class LearningResultCallback<T extends Accessory> implements ResultCallback<Accessory> {

    public final SingleEmitter<String> emitter;

    public final void onResult(Accessory c, Bundle bundle) {
        LearningErrorCode unexpectedResultCode = LearningErrorCode.UNEXPECTED_RESULT_CODE;
        // getInt returns 0 when the key is missing, so a bundle with ID 24 but no resultCode is
        // handled like code 0.
        int resultCode = bundle.getInt("resultCode");
        String cmdId = bundle.getString("RTLCmdId"); // 応答したコマンドのID
        if (cmdId != null) {
            // Case labels are String.hashCode values: "24" gives 50*31+52 = 1602 and "4F" gives
            // 52*31+70 = 1682. The equals checks exclude other IDs that share these hashes.
            switch (cmdId.hashCode()) {
            case 1602:
                if (!cmdId.equals("24")) {
                    return;
                }

                // 学習コマンドの応答
                switch (resultCode) {
                case -102:
                    ContinuableError timeoutError = new ContinuableError(LearningErrorCode.LEARNING_TIMEOUT);
                    emitter.onError(timeoutError);
                    return;
                case -101:
                    ContinuableError failedError = new ContinuableError(LearningErrorCode.LEARNING_FAILED);
                    emitter.onError(failedError);
                    return; // 信号の解析に失敗
                case 0:
                    boolean isEmpty = false;
                    String payload = bundle.getString("payload");
                    // A null or empty payload emits nothing, leaving the Single pending.
                    if (payload != null && payload.length() != 0) {
                        isEmpty = false;
                    } else {
                        isEmpty = true;
                    }

                    if (!isEmpty) {
                        emitter.onSuccess(payload);
                    }

                    return;
                default:
                    // Any other code for 24, for example -103, becomes a continuable
                    // UNEXPECTED_RESULT_CODE.
                    ContinuableError unexpectedError = new ContinuableError(unexpectedResultCode);
                    emitter.onError(unexpectedError);
                    return;
                }
            case 1682:
                if (cmdId.equals("4F")) {
                    // -104はOTAモード中を示す
                    LearningError toEmit;
                    // Every 4F response is an error: for example, 0 becomes a continuable
                    // UNEXPECTED_RESULT_CODE.
                    if (resultCode != -104) {
                        toEmit = new ContinuableError(unexpectedResultCode);
                    } else {
                        toEmit = new NonContinuableError(LearningErrorCode.ALREADY_OTA_MODE);
                    }

                    emitter.onError(toEmit);
                }
            default:
            }
        }
    }

    public LearningResultCallback(SingleEmitter<String> emitter) {
        this.emitter = emitter;
    }
}
