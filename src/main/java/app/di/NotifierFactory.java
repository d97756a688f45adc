/*
 * Builds a SceneRepository from a RemoConRepository and AppSettings, both resolved by type from
 * the Koin scope; the parameters in p1 are unused.
 */
package app.di;

import app.data.scene.SceneRepository;
import app.remote.RemoConRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import settings.AppSettings;

public final class NotifierFactory extends Lambda implements Function2 {
    public static final NotifierFactory INSTANCE = new NotifierFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // The RemoConRepository lookup runs first; a failure there skips the AppSettings lookup.
        return new SceneRepository((RemoConRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }

    public NotifierFactory() {
        super(2);
    }
}
