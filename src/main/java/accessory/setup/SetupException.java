/*
 * Defines the setup failures as singleton Throwables, each with a fixed Japanese message that
 * getMessage returns. The base class extends Throwable rather than Exception, so Java callers must
 * declare it or rethrow it unchecked, as CertificationMapper does. Each subclass exposes one
 * shared INSTANCE. Other code throws that instance or wraps it in Single.error.
 */
package accessory.setup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SetupException extends Throwable {
    public final String message;

    /**
     * The marker argument only matches this constructor's signature. Every subclass passes null,
     * and the value is not stored.
     */
    public SetupException(String message, DefaultConstructorMarker marker) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static final class NetworkUnavailableException extends SetupException {
        /**
         * One shared instance is used for every failure, so its stack trace records where the
         * class was first initialized, not where it was thrown.
         */
        public static final NetworkUnavailableException INSTANCE = new NetworkUnavailableException();

        public NetworkUnavailableException() {
            super("エクステンダーに接続できませんでした。", null);
        }
    }

    public static final class WifiAuthException extends SetupException {
        public static final WifiAuthException INSTANCE = new WifiAuthException();

        public WifiAuthException() {
            super("Wi-Fi の認証情報が正しくありません。", null);
        }
    }

    public static final class DeviceNotFoundException extends SetupException {
        public static final DeviceNotFoundException INSTANCE = new DeviceNotFoundException();

        public DeviceNotFoundException() {
            super("エクステンダーが同一 Wi-Fi に見つかりませんでした。", null);
        }
    }

    public static final class MasterKeyException extends SetupException {
        public static final MasterKeyException INSTANCE = new MasterKeyException();

        public MasterKeyException() {
            super("マスターキーを取得できませんでした。", null);
        }
    }

    public static final class CertificateException extends SetupException {
        public static final CertificateException INSTANCE = new CertificateException();

        public CertificateException() {
            super("証明書を取得できませんでした。", null);
        }
    }

    public static final class IoTSetupException extends SetupException {
        public static final IoTSetupException INSTANCE = new IoTSetupException();

        public IoTSetupException() {
            super("リモテック SDK `setupIoT` の処理が完了しませんでした。", null);
        }
    }
}
