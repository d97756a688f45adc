/*
 * Builds an AiSettingsViewModel from a PlaceManager and an AiSettingsRepository resolved by type
 * from the Koin scope passed as p0.
 */
package app.di;

import app.ai.AiSettingsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import ui.aisettings.AiSettingsViewModel;

public final class ProfileFactory extends Lambda implements Function2 {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // Neither the Application nor the parameters are used; each call returns a new view model.
        return new AiSettingsViewModel((PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (AiSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(AiSettingsRepository.class), null, null));
    }

    public ProfileFactory() {
        super(2);
    }
}
