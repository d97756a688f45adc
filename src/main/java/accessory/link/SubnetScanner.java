/*
 * Probes the 256 addresses of one subnet, 50 at a time, handing each eligible address to e_2. It
 * waits for those probes, then schedules v0_2 on the shared handler eight seconds later.
 */
package accessory.link;


import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class SubnetScanner implements Runnable {
    public final String prefix;

    public final DiscoveryCallback callback;

    @Override
    public void run() {
        DiscoveryState.ConnectStatus canRetry = DiscoveryState.ConnectStatus.CAN_RETRY;
        // A null scan executor means discovery has been torn down, so the scan is skipped.
        if (DiscoveryState.scanExecutor == null) {
        } else {
            ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(50);
            // Probe every host of the subnet that has no status yet or may be retried
            for (int i = 0; i <= 255; i++) {
                // The prefix ends with a dot, as built by startDiscovery, so i completes the last
                // octet.
                String str = this.prefix + i;
                DiscoveryState.ConnectStatus connectStatus = DiscoveryState.statusMap.get(str);
                if (connectStatus == null) {
                    connectStatus = canRetry;
                }
                if (connectStatus == canRetry) {
                    newFixedThreadPool.execute(new e_2(this, str, this.callback));
                }
            }
            newFixedThreadPool.shutdown();
            try {
                // The wait ends after 15 seconds even if probes remain; shutdown does not stop
                // them, so they keep running.
                newFixedThreadPool.awaitTermination(15L, TimeUnit.SECONDS);
            } catch (InterruptedException unused) {
                newFixedThreadPool.shutdownNow();
            }
            DiscoveryState.handler.postDelayed(new v0_2(this), 8000L);
        }
    }

    public SubnetScanner(String str, DiscoveryCallback callback) {
        this.prefix = str;
        this.callback = callback;
    }
}
