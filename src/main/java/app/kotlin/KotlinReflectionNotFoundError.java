/*
 * An Error raised when the reflection library is missing. It carries either a fixed default
 * message or a caller's message, optionally with a cause.
 */
package app.kotlin;

import internal.Intrinsics;

public class KotlinReflectionNotFoundError extends Error {
    public KotlinReflectionNotFoundError() {
        super("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }

    // kind only tells merged error classes apart; every kind behaves the same.
    public KotlinReflectionNotFoundError(String detailMessage, int kind) {
        super(detailMessage);
        // This runs after super, so a null message still reaches Error before the check throws.
        Intrinsics.checkNotNullParameter(detailMessage, "message");
    }

    public KotlinReflectionNotFoundError(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
