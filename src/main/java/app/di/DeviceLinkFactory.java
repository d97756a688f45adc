/*
 * Builds a DeviceService from a PlaceManager, a RemoConRepository and AppSettings, each fetched by
 * type from the Koin scope given as p0.
 */
package app.di;

import app.remote.RemoConRepository;
import device.DeviceService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import settings.AppSettings;

public final class DeviceLinkFactory extends Lambda implements Function2 {
    public static final DeviceLinkFactory INSTANCE = new DeviceLinkFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // No Application or parameters are needed here; the result depends only on what the
        // scope's bindings supply.
        return new DeviceService((PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (RemoConRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }

    public DeviceLinkFactory() {
        super(2);
    }
}
