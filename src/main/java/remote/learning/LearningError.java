/*
 * Error hierarchy for the IR learning feature. Three Throwable subclasses separate API call
 * failures (ConnectionError, which wraps the underlying Throwable), errors after which learning
 * can continue (ContinuableError) and errors that end it (NonContinuableError); the latter two
 * carry a LearningErrorCode reason. Each subclass passes a fixed message to the shared constructor
 * and defines equality on its single payload field. So two errors with equal causes or reasons
 * compare equal and hash alike, unlike Throwable's identity equality.
 */
package remote.learning;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 学習機能のエラーを表現する。
 */
public abstract class LearningError extends Throwable {
    /**
     * エラーメッセージ。
     */
    public final String message;

    /**
     * APIの実行に失敗した場合。
     */
    public static final class ConnectionError extends LearningError {
        /**
         * Kept separate from Throwable's own cause: initCause is never called, so getCause() on
         * this error returns null.
         */
        public final Throwable cause;

        public ConnectionError(Throwable error) {
            // Every ConnectionError carries the same fixed message; the distinguishing detail
            // lives in cause.
            super("API\u306e\u5b9f\u884c\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002", null);
            this.cause = error;
        }

        /** The wrapped error (the cause field), for Kotlin callers, where cause means getCause(). */
        public Throwable getError() {
            return this.cause;
        }

        /**
         * Equality on the wrapped error only; Intrinsics.areEqual treats two nulls as equal, so
         * two ConnectionErrors built with null are equal.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ConnectionError) {
                    ConnectionError other = (ConnectionError)o;
                    if (Intrinsics.areEqual(this.cause, other.cause)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Throwable cause = this.cause;
            // Consistent with equals: a null cause hashes to 0, otherwise the cause's own hash is
            // used.
            return cause != null ? cause.hashCode() : 0;
        }

        public String toString() {
            // Yields text such as ConnectionError(error=java.io.IOException: timeout), using the
            // cause's toString or null.
            StringBuilder builder = new StringBuilder("ConnectionError(error=");
            builder.append(this.cause);
            builder.append(")");
            return builder.toString();
        }
    }



    /**
     * 学習機能を継続することが可能なエラー。
     */
    public static final class ContinuableError extends LearningError {

        /**
         * May be null; equals, hashCode and toString all accept null.
         */
        public final LearningErrorCode reason;



        public ContinuableError(LearningErrorCode reason) {
            super("\u5b66\u7fd2\u6a5f\u80fd\u3092\u7d99\u7d9a\u3059\u308b\u3053\u3068\u304c\u53ef\u80fd\u306a\u30a8\u30e9\u30fc\u3067\u3059\u3002", null);
            this.reason = reason;
        }

        /**
         * Equal when both reasons are the same enum constant or both null, since enum equality is
         * identity.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ContinuableError) {
                    ContinuableError other = (ContinuableError)o;
                    if (Intrinsics.areEqual(this.reason, other.reason)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // An enum's hash is identity-based, so it can differ between runs but stays consistent
            // with equals within one run.
            LearningError.LearningErrorCode reason = this.reason;
            return reason != null ? reason.hashCode() : 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("ContinuableError(reason=");
            builder.append(this.reason);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * 学習機能を継続することが不可能なエラー。
     */
    public static final class NonContinuableError extends LearningError {

        public final LearningErrorCode reason;



        /**
         * Same shape as ContinuableError, but with its own fixed message and class, so onError
         * handlers can branch with instanceof.
         */
        public NonContinuableError(LearningErrorCode reason) {
            super("\u5b66\u7fd2\u6a5f\u80fd\u3092\u7d99\u7d9a\u3059\u308b\u3053\u3068\u304c\u4e0d\u53ef\u80fd\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002", null);
            this.reason = reason;
        }

        /**
         * The instanceof check is per class, so a NonContinuableError never equals a
         * ContinuableError with the same reason.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof NonContinuableError) {
                    NonContinuableError other = (NonContinuableError)o;
                    if (Intrinsics.areEqual(this.reason, other.reason)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            LearningError.LearningErrorCode reason = this.reason;
            return reason != null ? reason.hashCode() : 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("NonContinuableError(reason=");
            builder.append(this.reason);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Overrides Throwable.getMessage to return this class's field, which holds the same text
     * passed to super.
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * The marker argument is ignored; every subclass passes null for it.
     */
    public LearningError(String message, DefaultConstructorMarker marker) {
        super(message);
        this.message = message;
    }

    /**
     * 学習機能のエラーの理由を表すenum。
     *
     * @param message - エラーメッセージ
     */
    public static enum LearningErrorCode {
        /**
         * 接続失敗。
         */
        CONNECT_FAILED("\u5b66\u7fd2\u5bfe\u8c61\u306e\u3053\u3053\u30ea\u30e2\u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"),
        /**
         * LEARNING_KEY_AVのレスポンスがfalse。
         */
        FAILURE_LEARNING_KEY_AV("learningKeyAV\u306e\u5b9f\u884c\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002"),
        /**
         * ペイロードが不正。
         */
        INVALID_PAYLOAD("\u5b66\u7fd2\u3057\u305fIR\u4fe1\u53f7\u60c5\u5831\u304c\u4e0d\u6b63\u3067\u3059\u3002"),
        /**
         * IR信号の解析に失敗。
         */
        LEARNING_FAILED("IR\u4fe1\u53f7\u306e\u89e3\u6790\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002"),
        /**
         * 学習時間切れ。
         */
        LEARNING_TIMEOUT("learningKeyAV\u306e\u5b9f\u884c\u304c\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u3057\u307e\u3057\u305f\u3002"),
        /**
         * 予期しないresultCode。
         */
        UNEXPECTED_RESULT_CODE("\u4e88\u671f\u3057\u306a\u3044resultCode\u304c\u8fd4\u5374\u3055\u308c\u307e\u3057\u305f\u3002"),
        /**
         * 応答なし。
         */
        NO_RESPONSE("\u3053\u3053\u30ea\u30e2\u304b\u3089\u306e\u5fdc\u7b54\u304c\u3042\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"),
        /**
         * OTAモード中。
         */
        ALREADY_OTA_MODE("\u3053\u3053\u30ea\u30e2\u306fOTA\u30e2\u30fc\u30c9\u306e\u305f\u3081\u6a5f\u80fd\u3057\u307e\u305b\u3093\u3002");

        LearningErrorCode(String message) {
        }
    }
}
