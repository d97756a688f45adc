// Small in-memory replacement for Realm's Android library, which cannot run on this JVM (called members only).
package io.realm;

/** Type of RealmMigration.migrate's first parameter only; no member is called and none is created. */
public class DynamicRealm {
    DynamicRealm() {
    }
}
