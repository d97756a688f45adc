/*
 * Builds a Single that connects to the accessory, opens a TCP link on it, and succeeds with a Pair
 * of the accessory and the master key read from the reply. subscribe starts the connect with two
 * callbacks. The BoolCallback handles the connect result and opens the TCP link, and
 * ResponseListener checks the reply and completes the emitter. A failed connect, a failed TCP
 * link, or a reply that is not a successful C6 command ends in MasterKeyException. TcpDisconnector
 * disconnects the client when the emitter's disposable is disposed.
 */
package accessory.setup;

import accessory.link.Accessory;
import accessory.BaseAccessory;
import accessory.link.BoolCallback;
import accessory.ConnectionListener;
import accessory.link.ConnectionType;
import accessory.link.ResponseCallback;
import accessory.link.ResultCallback;

import android.os.Bundle;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import timber.log.Timber;

/**
 * TCP通信の確立を待ち受けるオブジェクト.
 */
public final class TcpConnector<T> implements SingleOnSubscribe {
    /**
     * The accessory used by both callbacks and by the disconnect action.
     */
    public final Accessory connection;

    /**
     * TCP通信の確立を待ち受けた後、レスポンスを購読する.
     *
     * @param emitter マスターキーを取得するプロセスの成否を送信するエミッタ
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        // Either callback may end the Single. Once the emitter has terminated, RxJava sends any
        // later onError to its global error handler, not to the subscriber.
        connection.connect(new BoolCallback() {
            @Override
            public final void onComplete(boolean connected) {
                if (connected) {
                    BaseAccessory accessory = TcpConnector.this.connection;
                    ConnectionType tcp = ConnectionType.tcp;
                    ResponseCallback onConnected = new ResponseCallback<Accessory>() {
                        @Override
                        public final void onResponse(boolean success, Accessory result, String message) {
                            Timber.d("connectTCP " + message);
                            // A successful TCP link emits nothing here. Success comes only from
                            // ResponseListener when the reply arrives.
                            if (!success) {
                                emitter.onError(SetupException.MasterKeyException.INSTANCE);
                            }
                        }
                    };
                    accessory.client.connect(tcp, new ConnectionListener(accessory, tcp, onConnected));
                } else {
                    emitter.onError(SetupException.MasterKeyException.INSTANCE);
                }
            }
        }, new ResponseListener<>(emitter));
        // エミッタが破棄されたら、TCP接続を切断する。
        TcpDisconnector disconnector = new TcpDisconnector(connection);
        Action action = () -> disconnector.invoke();
        Disposable disposable = Disposables.fromAction(action);
        // The emitter disposes this resource after onSuccess or onError as well as on disposal, so
        // the link is disconnected whenever the Single finishes.
        emitter.setDisposable(disposable);
    }

    public TcpConnector(Accessory connection) {
        this.connection = connection;
    }

    /**
     * TCP通信:具体的なレスポンスを処理するオブジェクト.
     */
    public static final class ResponseListener<T extends Accessory> implements ResultCallback<Accessory> {
        public final SingleEmitter emitter;

        /**
         * 受信した本文とステータスで判断して、うまく処理ができたかエミッタを通して送信する.
         *
         * @param data 接続先
         * @param status 処理結果を表すステータス
         */
        @Override
        public final void onResult(Accessory data, Bundle status) {
            try {
                int code = status.getInt("resultCode");
                // Example: RTLCmdId "C6" with resultCode 0 passes. Any other command id, or a
                // nonzero code such as 1, throws MasterKeyException. A missing resultCode reads as
                // 0 from the Bundle.
                if (!Objects.equals(status.getString("RTLCmdId"), "C6") || code != 0) {
                    throw SetupException.MasterKeyException.INSTANCE;
                }
                String masterKey = status.getString("payload");
                // A missing payload throws NullPointerException, and the catch below sends that
                // through the emitter as well.
                Objects.requireNonNull(masterKey);
                Pair pair = new Pair<>(data, masterKey);
                emitter.onSuccess(pair);
            } catch (Throwable thrown) {
                // SetupException extends Throwable, so every failure is reported through the
                // emitter rather than thrown into the callback.
                emitter.onError(thrown);
            }
        }

        public ResponseListener(SingleEmitter emitter) {
            this.emitter = emitter;
        }
    }

    /**
     * Function reference whose receiver is the accessory. invoke disconnects that accessory's
     * client and returns Unit.
     */
    public static final class TcpDisconnector extends FunctionReferenceImpl implements Function0 {
        @Override
        public Object invoke() {
            ((Accessory) receiver).client.disconnect();
            return Unit.INSTANCE;
        }

        public TcpDisconnector(Accessory accessory) {
            super(0, accessory, Accessory.class, "disconnectTCP", "disconnectTCP()V", 0);
        }
    }
}
