/*
 * Opens the app's Realm database on construction. It initialises Realm with the context, installs
 * the encrypted configuration that ConfigFactory builds lazily as the default, and keeps the
 * default instance in the realm field. That configuration sets schema version 2 with
 * SchemaMigration, applies CompactionPolicy on launch and allows writes on the UI thread.
 */
package db.realm;

import android.content.Context;

import app.security.EncryptionKeyStore;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class RealmManager {
    public final Realm realm;
    private final EncryptionKeyStore encryptionManager;
    private final Lazy lazyConfig;

    public RealmManager(Context context, EncryptionKeyStore encryptionManager) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(encryptionManager, "encryptionManager");
        this.encryptionManager = encryptionManager;
        this.lazyConfig = LazyKt.lazy(new ConfigFactory());
        // Realm.init must come before the lazy value is read, because building a
        // RealmConfiguration needs an initialised Realm.
        Realm.init(context);
        Realm.setDefaultConfiguration((RealmConfiguration) lazyConfig.getValue());
        // A Realm instance is confined to the thread that opened it, here the constructing thread.
        Realm defaultInstance = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "Realm.getDefaultInstance()");
        realm = defaultInstance;
    }

    final class ConfigFactory extends Lambda implements Function0 {

        final RealmManager outer;

        @Override
        public Object invoke() {
            return (new RealmConfiguration.Builder())
                    .schemaVersion(2L)
                    .migration(new SchemaMigration(this))
                    .encryptionKey(encryptionManager.encryptionKey)
                    .compactOnLaunch(CompactionPolicy.INSTANCE)
                    .allowWritesOnUiThread(true)
                    .build();
        }

        public ConfigFactory() {
            super(0);
            this.outer = RealmManager.this;
        }
    }
}
