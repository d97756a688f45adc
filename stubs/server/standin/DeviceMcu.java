package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * Stand-in for the extender's MCU and its Wi-Fi module upgrade (a device; not rebuilt), the part of
 * the device stand-in (DeviceStandIn) that answers RT400 frames and the Wi-Fi module upgrade.
 * DeviceStandIn hands it what the phone sends; it answers through the link it is given.
 *
 * Frames are hex; the last byte of each is the sum of the others mod 256. The phone's frames start
 * with "E4" or "BT" and a command byte: 40 start of an MCU upload (answer 4F 40), 48 an upload
 * packet (index, 512 image bytes; answer 48 30), 47 end of the upload (answer 47 with the new MCU
 * version in ASCII, or 48 99 when a
 * packet was missing or had a bad sum), 09 read the MCU version (answer 09 with the version in
 * ASCII), 24 learn an IR code (answer 24 with the code the user's remote sent, 24 9B when it could
 * not be read, 24 9A when none came). The device's frames are id, length (data bytes + 2), data,
 * sum. A new image's version is the one its name carries ("_v000d_", "_1_1_21").
 */
public final class DeviceMcu {
    /** Sends a device message on the phone's current link: {"state":{"reported":{"action":A,"data":D}}}. */
    interface Link {
        void send(String action, Object data);
    }

    /** Where a run can be made to fail. */
    public enum Fail {
        /** Learning answers "could not read the signal" (24 9B). */
        LEARN,
        /** Learning answers "no signal came" (24 9A). */
        LEARN_TIMEOUT,
        /** The MCU answers nothing. */
        SILENT,
        /** The end of an upload is rejected (48 99). */
        UPLOAD,
        /** After a Wi-Fi module upgrade the device does not come back. */
        REBOOT
    }

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "device-mcu");
        thread.setDaemon(true);
        return thread;
    });

    private static final Pattern MCU_VERSION = Pattern.compile("_v([0-9a-fA-F]{4})_");
    private static final Pattern WIFI_VERSION = Pattern.compile("_(\\d+)_(\\d+)_(\\d+)");

    private final Link link;

    /** The MCU version it reports (hex digits, as the app compares them). */
    public volatile String mcuVersion = "0003";
    /** The code the next learning hears; null: one of its own. */
    public volatile String nextCode;
    /** How long the user takes to point the remote at the extender. */
    volatile long learnDelayMs = 300;
    public volatile Fail fail;
    /** Hears the Wi-Fi module's new version after an upgrade (DeviceStandIn reports it in getdata, or goes off). */
    volatile Consumer<String> upgraded = v -> { };

    private int learned;
    private TreeMap<Integer, byte[]> packets;
    private boolean badPacket;

    DeviceMcu(Link link) {
        this.link = link;
    }

    /** An RT400 frame from the phone (hex). */
    void onFrame(String hex) {
        byte[] frame = bytes(hex);
        if (fail == Fail.SILENT || frame.length < 4) {
            return;
        }
        boolean valid = sumOk(frame);
        switch (frame[2]) {
            case 0x40:
                synchronized (this) {
                    packets = new TreeMap<>();
                    badPacket = false;
                }
                answer(0x4F, 0x40);
                return;
            case 0x48:
                synchronized (this) {
                    if (packets == null) {
                        return;
                    }
                    if (!valid || frame.length != 519) {
                        badPacket = true;
                    } else {
                        packets.put(frame[5] & 0xFF, java.util.Arrays.copyOfRange(frame, 6, 518));
                    }
                }
                answer(0x48, 0x30);
                return;
            case 0x47:
                finishUpload();
                return;
            case 0x09:
                if (valid) {
                    answer(0x09, mcuVersion.getBytes(StandardCharsets.US_ASCII));
                }
                return;
            case 0x24:
                if (valid) {
                    TIMER.schedule(this::learn, learnDelayMs, TimeUnit.MILLISECONDS);
                }
                return;
            default:
        }
    }

    private void finishUpload() {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        boolean complete;
        synchronized (this) {
            complete = packets != null && !badPacket && !packets.isEmpty() && packets.lastKey() == packets.size() - 1;
            if (complete) {
                packets.values().forEach(b -> image.write(b, 0, b.length));
            }
            packets = null;
        }
        if (!complete || fail == Fail.UPLOAD) {
            answer(0x48, 0x99);
            return;
        }
        Matcher m = MCU_VERSION.matcher(new String(image.toByteArray(), StandardCharsets.ISO_8859_1));
        if (m.find()) {
            mcuVersion = m.group(1);
        }
        answer(0x47, mcuVersion.getBytes(StandardCharsets.US_ASCII));
    }

    private void learn() {
        if (fail == Fail.SILENT) {
            return;
        }
        if (fail == Fail.LEARN || fail == Fail.LEARN_TIMEOUT) {
            answer(0x24, fail == Fail.LEARN ? 0x9B : 0x9A);
            return;
        }
        String code = nextCode;
        nextCode = null;
        if (code == null) {
            synchronized (this) {
                learned++;
            }
            code = String.format(Locale.ROOT, "A55A%04X0000FF", learned);
        }
        answer(0x24, bytes(code));
    }

    /** upgrade_wifi from the phone (already answered by DeviceStandIn): the module fetches its image from the phone. */
    void upgradeWifi(String phoneAddress) {
        new Thread(() -> {
            try {
                String version = fetchImage(phoneAddress, Integer.getInteger("remocon.upgrade.port", 8082));
                if (version != null) {
                    upgraded.accept(version);
                }
            } catch (IOException e) {
                System.err.println("device stand-in: Wi-Fi module upgrade failed: " + e);
            }
        }, "device-wifi-upgrade").start();
    }

    /**
     * Reads the upgrade server's 12-byte header (CRC32 as 8 bytes and the length as 4, little-endian)
     * and the image; the image's version when its length and CRC match, else null. Only loopback.
     */
    static String fetchImage(String host, int port) throws IOException {
        InetAddress address = InetAddress.getByName(host);
        if (!address.isLoopbackAddress()) {
            throw new IOException("not a loopback address: " + host);
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address, port), 3000);
            socket.setSoTimeout(10000);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] header = new byte[12];
            in.readFully(header);
            long crc = littleEndian(header, 0, 8);
            int length = (int) littleEndian(header, 8, 4);
            byte[] image = new byte[length];
            in.readFully(image);
            CRC32 check = new CRC32();
            check.update(image);
            if (check.getValue() != crc || in.read() != -1) {
                return null;
            }
            Matcher m = WIFI_VERSION.matcher(new String(image, StandardCharsets.ISO_8859_1));
            return m.find() ? m.group(1) + "." + m.group(2) + "." + m.group(3) : null;
        }
    }

    private static long littleEndian(byte[] b, int from, int count) {
        long value = 0;
        for (int i = count - 1; i >= 0; i--) {
            value = value << 8 | (b[from + i] & 0xFF);
        }
        return value;
    }

    private void answer(int id, int... data) {
        byte[] bytes = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            bytes[i] = (byte) data[i];
        }
        answer(id, bytes);
    }

    private void answer(int id, byte[] data) {
        link.send("RT400", frame(id, data));
    }

    /** A device frame: id, length (data bytes + 2), data, sum mod 256, in upper-case hex. */
    static String frame(int id, byte[] data) {
        byte[] frame = new byte[data.length + 3];
        frame[0] = (byte) id;
        frame[1] = (byte) (data.length + 2);
        System.arraycopy(data, 0, frame, 2, data.length);
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i] & 0xFF;
        }
        frame[frame.length - 1] = (byte) sum;
        StringBuilder hex = new StringBuilder();
        for (byte b : frame) {
            hex.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return hex.toString();
    }

    /** Whether the last byte is the sum of the others mod 256. */
    static boolean sumOk(byte[] frame) {
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        return (sum & 0xFF) == (frame[frame.length - 1] & 0xFF);
    }

    static byte[] bytes(String hex) {
        String digits = hex.trim();
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
