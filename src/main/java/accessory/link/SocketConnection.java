package accessory.link;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Holds a socket pair, its streams and byte buffers.
 */
public class SocketConnection {
    /**
     * Plain field holder with no logic; it opens, closes and allocates nothing itself.
     */
    public ServerSocket serverSocket;
    public Socket socket;
    public DataInputStream inputStream;
    public DataOutputStream outputStream;
    public byte[] sendBuffer;
    public byte[] receiveBuffer;
    public byte[] tempBuffer;
}
