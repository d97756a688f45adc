/*
 * Adapts sockets backed by Conscrypt. The FACTORY accepts a socket only when the Conscrypt
 * platform is supported and Conscrypt recognizes the socket, and then creates a new adapter.
 * configureTls enables session tickets and sets the ALPN names, and getSelectedProtocol reads back
 * the negotiated protocol.
 */
package ssl.provider

import http.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform
import platform.Platform

/**
 * Enables session tickets and sets and reads ALPN protocols through Conscrypt's
 * `org.conscrypt` API.
 */
class ConscryptSocketAdapter : SocketAdapter {
    /**
     * Non-Conscrypt sockets yield null without reaching the Conscrypt getter. The Conscrypt value
     * is returned as is, with no filtering of empty strings as in the other adapters.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
            if (!Conscrypt.isConscrypt(sslSocket)) null else Conscrypt.getApplicationProtocol(sslSocket)

    override fun isSupported(): Boolean {
        return ConscryptPlatform.isSupported
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Only Conscrypt sockets are configured; any other socket passes through unchanged.
        if (Conscrypt.isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    companion object {
        val FACTORY: SocketAdapterFactory.Factory = object : SocketAdapterFactory.Factory {
            override fun isSupportedSocket(sslSocket: SSLSocket): Boolean =
                    ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
