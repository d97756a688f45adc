/*
 * Cleans a server certificate chain by passing it with the hostname to Android's
 * X509TrustManagerExtensions.checkServerTrusted and returning the chain that call produces.
 * Certificate failures surface as SSLPeerUnverifiedException. Equality and hashing depend only on
 * the identity of the wrapped trust manager.
 */
package ssl.provider

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import tls.CertificateChainCleaner

class TrustManagerCleaner(
        private val trustManager: X509TrustManager,
        private val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
    @Throws(SSLPeerUnverifiedException::class)
    override fun cleanChain(chain: List<Certificate>, hostname: String): List<Certificate> {
        try {
            @Suppress("UNCHECKED_CAST") // X509TrustManagerExtensions only run on Android which uses X509Cert.
            return trustManagerExtensions.checkServerTrusted(
                    (chain as List<X509Certificate>).toTypedArray(), "RSA", hostname)
        } catch (ce: CertificateException) {
            // The original CertificateException is kept as the cause so its details survive the
            // change of type.
            val peerUnverifiedException = SSLPeerUnverifiedException(ce.message)
            peerUnverifiedException.initCause(ce)
            throw peerUnverifiedException
        }
    }

    /**
     * Two cleaners are equal only when they wrap the same trust manager object. The extensions
     * instance is ignored, which matches the identityHashCode below.
     */
    override fun equals(other: Any?): Boolean = other is TrustManagerCleaner && other.trustManager === trustManager

    override fun hashCode() = System.identityHashCode(trustManager)
}
