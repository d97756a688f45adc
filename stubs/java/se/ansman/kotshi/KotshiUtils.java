// Small replacement for the unserved se.ansman.kotshi:api (KotshiUtils, Java side); called members only.
package se.ansman.kotshi;

/** Builds the message the generated adapters throw when required properties are absent or null. */
public final class KotshiUtils {
    private KotshiUtils() {
    }

    /**
     * Adds propertyName to the message in builder, starting a new message when builder is null,
     * and names the JSON key too when it differs: "The following required properties were missing
     * or null: a, b (JSON name b_key)". Returns the builder to keep appending to.
     */
    public static StringBuilder appendNullableError(StringBuilder builder, String propertyName, String jsonName) {
        StringBuilder message;
        if (builder == null) {
            message = new StringBuilder("The following required properties were missing or null: ");
        } else {
            message = builder.append(", ");
        }
        message.append(propertyName);
        if (!propertyName.equals(jsonName)) {
            message.append(" (JSON name ").append(jsonName).append(')');
        }
        return message;
    }

    /** As above, for a property whose JSON key is its own name. */
    public static StringBuilder appendNullableError(StringBuilder builder, String propertyName) {
        return appendNullableError(builder, propertyName, propertyName);
    }
}
