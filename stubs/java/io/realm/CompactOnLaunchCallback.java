// Small in-memory replacement for Realm's Android library, which cannot run on this JVM (called members only).
package io.realm;

/** Asked by Realm whether to compact its file on first open; there is no file here, so it is only kept. */
public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
