/*
 * Starts and stops discovery of accessories on the local Wi-Fi network. startDiscovery resets the
 * shared DiscoveryState and holds a multicast lock. It launches a scan of the phone's /24 subnet
 * and an NSD search for "_hap._tcp" services, then schedules DeferredRunner for when the clamped
 * duration ends. The helpers read the phone's Wi-Fi address and raw resources.
 */
package accessory.link;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;


import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.concurrent.Executors;

public class WifiDiscovery extends DiscoveryState {
    public static double scanTimeout;
    public static SocketConnection server;
    public Context context;

    public static DiscoverySession startDiscovery(Context context, double durationSeconds, DiscoveryCallback callback) {
        Class<DiscoveryState> lock = DiscoveryState.class;
        // The duration is clamped to 1..120 seconds, so 0.5 becomes 1 and 300 becomes 120 before
        // conversion to milliseconds.
        double timeout = Math.min(Math.max(durationSeconds, 1.0), 120.0);
        ServiceDiscoveryListener discoveryListener;
        // Only the reset of the previous run is synchronized on the DiscoveryState class; the
        // setup that follows is not.
        synchronized (lock) {
            DiscoveryState.statusMap.clear();
            DiscoveryState.handler.removeCallbacksAndMessages(null);
            DiscoverySession session = DiscoveryState.session;
            if (session != null) {
                DiscoveryState.teardown(session);
            }
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        if (wifiManager != null) {
            // The multicast lock lets the Wi-Fi interface receive the multicast packets that
            // DNS-SD discovery depends on; teardown releases it.
            DiscoveryState.multicastLock = wifiManager.createMulticastLock("multicastLock");
            DiscoveryState.multicastLock.setReferenceCounted(true);
            DiscoveryState.multicastLock.acquire();
        }
        DiscoveryState.scanExecutor = Executors.newFixedThreadPool(6);
        String localIp = getLocalIpAddress(context);
        if (localIp.length() > 0) {
            // Marking the phone's own address FAILED keeps SubnetScanner from probing it, since it
            // only probes addresses with no entry or CAN_RETRY.
            DiscoveryState.statusMap.put(localIp, DiscoveryState.ConnectStatus.FAILED);
            // Scan the whole /24 subnet of the local address
            String prefix = localIp.substring(0, localIp.lastIndexOf(".") + 1);
            SubnetScanner scanner = new SubnetScanner(prefix, callback);
            DiscoveryState.scanExecutor.submit(scanner);
        }
        // Created before discoverServices, so ServiceDiscoveryListener finds it non-null when
        // services arrive.
        DiscoveryState.resolveExecutor = Executors.newSingleThreadExecutor();
        NsdManager nsdManager = (NsdManager) context.getSystemService("servicediscovery");
        // Without an NsdManager the session still starts with a null manager and listener, so only
        // the subnet scan runs.
        if (nsdManager == null) {
            DiscoveryState.class.toString();
            discoveryListener = null;
        } else {
            discoveryListener = new ServiceDiscoveryListener(callback, nsdManager);
            nsdManager.discoverServices("_hap._tcp", NsdManager.PROTOCOL_DNS_SD, discoveryListener);
        }
        DiscoveryState.session = new DiscoverySession(nsdManager, discoveryListener);
        DiscoveryState.handler.postDelayed(DeferredRunner.INSTANCE, (long) (timeout * 1000.0));
        return DiscoveryState.session;
    }

    public void stop() {
        SocketConnection local = server;
        if (local != null) {
            SocketConnection.class.toString();
            // The server is handed to v0_2 on a new thread and the field is cleared at once, so a
            // second stop does nothing.
            new Thread(new v0_2(local)).start();
            server = null;
        }
    }

    public WifiDiscovery(Context context) {
        this.context = context;
    }

    public static WifiInfo currentWifiInfo(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        if (wifiManager != null) {
            return wifiManager.getConnectionInfo();
        }
        return null;
    }

    public static byte[] readRawResource(Context context, int resId) {
        try {
            InputStream openRawResource = context.getResources().openRawResource(resId);
            // The buffer is sized by available(); an IOException returns an empty array.
            byte[] bytes = new byte[openRawResource.available()];
            openRawResource.read(bytes);
            openRawResource.close();
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * The phone's Wi-Fi address, where the upgrade server listens for the device; null without one.
     */
    public static String getServerAddress(Context context) {
        String address = getLocalIpAddress(context);
        return address.length() > 0 ? address : null;
    }

    public static String getLocalIpAddress(Context context) {
        try {
            WifiInfo wifiInfo = currentWifiInfo(context);
            if (wifiInfo == null) {
                return "";
            }
            int ipAddress = wifiInfo.getIpAddress();
            // Where native order is little-endian, the first octet sits in the int's low byte;
            // reversing moves it to the high byte, which BigInteger.toByteArray emits first. An
            // address of 0 gives a one-byte array that getByAddress rejects, so an empty string is
            // returned.
            if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
                ipAddress = Integer.reverseBytes(ipAddress);
            }
            return InetAddress.getByAddress(BigInteger.valueOf(ipAddress).toByteArray()).getHostAddress();
        } catch (Exception e) {
            return "";
        }
    }
}
