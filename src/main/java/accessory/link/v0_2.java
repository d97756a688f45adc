package accessory.link;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * Built with a SubnetScanner: runs the scan again while discovery is on. Built with a
 * SocketConnection: closes its server socket and client socket.
 */
public final class v0_2 implements Runnable {
    public final SubnetScanner scanner;

    public final SocketConnection connection;

    public v0_2(SubnetScanner scanner) {
        this.scanner = scanner;
        this.connection = null;
    }

    public v0_2(SocketConnection connection) {
        this.scanner = null;
        this.connection = connection;
    }

    @Override
    public void run() {
        if (scanner != null) {
            ExecutorService executor = DiscoveryState.scanExecutor;
            if (executor != null && !executor.isShutdown()) {
                executor.execute(scanner);
            }
            return;
        }
        try {
            if (connection.serverSocket != null) {
                connection.serverSocket.close();
            }
            if (connection.socket != null) {
                connection.socket.close();
            }
        } catch (IOException ignored) {
        }
    }
}
