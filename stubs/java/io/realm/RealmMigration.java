// Small in-memory replacement for Realm's Android library, which cannot run on this JVM (called members only).
package io.realm;

/** Called by Realm when a stored schema is older than the configuration's; the in-memory store never is (see RealmConfiguration). */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
