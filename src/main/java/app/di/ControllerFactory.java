/*
 * Builds a LightingSettingViewModel from four collaborators taken from the Koin scope: the place
 * manager, selection service, device service and lighting-setting repository.
 */
package app.di;

import zennotec.LightingSettingViewModel;
import datastore.lighting.LightingSettingRepository;
import device.DeviceService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import selection.SelectionService;

public final class ControllerFactory extends Lambda implements Function2 {
    public static final ControllerFactory INSTANCE = new ControllerFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // Lookups run in argument order; the first missing binding throws, and the later ones are
        // never fetched. Each collaborator is whatever the scope's definition for that type
        // returns.
        return new LightingSettingViewModel((PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (SelectionService) scope.get(Reflection.getOrCreateKotlinClass(SelectionService.class), null, null), (DeviceService) scope.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null), (LightingSettingRepository) scope.get(Reflection.getOrCreateKotlinClass(LightingSettingRepository.class), null, null));
    }

    public ControllerFactory() {
        super(2);
    }
}
