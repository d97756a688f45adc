package jp.co.norrinex.remotecontroller.screen.addextender

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/** How long to wait for the Wi-Fi network callback before reading WifiManager instead. */
private const val SSID_CALLBACK_TIMEOUT_MS = 1000L

/**
 * The SSID of the Wi-Fi network the phone is on, without the quotes Android puts around it, or
 * null when it is not on Wi-Fi or the SSID cannot be read (no location permission). From Android
 * 12 (S) on, the SSID is only reported to a network callback registered with
 * FLAG_INCLUDE_LOCATION_INFO; when that callback does not answer in time, WifiManager's
 * connection info is read instead.
 */
@RequiresApi(Build.VERSION_CODES.S)
suspend fun Context.fetchSsid(): String? {
    val fromCallback = withTimeoutOrNull(SSID_CALLBACK_TIMEOUT_MS) { wifiInfoFromCallback() }
    @Suppress("DEPRECATION")
    val wifiInfo = fromCallback ?: (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
    return wifiInfo?.ssid?.let { unquoteSsid(it) }
}

@RequiresApi(Build.VERSION_CODES.S)
private suspend fun Context.wifiInfoFromCallback(): WifiInfo? = suspendCancellableCoroutine { continuation ->
    val connectivityManager = getSystemService(ConnectivityManager::class.java)!!
    val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
    val callback = object : ConnectivityManager.NetworkCallback(FLAG_INCLUDE_LOCATION_INFO) {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            val info = networkCapabilities.transportInfo as? WifiInfo ?: return
            connectivityManager.unregisterNetworkCallback(this)
            if (continuation.isActive) continuation.resume(info)
        }
    }
    connectivityManager.registerNetworkCallback(request, callback)
    continuation.invokeOnCancellation {
        try {
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (e: IllegalArgumentException) {
            // Already unregistered after the answer.
        }
    }
}

/** "\"Home\"" -> "Home"; the placeholder "<unknown ssid>" -> null. */
private fun unquoteSsid(ssid: String): String? = when {
    ssid == WifiManager.UNKNOWN_SSID -> null
    ssid.length >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"") -> ssid.substring(1, ssid.length - 1)
    else -> ssid
}
