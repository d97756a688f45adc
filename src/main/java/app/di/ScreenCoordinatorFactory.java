/*
 * Builds the app.schedule3 ScheduleViewModel from the Koin Application, a PlaceManager and an
 * ACKeyCodeRepository, not the TV key-code repository that the remote-control factories use.
 */
package app.di;

import app.schedule3.ScheduleViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import ui.keycode.ACKeyCodeRepository;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ScreenCoordinatorFactory extends Lambda implements Function2 {
    public static final ScreenCoordinatorFactory INSTANCE = new ScreenCoordinatorFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // Both lookups pass a null qualifier and null parameters, selecting the default binding of
        // each type.
        return new ScheduleViewModel(ModuleExtKt.androidApplication(scope), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (ACKeyCodeRepository) scope.get(Reflection.getOrCreateKotlinClass(ACKeyCodeRepository.class), null, null));
    }

    public ScreenCoordinatorFactory() {
        super(2);
    }
}
