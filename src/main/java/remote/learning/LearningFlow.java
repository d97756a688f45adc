package remote.learning;

import accessory.link.Accessory;
import accessory.link.BoolCallback;
import accessory.link.ConnectionType;
import accessory.link.ResponseCallback;
import app.create.SingleCreate;
import app.disposable2.ActionDisposable;
import app.emitters.EmitterUtils;
import kotlin.Unit;
import app.log.Logger;
import app.rx.ResultEmitter;
import app.rx.ResultSource;
import app.rxext.DisposeAfter;
import kotlin.jvm.functions.Function0;
import remote.learning.LearningError.ContinuableError;
import remote.learning.LearningError.LearningErrorCode;
import remote.learning.LearningError.NonContinuableError;

/**
 * Emits the learned IR payload as a single value, or fails with a LearningError.
 */
public final class LearningFlow<T> implements ResultSource<String> {
    public final Accessory connection;

    public final void subscribe(final ResultEmitter<String> emitter) {
        // 接続して学習コマンドを送信する
        connection.connect( new BoolCallback() {
            public final void onResult(boolean flag) {
                // A false result means the connection failed. That is reported as non-continuable,
                // so learning stops.
                if (flag) {
                    connection.sendCommand("45342404A1", ConnectionType.tcp
                            , new ResponseCallback<Accessory>() {
                        // This callback only reports a failed send. The learned payload arrives
                        // through the LearningResultCallback passed to connect.
                        public final void onResponse(boolean result, Accessory accessory, String payload) {
                            String prefix = "learningKeyAV ";
                            String message = prefix + payload;
                            // The payload is logged whether or not the send succeeded.
                            Logger.log(message);
                            if (!result) {
                                LearningErrorCode code = LearningErrorCode.FAILURE_LEARNING_KEY_AV;
                                ContinuableError error = new ContinuableError(code);
                                ((SingleCreate.Emitter)emitter).onError(error);
                            }

                        }
                    });
                } else {
                    LearningErrorCode code = LearningErrorCode.CONNECT_FAILED;
                    NonContinuableError error = new NonContinuableError(code);
                    ((SingleCreate.Emitter)emitter).onError(error);
                };
            }
        }, new LearningResultCallback<>(emitter));

        // 破棄時にTCP接続を切断する
        DisposeAfter disconnectAction = new DisposeAfter(new Function0() {
            public Object invoke() {
                connection.tcpClient.disconnect();
                return Unit.INSTANCE;
            }
        }, 3);
        ActionDisposable emitterDisposable = new ActionDisposable(disconnectAction);
        EmitterUtils.attach((SingleCreate.Emitter)emitter, emitterDisposable);
    }

    public LearningFlow(Accessory connection) {
        this.connection = connection;
    }
}
