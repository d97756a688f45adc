/*
 * Configures TLS on Android API 29+ sockets through the platform SSLSockets helper and the
 * socket's SSLParameters. isSupported gates the adapter on the platform check, and
 * isSupportedSocket asks SSLSockets whether a socket qualifies. configureTls turns on session
 * tickets and writes the ALPN list, and getSelectedProtocol reads the negotiated protocol back.
 */
package ssl.provider

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import http.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket
import platform.Platform

/**
 * Configures session tickets and ALPN through `android.net.ssl.SSLSockets` and the socket's
 * `SSLParameters`, available from API level 29.
 */
@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // A null or empty value means no protocol was negotiated, so both cases become null.
        return sslSocket.applicationProtocol.takeUnless { it.isNullOrEmpty() }
    }

    override fun isSupported(): Boolean = PlatformCheck.isAvailable

    @SuppressLint("NewApi")
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            // Reading, editing and writing the parameters back keeps the socket's other settings
            // while only the ALPN list is replaced.
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException is rethrown as IOException, the checked type that
            // callers of configureTls handle.
            throw IOException("Android internal error", e)
        }
    }

    object PlatformCheck {
        /**
         * Evaluated on every read, true only on Android at SDK level 29 or later.
         */
        val isAvailable: Boolean
            get() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
}
