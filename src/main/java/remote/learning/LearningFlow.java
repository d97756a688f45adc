/*
 * Single source for one IR learning run on an accessory. Subscribing connects, sends the learning
 * command over TCP, and hands the result to a LearningResultCallback that shares the same emitter.
 * This class emits only errors: a connection failure as NonContinuableError and a false command
 * response as ContinuableError. Success comes only from the result callback. Disposing the Single
 * disconnects the accessory's TCP client.
 */
package remote.learning;

import accessory.link.Accessory;
import accessory.link.BoolCallback;
import accessory.link.ConnectionType;
import accessory.link.ResponseCallback;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import kotlin.Unit;
import timber.log.Timber;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.functions.Function0;
import remote.learning.LearningError.ContinuableError;
import remote.learning.LearningError.LearningErrorCode;
import remote.learning.LearningError.NonContinuableError;

public final class LearningFlow<T> implements SingleOnSubscribe<String> {
    public final Accessory connection;

    public final void subscribe(final SingleEmitter<String> emitter) {
        // 接続して学習コマンドを送信する
        connection.connect( new BoolCallback() {
            public final void onResult(boolean flag) {
                if (flag) {
                    // The command string is sent as is. On a true response nothing is emitted
                    // here, and the Single waits for the result callback.
                    connection.sendCommand("45342404A1", ConnectionType.tcp
                            , new ResponseCallback<Accessory>() {
                        public final void onResponse(boolean result, Accessory accessory, String payload) {
                            String prefix = "learningKeyAV ";
                            String message = prefix + payload;
                            Timber.d(message);
                            if (!result) {
                                LearningErrorCode code = LearningErrorCode.FAILURE_LEARNING_KEY_AV;
                                ContinuableError error = new ContinuableError(code);
                                emitter.onError(error);
                            }

                        }
                    });
                } else {
                    // A failed connection ends learning, so it is reported as non-continuable with
                    // CONNECT_FAILED.
                    LearningErrorCode code = LearningErrorCode.CONNECT_FAILED;
                    NonContinuableError error = new NonContinuableError(code);
                    emitter.onError(error);
                };
            }
        }, new LearningResultCallback<>(emitter));

        // 破棄時にTCP接続を切断する
        Function0 disconnectAction = new Function0() {
            public Object invoke() {
                connection.tcpClient.disconnect();
                return Unit.INSTANCE;
            }
        };
        // RxJava disposes this after the emitter's success or error as well as on cancellation, so
        // the TCP client is disconnected in every case.
        Disposable emitterDisposable = Disposables.fromAction(disconnectAction::invoke);
        emitter.setDisposable(emitterDisposable);
    }

    public LearningFlow(Accessory connection) {
        this.connection = connection;
    }
}
