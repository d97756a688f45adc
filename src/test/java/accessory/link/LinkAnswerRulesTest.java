/*
 * Runs SocketClient against a loopback ServerSocket that plays the device. startDevice opens the
 * socket and sets the port property before a test builds its client. Each test queues writeJson
 * outcomes as "action ok code" strings, and the test body reads and answers the socket by hand.
 * stopDevice closes the socket after each test, so the next test binds a fresh port.
 */
package accessory.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The device link's answer rules (J42, J43): JSON lines both ways; a message is answered by the
 * device's message of the same action, whose non-zero "code" fails it; a link that closes fails
 * what still waits (-301); an RT400 frame is done once sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkAnswerRulesTest {
    private ServerSocket device;
    /**
     * A blocking queue, so callbacks from any thread can add to it; poll with a timeout returns
     * null instead of hanging when no outcome arrives.
     */
    private final BlockingQueue<String> results = new LinkedBlockingQueue<>();

    @Before
    public void startDevice() throws Exception {
        // Port 0 takes any free port, and backlog 1 is enough because each test accepts one
        // connection.
        device = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        System.setProperty("remocon.accessory.port", String.valueOf(device.getLocalPort()));
    }

    @After
    public void stopDevice() throws Exception {
        device.close();
    }

    /**
     * Nests the action under state.reported.action and records each outcome, for example "ssid
     * false 2" for an ssid answer with code 2.
     */
    private void send(SocketClient client, String action) throws Exception {
        JSONObject message = new JSONObject().put("state", new JSONObject().put("reported", new JSONObject().put("action", action)));
        client.writeJson(message, (ok, code) -> results.add(action + " " + ok + " " + code));
    }

    @Test
    public void answersAreMatchedByActionAndTheirCode() throws Exception {
        SocketClient client = new SocketClient("127.0.0.1");
        send(client, "ssid");
        send(client, "getdata");
        // Both messages arrive on one connection; only the first line's action is checked, and the
        // second line is read and dropped.
        try (Socket s = device.accept()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            assertEquals("ssid", new JSONObject(in.readLine()).getJSONObject("state").getJSONObject("reported").getString("action"));
            in.readLine();
            Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            // Answers go out in the reverse order of the sends, so the callbacks follow the
            // answers' actions rather than the send order.
            out.write("{\"state\":{\"reported\":{\"action\":\"getdata\",\"data\":{\"mac\":\"AC:CE:55:00:01:00\"}}}}\n");
            out.write("{\"state\":{\"reported\":{\"action\":\"ssid\",\"code\":2}}}\n");
            out.flush();
            // The getdata answer has no "code" field, and it is reported as success with 0.
            assertEquals("getdata true 0", results.poll(5, TimeUnit.SECONDS));
            assertEquals("ssid false 2", results.poll(5, TimeUnit.SECONDS));
        }
        // Once the socket is closed, no further outcome arrives, so each message got exactly one.
        assertNull(results.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void closedLinkFailsTheWaitingMessage() throws Exception {
        SocketClient client = new SocketClient("127.0.0.1");
        send(client, "RT400");
        // RT400 is reported done before any connection is accepted, so it waits for no answer.
        assertEquals("RT400 true 0", results.poll(5, TimeUnit.SECONDS));
        send(client, "get_masterKey");
        // The device reads the get_masterKey line and closes without answering.
        try (Socket s = device.accept()) {
            new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
        }
        assertEquals("get_masterKey false -301", results.poll(5, TimeUnit.SECONDS));
    }
}
