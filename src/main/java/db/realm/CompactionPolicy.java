package db.realm;

import io.realm.CompactOnLaunchCallback;

/**
 * ファイルが100MiBを超え、かつ使用率が50%未満のときcompactionする。
 */
final public class CompactionPolicy implements CompactOnLaunchCallback {
    public static final CompactionPolicy INSTANCE = new CompactionPolicy();

    @Override
    public final boolean shouldCompact(long totalBytes, long usedBytes) {
        // 100 megabytes
        long oneHundredMB = 1024 * 1024 * 100;
        // If totalBytes of Realm file is larger than 100 MB and used data is less than 50 % of totalBytes,
        // then, compact the Realm file.
        return (totalBytes > oneHundredMB) && ((double)usedBytes / (double)totalBytes < 0.5);
    }
};
