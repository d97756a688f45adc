/*
 * Koin definition body that builds a MainViewModel from an AuthManager, a TermsOfUseLoader and an
 * UpdateService, all resolved from the scope, without using the Android application.
 */
package app.di;

import auth.AuthManager;

import app.update.UpdateService;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.launch.ui.MainViewModel;

import app.terms.TermsOfUseLoader;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureRegistrationDefinition extends Lambda<MainViewModel> implements Function2<Scope, ParametersHolder, MainViewModel> {
    public static final FeatureRegistrationDefinition INSTANCE = new FeatureRegistrationDefinition();

    public FeatureRegistrationDefinition() {
        super(2);
    }

    @Override
    public final MainViewModel invoke(Scope receiver, ParametersHolder it) {
        // Both inputs are null-checked first; the holder is not used beyond this.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order: AuthManager, TermsOfUseLoader, UpdateService. Each is by
        // class alone, with no qualifier or parameters, so a missing unqualified definition fails
        // resolution before the view model is built.
        return new MainViewModel((AuthManager) receiver.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null), (TermsOfUseLoader) receiver.get(Reflection.getOrCreateKotlinClass(TermsOfUseLoader.class), null, null), (UpdateService) receiver.get(Reflection.getOrCreateKotlinClass(UpdateService.class), null, null));
    }
}
