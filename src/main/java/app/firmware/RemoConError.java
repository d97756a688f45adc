/*
 * Defines the errors raised by the firmware check, update and reboot steps. There is one final
 * subclass per step, each with a fixed message and an ErrorReason naming the sub-step that failed.
 * The classes extend Throwable directly rather than Exception, so they travel through RxJava error
 * channels and are caught by a catch of Throwable, but not by a catch of Exception. Each subclass
 * compares and hashes by its reason alone, so two errors of the same kind and reason are equal
 * even if their stack traces differ.
 */
package app.firmware;
import kotlin.jvm.internal.Intrinsics;

public abstract class RemoConError extends Throwable {
    /**
     * This field is what the getMessage override at the end of the class returns.
     */
    public final String message;

    public RemoConError(String message, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(message);
        this.message = message;
    }

    /**
     * A single reason set is shared by every error kind. For example, AccessoryRebootChecker
     * builds RebootError with CONNECT_FAILED or GET_DATA_FAILED.
     */
    public enum ErrorReason {
        CONNECT_FAILED("ここリモに接続できませんでした。"),
        GET_DATA_FAILED("ここリモのデータ取得に失敗しました。"),
        READ_MCU_VERSION_FAILED("リモコンファームウェアの読み取りに失敗しました。"),
        INVALID_PAYLOAD("payloadの値が不正です。"),
        UNEXPECTED_COMMAND_ID("予期しないコマンドIDが返却されました。"),
        UNEXPECTED_RESULT_CODE("予期しないresultCodeが返却されました。"),
        ALREADY_OTA_MODE("ここリモはOTAモードのため機能しません。"),
        SETUP_IOT_SYNC_FAILED("IoTメッセージの同期設定に失敗しました。"),
        UPGRADE_MCU_FIRMWARE_FAILED("リモコンファームウェアの更新に失敗しました。"),
        UPGRADE_MCU_FIRMWARE_TIMEOUT("リモコンファームウェアの更新がタイムアウトしました。"),
        START_UPGRADE_SERVER_FAILED("サーバーの起動に失敗しました。"),
        UPGRADE_WIFI_MODULE_FAILED("Wi-Fiモジュールの更新に失敗しました。"),
        UPGRADE_WIFI_MODULE_TIMEOUT("Wi-Fiファームウェアの更新がタイムアウトしました。");

        private ErrorReason(String errorMessage) {
        }
    }

    public static final class RemoConVersionCheckError extends RemoConError {
        public final ErrorReason reason;

        public RemoConVersionCheckError(ErrorReason reason) {
            // The message is the same for every version-check failure of the remote; the reason
            // field carries the detail.
            super("リモコンのバージョンチェックに失敗しました。", null);
            this.reason = reason;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RemoConVersionCheckError) {
                    RemoConVersionCheckError error = (RemoConVersionCheckError) other;
                    // Reasons are enum constants, so this null-safe check works as an identity
                    // test and also treats two null reasons as equal.
                    if (Intrinsics.areEqual(this.reason, error.reason)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            ErrorReason reason = this.reason;
            // A null reason hashes to 0, which keeps the hash consistent with equals.
            return reason != null ? reason.hashCode() : 0;
        }

        public String toString() {
            // The printed name is CheckRemoConVersionError, not the class name, so searches of
            // logs must use this text.
            StringBuilder builder = new StringBuilder("CheckRemoConVersionError(reason=");
            builder.append(this.reason);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class WiFiVersionCheckError extends RemoConError {
        public final ErrorReason reason;

        public WiFiVersionCheckError(ErrorReason reason) {
            // The message is fixed for the kind, and each failure differs only by its reason.
            super("Wi-Fiのバージョンチェックに失敗しました。", null);
            this.reason = reason;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof WiFiVersionCheckError) {
                    WiFiVersionCheckError error = (WiFiVersionCheckError) other;
                    if (Intrinsics.areEqual(this.reason, error.reason)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            ErrorReason reason = this.reason;
            return reason != null ? reason.hashCode() : 0;
        }

        public String toString() {
            // Prints as CheckWiFiVersionError(...), which differs from the class name.
            StringBuilder builder = new StringBuilder("CheckWiFiVersionError(reason=");
            builder.append(this.reason);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class RemoConUpdateError extends RemoConError {
        public final ErrorReason reason;

        public RemoConUpdateError(ErrorReason reason) {
            // The same message is used for every MCU update failure, whether the cause is a
            // failure or a timeout reason.
            super("リモコンのファームウェア更新に失敗しました。", null);
            this.reason = reason;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RemoConUpdateError) {
                    RemoConUpdateError error = (RemoConUpdateError) other;
                    if (Intrinsics.areEqual(this.reason, error.reason)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            ErrorReason reason = this.reason;
            return reason != null ? reason.hashCode() : 0;
        }

        public String toString() {
            // Prints as UpdateRemoConError(...), not under the class name.
            StringBuilder builder = new StringBuilder("UpdateRemoConError(reason=");
            builder.append(this.reason);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class WiFiUpdateError extends RemoConError {
        public final ErrorReason reason;

        public WiFiUpdateError(ErrorReason reason) {
            // The same message is used for every Wi-Fi module update failure; the reason separates
            // a failure from a timeout.
            super("Wi-Fiのファームウェア更新に失敗しました。", null);
            this.reason = reason;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof WiFiUpdateError) {
                    WiFiUpdateError error = (WiFiUpdateError) other;
                    if (Intrinsics.areEqual(this.reason, error.reason)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            ErrorReason reason = this.reason;
            return reason != null ? reason.hashCode() : 0;
        }

        public String toString() {
            // Prints as UpdateWiFiError(...), not under the class name.
            StringBuilder builder = new StringBuilder("UpdateWiFiError(reason=");
            builder.append(this.reason);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * AccessoryRebootChecker raises this error when the reconnect fails or the data request after
     * it goes unanswered.
     */
    public static final class RebootError extends RemoConError {
        public final ErrorReason reason;

        public RebootError(ErrorReason reason) {
            super("ここリモの再起動に失敗しました。", null);
            this.reason = reason;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RebootError) {
                    RebootError error = (RebootError) other;
                    if (Intrinsics.areEqual(this.reason, error.reason)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            ErrorReason reason = this.reason;
            return reason != null ? reason.hashCode() : 0;
        }

        public String toString() {
            // Prints as RebootAccessoryError(...), not under the class name.
            StringBuilder builder = new StringBuilder("RebootAccessoryError(reason=");
            builder.append(this.reason);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Overrides Throwable's getMessage to return the field set by the constructor.
     */
    public String getMessage() {
        return this.message;
    }
}
