// Small replacement for the unserved se.ansman.kotshi:api (appendNullableError, Kotlin side); called members only.
package se.ansman.kotshi

/** See KotshiUtils.appendNullableError: adds the property to the message, starting one on null. */
fun StringBuilder?.appendNullableError(propertyName: String, jsonName: String = propertyName): StringBuilder =
    KotshiUtils.appendNullableError(this, propertyName, jsonName)
