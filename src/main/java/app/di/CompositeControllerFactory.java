/*
 * Creates a LightingOperationViewModel from the Android Application and four services looked up in
 * the Koin scope: PlaceManager, AVKeyCodeRepository, SceneRepository and LightingManager. The
 * ParametersHolder is only checked for null and nothing is read from it, so callers need not pass
 * parameters.
 */
package app.di;

import app.data.scene.SceneRepository;
import app.lighting.operation.LightingOperationViewModel;
import lighting.LightingManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import ui.keycode.AVKeyCodeRepository;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class CompositeControllerFactory extends Lambda implements Function2 {

    public static final CompositeControllerFactory INSTANCE = new CompositeControllerFactory();

    public CompositeControllerFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Both arguments are checked first, so a null scope or holder throws NullPointerException
        // before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are evaluated left to right, the Application first and then each service in
        // order. If a definition is missing, Koin throws and no view model is created.
        return new LightingOperationViewModel(ModuleExtKt.androidApplication(scope), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (AVKeyCodeRepository) scope.get(Reflection.getOrCreateKotlinClass(AVKeyCodeRepository.class), null, null), (SceneRepository) scope.get(Reflection.getOrCreateKotlinClass(SceneRepository.class), null, null), (LightingManager) scope.get(Reflection.getOrCreateKotlinClass(LightingManager.class), null, null));
    }
}
