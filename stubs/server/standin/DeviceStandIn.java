// Stand-in for the extender device (the IR hub on the home network): a device, not rebuilt. It
// speaks the link layer's protocol (README, "The device link") on loopback: JSON objects one a line,
// {"state":{"reported":{"action":A,"data":D}}} both ways, each message but RT400 answered with the
// same action (and a non-zero "code" when it fails). It answers from its own state: its identity
// (MAC, model, firmware versions, thing name, master key), the Wi-Fi network it was given and
// whether it joined it, the certificate, keys and endpoint stored and the IoT sync flag. RT400
// frames and the Wi-Fi module upgrade go to its MCU part (DeviceMcu).
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeviceStandIn {
    /** Failure codes the device answers with (reported.code). */
    public static final int E_BAD_DATA = 1;

    private final ServerSocket server;
    public final DeviceMcu mcu;
    private final List<Socket> links = new ArrayList<>();

    // the device's own identity
    public final String mac;
    public final String model;
    public final String thing;
    public volatile String firmwareVersion;
    public final String masterKey;

    // what it was given
    private String ssid;
    private String password;
    private boolean joined;
    private boolean synced;
    private final Map<String, String> stored = new LinkedHashMap<>();
    private final List<String> received = new ArrayList<>();

    private DeviceStandIn(ServerSocket server, String mac, String model) {
        this.server = server;
        this.mac = mac;
        this.model = model;
        this.thing = "extender-" + mac.replace(":", "").toLowerCase();
        this.firmwareVersion = "1.1.19";
        this.masterKey = "MK-" + Integer.toHexString((mac + model).hashCode());
        this.mcu = new DeviceMcu(this::send);
        mcu.upgraded = v -> { if (mcu.fail == DeviceMcu.Fail.REBOOT) stop(); else firmwareVersion = v; };
    }

    /** A BW8453 device with the MAC AC:CE:55:00:01:00 on 127.0.0.1 at port (0: a free port). */
    public static DeviceStandIn start(int port) throws IOException {
        return start(port, "AC:CE:55:00:01:00", "BW8453");
    }

    /** model BW8453 (answers getdata with data.model) or RMTRMT01 (reports its projectcode). */
    public static DeviceStandIn start(int port, String mac, String model) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        DeviceStandIn d = new DeviceStandIn(server, mac, model);
        Thread t = new Thread(d::accept, "device-standin");
        t.setDaemon(true);
        t.start();
        return d;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The device goes off: it listens no more and its links close. */
    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        synchronized (links) {
            for (Socket s : links) close(s);
            links.clear();
        }
    }

    public synchronized String ssid() {
        return ssid;
    }

    public synchronized boolean joined() {
        return joined;
    }

    public synchronized boolean synced() {
        return synced;
    }

    /** The certificate, key and endpoint parts stored, by the action that sent them. */
    public synchronized Map<String, String> stored() {
        return new LinkedHashMap<>(stored);
    }

    /** The actions received, oldest first. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                synchronized (links) {
                    links.add(s);
                }
                Thread t = new Thread(() -> serve(s), "device-link");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.trim().isEmpty()) handle(s, line);
            }
        } catch (IOException | RuntimeException ignored) {
        }
        synchronized (links) {
            links.remove(s);
        }
        close(s);
    }

    @SuppressWarnings("unchecked")
    private void handle(Socket s, String line) throws IOException {
        Object parsed = Json.parse(line);
        Object state = parsed instanceof Map ? ((Map<String, Object>) parsed).get("state") : null;
        Object rep = state instanceof Map ? ((Map<String, Object>) state).get("reported") : null;
        if (!(rep instanceof Map)) return;
        Map<String, Object> reported = (Map<String, Object>) rep;
        String action = String.valueOf(reported.get("action"));
        Object data = reported.get("data");
        System.out.println("device <- " + action + (data instanceof String && ((String) data).length() < 80 ? " " + data : ""));
        synchronized (this) {
            received.add(action);
        }
        if ("RT400".equals(action)) {
            mcu.onFrame(String.valueOf(data));
            return;
        }
        Object answer = null;
        int code = 0;
        switch (action) {
            case "getdata":
                answer = getdata();
                break;
            case "get_masterKey":
                answer = masterKey;
                break;
            case "ssid":
                code = join(data);
                break;
            case "iot_sync":
                if ("true".equals(data) || "false".equals(data)) {
                    synchronized (this) {
                        synced = "true".equals(data);
                    }
                } else code = E_BAD_DATA;
                break;
            case "set_cert1": case "set_cert2": case "set_cert3":
            case "set_key1": case "set_key2": case "set_key3": case "set_endpoint":
            case "certificate": case "certificate2": case "privatekey": case "privatekey2": case "endpoint":
                code = store(action, data);
                break;
            case "upgrade_wifi":
                code = data instanceof String && !((String) data).isEmpty() ? 0 : E_BAD_DATA;
                break;
            default:
                code = E_BAD_DATA;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("action", action);
        if (answer != null) out.put("data", answer);
        if (code != 0) out.put("code", code);
        if ("RMTRMT01".equals(model)) out.put("projectcode", model);
        write(s, out);
        if ("upgrade_wifi".equals(action) && code == 0) mcu.upgradeWifi((String) data);
    }

    private Map<String, Object> getdata() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("mac", mac);
        d.put("model", model);
        d.put("thing", thing);
        d.put("manufacturer", "standin");
        d.put("hardwareversion", "1.0");
        d.put("firmwareversion", firmwareVersion);
        d.put("softwareversion", "1.0");
        return d;
    }

    /** The home network's name and password: the device joins it (answers 1 when either is missing). */
    @SuppressWarnings("unchecked")
    private synchronized int join(Object data) {
        if (!(data instanceof Map)) return E_BAD_DATA;
        Object name = ((Map<String, Object>) data).get("ssid");
        Object pass = ((Map<String, Object>) data).get("password");
        if (!(name instanceof String) || ((String) name).isEmpty() || !(pass instanceof String)) return E_BAD_DATA;
        ssid = (String) name;
        password = (String) pass;
        joined = true;
        return 0;
    }

    /** A certificate, key or endpoint part: kept (answers 1 when it is empty). */
    private synchronized int store(String action, Object data) {
        if (!(data instanceof String) || ((String) data).isEmpty()) return E_BAD_DATA;
        stored.put(action, (String) data);
        return 0;
    }

    /** A device message on the phone's current link (the newest one open); dropped when none is. */
    private void send(String action, Object data) {
        Socket s;
        synchronized (links) {
            s = links.isEmpty() ? null : links.get(links.size() - 1);
        }
        if (s == null) return;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("action", action);
        out.put("data", data);
        try {
            write(s, out);
        } catch (IOException ignored) {
        }
    }

    private static void write(Socket s, Map<String, Object> reported) throws IOException {
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("reported", reported);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("state", state);
        byte[] bytes = (Json.write(message) + "\n").getBytes(StandardCharsets.UTF_8);
        synchronized (s) {
            OutputStream out = s.getOutputStream();
            out.write(bytes);
            out.flush();
        }
        System.out.println("device -> " + reported.get("action") + (reported.containsKey("code") ? " code " + reported.get("code") : ""));
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws Exception {
        int port = 18260;
        for (int k = 0; k + 1 < args.length; k++) if ("--port".equals(args[k])) port = Integer.parseInt(args[++k]);
        DeviceStandIn d = start(port);
        System.out.println("device stand-in on 127.0.0.1:" + d.port());
        Thread.currentThread().join();
    }
}
