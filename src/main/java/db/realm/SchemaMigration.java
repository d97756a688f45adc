/*
 * Realm migration hook wired into the configuration; old versions 0 and 1 pass with only a log
 * line, and any other older version is rejected.
 */
package db.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

final public class SchemaMigration implements RealmMigration {
    private final RealmManager.ConfigFactory factory;

    public SchemaMigration(RealmManager.ConfigFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmManager outer = factory.outer;
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        Objects.requireNonNull(outer);
        // Runs only on an upgrade; an old version outside 0 and 1, for example 3 upgraded to 4,
        // throws IllegalStateException out of the migration.
        if (oldVersion < newVersion) {
            if (oldVersion == 0L || oldVersion == 1L) {
                Timber.i("schemaVersion 0 -> 1 で行うマイグレーション");
            } else {
                throw new IllegalStateException("incorrect schema version.");
            }
        }
    }
}
