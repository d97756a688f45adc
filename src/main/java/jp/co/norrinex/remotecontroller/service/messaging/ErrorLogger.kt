package jp.co.norrinex.remotecontroller.service.messaging

import rf.Logger

/**
 * Shared error callback for subscriptions. It logs only the message text, with no stack trace.
 */
object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.error(error.localizedMessage)
    }
}
