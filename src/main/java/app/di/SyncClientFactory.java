/*
 * Builds a FirmwareUpdateViewModel from a ContextHolder, a WasService and a PlaceManager, all
 * resolved by type from the Koin scope in p0; p1 is ignored.
 */
package app.di;

import app.firmware.ContextHolder;
import app.firmware.update.FirmwareUpdateViewModel;
import was.WasService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import place.PlaceManager;

public final class SyncClientFactory extends Lambda implements Function2 {
    public static final SyncClientFactory INSTANCE = new SyncClientFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // Resolution order is ContextHolder, WasService, then PlaceManager; the first missing
        // binding throws before construction.
        return new FirmwareUpdateViewModel((ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null), (WasService) scope.get(Reflection.getOrCreateKotlinClass(WasService.class), null, null), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null));
    }

    public SyncClientFactory() {
        super(2);
    }
}
