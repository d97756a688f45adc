// Small in-memory replacement for Realm's Android library, which cannot run on this JVM (called members only).
package io.realm;

/** Marker interface of the objects Realm stores; the bound of Realm's generic methods. */
public interface RealmModel {
}
