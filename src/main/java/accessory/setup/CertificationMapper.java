/*
 * Turns a certification response into a Triple of the accessory, its certificate and its private
 * key. A null certificate or private key is an error. Every failure leaves apply through
 * sneakyThrow, including a ClassCastException from an input of the wrong type. This is needed
 * because SetupException extends Throwable directly, and apply declares no checked exceptions.
 */
package accessory.setup;

import accessory.link.Accessory;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;

import kotlin.Triple;

public final class CertificationMapper<T, R> implements Function {
    public final Accessory connection;

    @Override
    public Object apply(Object o) {
        try {
            RemoConResponse.CertificationResponse response = (RemoConResponse.CertificationResponse) o;
            String certificate = response.getCartificate();
            String privateKey = response.privateKey;
            // A null in either value throws the shared CertificateException instance. The catch
            // below catches it and rethrows the same instance unchanged.
            if (certificate == null || privateKey == null) {
                throw SetupException.CertificateException.INSTANCE;
            }
            return new Triple<>(connection, certificate, privateKey);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CertificationMapper(Accessory connection) {
        this.connection = connection;
    }

    // Rethrows a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
