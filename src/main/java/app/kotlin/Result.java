/*
 * Holds the Failure wrapper and a helper that reads its exception. A value that is a Failure
 * yields the wrapped Throwable, and any other value, including null, yields null.
 */
package app.kotlin;

import java.io.Serializable;

import internal.Intrinsics;

public final class Result<T> implements Serializable {

    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof Result.Failure)
            return ((Result.Failure) value).exception;
        else
            return null;
    }

    /**
     * Marks an outcome as failed by carrying its Throwable. toString gives "Failure(" plus the
     * exception's text and ")".
     */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            return (other instanceof Result.Failure) &&
                    Intrinsics.areEqual(this.exception, ((Result.Failure)other).exception);
        }

        @Override
        public int hashCode() {
            // Needs a non-null exception; for a Failure built with null, this throws
            // NullPointerException.
            return exception.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();

            builder.append("Failure(");
            builder.append(this.exception);
            builder.append(')');

            return builder.toString();
        }
    }
}
