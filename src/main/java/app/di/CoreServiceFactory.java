/*
 * Builds app.scheduleedit.ScheduleEditViewModel from the Application that Koin was started with,
 * plus a PlaceManager and a SceneRepository resolved by type.
 */
package app.di;

import app.data.scene.SceneRepository;
import app.scheduleedit.ScheduleEditViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import org.koin.android.ext.koin.ModuleExtKt;

public final class CoreServiceFactory extends Lambda implements Function2 {
    public static final CoreServiceFactory INSTANCE = new CoreServiceFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // The Application is obtained first, so a Koin start without an Android context fails
        // before either dependency is resolved.
        return new ScheduleEditViewModel(ModuleExtKt.androidApplication(scope), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (SceneRepository) scope.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }

    public CoreServiceFactory() {
        super(2);
    }
}
