/*
 * Error callback that logs a throwable's localized message through Timber.
 */
package jp.co.norrinex.remotecontroller.service.messaging

import timber.log.Timber

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Timber.e(error.localizedMessage)
    }
}
