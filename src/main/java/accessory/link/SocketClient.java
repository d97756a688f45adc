package accessory.link;

import android.os.Bundle;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * TCP client for one device. Messages are JSON objects, one per line, in both directions:
 * {"state":{"reported":{"action":A,"data":D}}}. The device answers each message with a message of
 * the same action (an optional integer "code" in reported, non-zero for a failure); RT400 messages
 * carry MCU frames, and the device's RT400 frames are results, not answers. The link opens when
 * needed. Incoming messages, answers and results are handled one at a time on this client's event
 * thread, in the order they arrive.
 */
public class SocketClient {
    private static final int CONNECT_TIMEOUT_MS = 3000;

    private static final long ANSWER_TIMEOUT_MS = 10000;

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(daemon("accessory-timer"));

    public MessageListener messageListener;

    /** The accessory that receives the MCU results. */
    Accessory owner;

    private final String host;

    private final ThreadPoolExecutor events = new ThreadPoolExecutor(1, 1, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), daemon("accessory-events"));

    private final ArrayList<Pending> pending = new ArrayList<>();

    private Socket socket;

    private Writer out;

    public SocketClient(String host) {
        this.host = host;
        events.allowCoreThreadTimeOut(true);
    }

    /** Opens the link on a background thread and tells the listener whether it is up. */
    public void connect(ConnectionType type, BoolCallback listener) {
        new Thread(() -> listener.onResult(open()), "accessory-connect").start();
    }

    /** Opens the link unless it is open; false when the device cannot be reached. */
    synchronized boolean open() {
        if (socket != null) {
            return true;
        }
        Socket s = new Socket();
        try {
            // The device's port; the setting remocon.accessory.port replaces it.
            s.connect(new InetSocketAddress(host, Integer.getInteger("remocon.accessory.port", 8082)), CONNECT_TIMEOUT_MS);
            out = new BufferedWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            return false;
        }
        socket = s;
        Thread reader = new Thread(() -> read(s), "accessory-reader");
        reader.setDaemon(true);
        reader.start();
        return true;
    }

    /**
     * Sends a message. The callback hears (true, 0) when the device has answered it, (false, code)
     * when the device answers with a non-zero code, (false, -1) when no answer comes within 10 s and
     * (false, -301) when the link fails. An RT400 message counts as done once it is sent.
     */
    public synchronized void writeJson(JSONObject message, StatusCallback callback) {
        JSONObject state = message.optJSONObject("state");
        JSONObject reported = state == null ? null : state.optJSONObject("reported");
        String action = reported == null ? "" : reported.optString("action");
        if (!open()) {
            post(callback, false, -301);
            return;
        }
        try {
            out.write(message.toString());
            out.write('\n');
            out.flush();
        } catch (IOException e) {
            drop(socket);
            post(callback, false, -301);
            return;
        }
        if ("RT400".equals(action)) {
            post(callback, true, 0);
            return;
        }
        Pending answer = new Pending(action, callback);
        pending.add(answer);
        answer.timeout = TIMER.schedule(() -> expire(answer), ANSWER_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    /** Hands an MCU result to the accessory: a Bundle as it is, or an RT400 frame (hex) read into one. */
    public void dispatchEvent(String rtlHex, Bundle bundle) {
        Accessory target = owner;
        if (target != null) {
            target.deliver(bundle != null ? bundle : readFrame(rtlHex));
        }
    }

    public void close() {
        drop(socket);
    }

    public void disconnect() {
        close();
    }

    /** Ends the link after a discovery probe. */
    public void finish() {
        close();
    }

    private void read(Socket s) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                String message = line;
                if (message.trim().length() > 0) {
                    synchronized (this) {
                        events.execute(() -> handle(message));
                    }
                }
            }
        } catch (IOException ignored) {
        }
        drop(s);
    }

    private void handle(String message) {
        // The answer is taken before the message is handled, so that a link closed by what the
        // message leads to (a finished setup step) does not fail it afterwards.
        Pending answer = null;
        int code = 0;
        try {
            JSONObject state = new JSONObject(message).optJSONObject("state");
            JSONObject reported = state == null ? null : state.optJSONObject("reported");
            if (reported != null) {
                answer = take(reported.optString("action"));
                code = reported.optInt("code", 0);
            }
        } catch (Exception e) {
            Timber.w(e, "accessory message %s", message);
        }
        MessageListener listener = messageListener;
        try {
            if (listener != null) {
                listener.onMessage(message);
            }
        } catch (Throwable e) {
            Timber.w(e, "accessory message %s", message);
        }
        if (answer != null && answer.callback != null) {
            answer.callback.onResult(code == 0, code);
        }
    }

    private synchronized Pending take(String action) {
        for (Pending answer : pending) {
            if (answer.action.equals(action)) {
                pending.remove(answer);
                answer.timeout.cancel(false);
                return answer;
            }
        }
        return null;
    }

    private synchronized void expire(Pending answer) {
        if (pending.remove(answer)) {
            post(answer.callback, false, -1);
        }
    }

    /** Closes the given socket if it is the open one, and fails the messages still waiting. */
    private synchronized void drop(Socket s) {
        if (s == null || s != socket) {
            return;
        }
        socket = null;
        out = null;
        try {
            s.close();
        } catch (IOException ignored) {
        }
        for (Pending answer : pending) {
            answer.timeout.cancel(false);
            post(answer.callback, false, -301);
        }
        pending.clear();
    }

    private void post(StatusCallback callback, boolean success, int code) {
        if (callback != null) {
            events.execute(() -> {
                try {
                    callback.onResult(success, code);
                } catch (Throwable e) {
                    Timber.w(e, "accessory callback");
                }
            });
        }
    }

    /**
     * Reads an RT400 frame: id, length, data, and a last byte that is the sum of the others mod 256.
     * resultCode is 0, or -1 for a bad sum, or the data byte itself when the data is one byte of
     * -100 or less (for example 0x99 is -103). For id 09 the data is the MCU version in ASCII, and so
     * is it for id 47 (the end of an upload) when it carries data: the version the MCU now runs.
     */
    private static Bundle readFrame(String hex) {
        String raw = hex.trim().toUpperCase(Locale.ROOT);
        byte[] bytes = new byte[raw.length() / 2];
        int sum = 0;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(raw.substring(i * 2, i * 2 + 2), 16);
            sum += i < bytes.length - 1 ? bytes[i] & 0xFF : 0;
        }
        int length = Math.max(bytes.length - 3, 0);
        boolean valid = bytes.length >= 3 && (sum & 0xFF) == (bytes[bytes.length - 1] & 0xFF);
        Bundle result = new Bundle();
        result.putString("raw", raw);
        result.putString("RTLCmdId", raw.length() >= 2 ? raw.substring(0, 2) : "");
        result.putInt("resultCode", !valid ? -1 : length == 1 && bytes[2] <= -100 ? bytes[2] : 0);
        result.putString("payload", length > 0 ? raw.substring(4, raw.length() - 2) : "");
        if ((raw.startsWith("09") || raw.startsWith("47")) && length > 0) {
            result.putString("mcuVersion", new String(bytes, 2, length, StandardCharsets.US_ASCII));
        }
        return result;
    }

    private static ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    private static final class Pending {
        final String action;

        final StatusCallback callback;

        ScheduledFuture<?> timeout;

        Pending(String action, StatusCallback callback) {
            this.action = action;
            this.callback = callback;
        }
    }

    public interface MessageListener {
        void onMessage(String message);
    }

    public interface StatusCallback {
        void onResult(boolean success, int errorCode);
    }
}
