package jp.co.norrinex.remotecontroller.screen.base

import com.auth0.android.authentication.AuthenticationException

/** The message shown for a failed sign-in (BaseActivity.showError): the service's own description. */
fun AuthenticationException.translate(): String = getDescription()
