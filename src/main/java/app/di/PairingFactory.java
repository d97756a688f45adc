/*
 * Builds a RemoteOperationViewModel from the Koin Application, a PlaceManager, a
 * TvKeyCodeRepository and a SceneRepository, the last three fetched by type from the scope in p0.
 */
package app.di;

import app.data.scene.SceneRepository;
import schedule.detail.RemoteOperationViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import ui.keycode.TvKeyCodeRepository;
import org.koin.android.ext.koin.ModuleExtKt;

public final class PairingFactory extends Lambda implements Function2 {
    public static final PairingFactory INSTANCE = new PairingFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // Arguments are evaluated left to right, so the Application is fetched before any lookup
        // and the first missing binding stops construction.
        return new RemoteOperationViewModel(ModuleExtKt.androidApplication(scope), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (TvKeyCodeRepository) scope.get(Reflection.getOrCreateKotlinClass(TvKeyCodeRepository.class), null, null), (SceneRepository) scope.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null));
    }

    public PairingFactory() {
        super(2);
    }
}
