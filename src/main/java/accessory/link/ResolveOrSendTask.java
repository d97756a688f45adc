/*
 * Runs one of two jobs chosen by mode. Mode 0 resolves a service found by network discovery and
 * blocks for up to two seconds until ServiceResolver reports, through ReleaseOnStatus, that the
 * resolve succeeded or failed. Mode 1 opens a server socket, waits for one device to connect, and
 * streams the connection's tempBuffer to it behind a 12-byte header. It reports readiness to a
 * BoolCallback and the percentage sent to a DoubleCallback.
 */
package accessory.link;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import sync.SyncLock;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

public final class ResolveOrSendTask implements Runnable {
    /**
     * 0 from the discovery constructor, 1 from the upload constructor; any non-zero value takes
     * the upload path.
     */
    public final int mode;

    public final Object owner;

    public final Object param;

    public final Object target;

    public final Object callback;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ServiceDiscoveryListener listener = (ServiceDiscoveryListener)this.owner;
                NsdManager nsdManager = (NsdManager)this.param;
                NsdServiceInfo serviceInfo = (NsdServiceInfo)this.target;
                DiscoveryCallback discoveryCallback = (DiscoveryCallback)this.callback;
                Objects.requireNonNull(listener);
                SyncLock latch = new SyncLock(13, null);
                ReleaseOnStatus releaser = new ReleaseOnStatus(latch, 1);
                nsdManager.resolveService(serviceInfo, new ServiceResolver(
                        releaser,
                        discoveryCallback
                ));
                try {
                    // These tasks run on the single-thread resolve executor, so this wait makes
                    // resolves proceed one at a time; the result of await is ignored, so after two
                    // seconds the next service is resolved whether or not this one answered.
                    latch.await(2L, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                } finally {
                    latch.close();
                }
                return;
            default:
                SocketConnection connection = (SocketConnection)this.owner;
                String address = (String)this.param;
                BoolCallback resultCallback = (BoolCallback)this.target;
                DoubleCallback progressCallback = (DoubleCallback)this.callback;
                Objects.requireNonNull(connection);
                try {
                    SocketConnection.class.toString();
                    String.format(Locale.getDefault(), "LISTENING TO %s %d", address, 8082);
                    // The port comes from the system property remocon.upgrade.port, with 8082 as
                    // the default.
                    connection.serverSocket = new ServerSocket(Integer.getInteger("remocon.upgrade.port", 8082));
                    // true is reported once the socket is listening, before any device connects; a
                    // later exception still reports false, so the callback can see true followed
                    // by false.
                    resultCallback.onResult(true);
                    connection.socket = connection.serverSocket.accept();
                    byte[] buffer = connection.tempBuffer;
                    // With a null or empty buffer the accepted socket is closed and nothing is
                    // sent.
                    if (buffer != null && buffer.length != 0) {
                        connection.inputStream = new DataInputStream(connection.socket.getInputStream());
                        connection.outputStream = new DataOutputStream(connection.socket.getOutputStream());
                        int length = connection.tempBuffer.length;
                        SocketConnection.class.toString();
                        String.format(Locale.getDefault(), "FILE SIZE (%d)", Integer.valueOf(length));
                        CRC32 crc = new CRC32();
                        crc.update(connection.tempBuffer);
                        long value = crc.getValue();
                        // 12-byte header: CRC32 as little-endian 64-bit value, then payload length as little-endian 32-bit value
                        byte[] header = {(byte) (value >> 0 & 255), (byte) (value >> 8 & 255), (byte) (value >> 16 & 255), (byte) (255 & value >> 24), 0, 0, 0, 0, (byte) (255 & length >> 0), (byte) (255 & length >> 8), (byte) (255 & length >> 16), (byte) (255 & length >> 24)};
                        // A CRC32 value fits in 32 bits, so bytes 4 to 7 are always zero; for a
                        // 10000-byte buffer the length bytes are 0x10, 0x27, 0, 0.
                        connection.outputStream.write(header, 0, 12);
                        connection.outputStream.flush();
                        int i = 0;
                        while (i < length) {
                            // For 10000 bytes the writes are 4096, 4096 and 1808 bytes, reporting
                            // 40.96, 81.92 and 100 percent, with a 70 ms pause after each.
                            int chunk = Math.min(length - i, 4096);
                            connection.outputStream.write(connection.tempBuffer, i, chunk);
                            connection.outputStream.flush();
                            i += chunk;
                            SocketConnection.class.toString();
                            String.format(Locale.getDefault(), "WRITE %d (%d)", i, chunk);
                            progressCallback.onProgress((double) i / length * 100.0);
                            Thread.sleep(70L);
                        }
                        SocketConnection.class.toString();
                        return;
                    }
                    SocketConnection.class.toString();
                    connection.socket.close();
                    return;
                } catch (Exception e) {
                    resultCallback.onResult(false);
                    SocketConnection.class.toString();
                    return;
                }
        }
    }

    public ResolveOrSendTask(ServiceDiscoveryListener owner, NsdManager param, NsdServiceInfo target, DiscoveryCallback callback) {
        this.mode = 0;
        this.owner = owner;
        this.param = param;
        this.target = target;
        this.callback = callback;
    }

    public ResolveOrSendTask(SocketConnection owner, String param, BoolCallback target, DoubleCallback callback) {
        this.mode = 1;
        this.owner = owner;
        this.param = param;
        this.target = target;
        this.callback = callback;
    }
}
