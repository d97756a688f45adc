package app.di;

import app.data.scene.SceneRepository;
import app.schedule2.ScheduleEditViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds the schedule editor's view model (app.schedule2.ScheduleEditViewModel). It takes the same three dependencies, in the same order, as
 * app.scheduleedit.ScheduleEditViewModel.
 */
public final class StateManagerFactory extends Lambda implements Function2 {
    public static final StateManagerFactory INSTANCE = new StateManagerFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // The application is evaluated before both lookups. A missing binding throws before
        // construction.
        return new ScheduleEditViewModel(ModuleExtKt.androidApplication(scope), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (SceneRepository) scope.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }

    public StateManagerFactory() {
        super(2);
    }
}
