/*
 * Builds a RemoteKeyViewModel from the Koin Application and five scope lookups. Its inputs match
 * the remote-control view model's, with a LearningService added between the emit service and the
 * last-signal manager.
 */
package app.di;

import app.keypad.RemoteKeyViewModel;
import learning.LearningService;
import emit.RemoConEmitService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import lastsignal.LastSignalManager;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import ui.keycode.TvKeyCodeRepository;
import org.koin.android.ext.koin.ModuleExtKt;

public final class DeviceRepositoryFactory extends Lambda implements Function2 {
    public static final DeviceRepositoryFactory INSTANCE = new DeviceRepositoryFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // Argument position matters: LearningService is fifth and LastSignalManager sixth. Lookups
        // run in that order, so a missing LearningService throws before LastSignalManager is
        // fetched.
        return new RemoteKeyViewModel(ModuleExtKt.androidApplication(scope), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (TvKeyCodeRepository) scope.get(Reflection.getOrCreateKotlinClass(TvKeyCodeRepository.class), null, null), (RemoConEmitService) scope.get(Reflection.getOrCreateKotlinClass(RemoConEmitService.class), null, null), (LearningService) scope.get(Reflection.getOrCreateKotlinClass(LearningService.class), null, null), (LastSignalManager) scope.get(Reflection.getOrCreateKotlinClass(LastSignalManager.class), null, null));
    }

    public DeviceRepositoryFactory() {
        super(2);
    }
}
