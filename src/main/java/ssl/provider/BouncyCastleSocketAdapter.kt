/*
 * Adapts sockets from the BouncyCastle JSSE provider. The FACTORY accepts a socket only when the
 * BouncyCastle platform is supported and the socket is a BCSSLSocket, and then creates a new
 * adapter. configureTls writes the ALPN names into the socket's BCSSLParameters, and
 * getSelectedProtocol reads the negotiated name back.
 */
package ssl.provider

import http.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform
import platform.Platform

/**
 * Sets and reads ALPN protocols through BouncyCastle's `org.bouncycastle.jsse` API.
 */
class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast is unconditional, so callers must pass only sockets for which isSupportedSocket
        // is true; any other socket throws ClassCastException. Null or empty results become null.
        return (sslSocket as BCSSLSocket).applicationProtocol.takeUnless { it.isNullOrEmpty() }
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets from other providers are left unchanged, with no error raised.
        if (isSupportedSocket(sslSocket)) {
            sslSocket as BCSSLSocket

            val params: BCSSLParameters = sslSocket.parameters
            params.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.parameters = params
        }
    }

    companion object {
        val FACTORY: SocketAdapterFactory.Factory = object : SocketAdapterFactory.Factory {
            override fun isSupportedSocket(sslSocket: SSLSocket) =
                    BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            override fun create(sslSocket: SSLSocket) = BouncyCastleSocketAdapter()
        }
    }
}
