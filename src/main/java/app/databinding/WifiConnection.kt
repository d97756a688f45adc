package app.databinding

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * True while the active network is a Wi-Fi one (the extender setup needs the phone on Wi-Fi).
 * Used by LocationPermissionBinding before it moves on to the accessory list.
 */
fun Context.isWifiConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}
