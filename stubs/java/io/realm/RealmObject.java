// Small in-memory replacement for Realm's Android library, which cannot run on this JVM (called members only).
package io.realm;

/** Base class of the app's model classes; none of Realm's instance members is called, so none is provided. */
public abstract class RealmObject implements RealmModel {
    public RealmObject() {
    }
}
