/*
 * Koin definition body that constructs a SettingsViewModel from the Android application plus an
 * AuthManager and a NotificationRepository resolved from the same scope.
 */
package app.di;

import app.settings.SettingsViewModel;

import auth.AuthManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import notification.NotificationRepository;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class ListingServiceDefinition extends Lambda<SettingsViewModel> implements Function2<Scope, ParametersHolder, SettingsViewModel> {
    public static final ListingServiceDefinition INSTANCE = new ListingServiceDefinition();

    public ListingServiceDefinition() {
        super(2);
    }

    @Override
    public final SettingsViewModel invoke(Scope receiver, ParametersHolder it) {
        // Both arguments are checked for null first; nothing else reads the holder.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right: application, AuthManager, NotificationRepository. The
        // lookups carry no qualifier or parameters, so unqualified definitions must exist, or
        // resolution stops before the view model is created.
        return new SettingsViewModel(ModuleExtKt.androidApplication(receiver), (AuthManager) receiver.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null), (NotificationRepository) receiver.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null));
    }
}
