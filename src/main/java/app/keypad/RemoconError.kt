package app.keypad

/**
 * An error of the remote controller that names the JSON property it concerns ([jsonProperty]),
 * shown by [ConfirmErrorDialog] below the message.
 */
open class RemoconError(
    message: String?,
    val jsonProperty: String? = null,
    cause: Throwable? = null
) : RuntimeException(message, cause)
