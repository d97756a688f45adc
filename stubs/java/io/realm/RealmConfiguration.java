// Small in-memory replacement for Realm's Android library, which cannot run on this JVM (called members only).
package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Names the store (like Realm's file: "default.realm" in the files directory of the context given to
 * Realm.init) and keeps the settings. Configurations with the same path share one in-memory store.
 * The store starts empty in each process, so the migration is never called; there is no file, so the
 * compaction callback is never asked; the encryption key and allowWritesOnUiThread are only kept.
 */
public class RealmConfiguration {
    static final String DEFAULT_NAME = "default.realm";

    final String path;
    final long schemaVersion;
    final RealmMigration migration;
    final byte[] encryptionKey;
    final CompactOnLaunchCallback compactOnLaunch;
    final boolean allowWritesOnUiThread;

    RealmConfiguration(Builder builder) {
        this.path = builder.path;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.encryptionKey = builder.encryptionKey == null ? null : builder.encryptionKey.clone();
        this.compactOnLaunch = builder.compactOnLaunch;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    public static class Builder {
        private final String path;
        private long schemaVersion;
        private RealmMigration migration;
        private byte[] encryptionKey;
        private CompactOnLaunchCallback compactOnLaunch;
        private boolean allowWritesOnUiThread;

        public Builder() {
            Context context = Realm.applicationContext;
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            File directory = null;
            try {
                directory = context.getFilesDir();
            } catch (RuntimeException ignored) {
                // A context without a files directory: the store is then named by the file name alone.
            }
            this.path = directory == null ? DEFAULT_NAME : new File(directory, DEFAULT_NAME).getAbsolutePath();
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != 64) {
                throw new IllegalArgumentException(String.format(java.util.Locale.US,
                        "The provided key must be %s bytes. Yours was: %s", 64, key.length));
            }
            this.encryptionKey = key.clone();
            return this;
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback compactOnLaunch) {
            if (compactOnLaunch == null) {
                throw new IllegalArgumentException("A non-null compactOnLaunch must be provided");
            }
            this.compactOnLaunch = compactOnLaunch;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
