/*
 * Chooses the next screen from the auth manager's current state and emits it on the view model's
 * authState subject.
 */
package app.terms2;

import app.launch.ui.Navigator;

import auth.AuthState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AuthStateNotifier extends Lambda implements Function0 {

    public final AuthViewModel owner;

    @Override
    public Object invoke() {
        {
            AuthViewModel viewModel = owner;
            AuthState authState = viewModel.authManager.state;
            // Active or Pending leads to the settings destination. Any other state, including
            // null, leads to help, because instanceof is false for null.
            Navigator.Destination destination = (authState instanceof AuthState.Active
                    || authState instanceof AuthState.Pending)
                    ? Navigator.Destination.SettingsDestination.INSTANCE
                    : Navigator.Destination.HelpDestination.INSTANCE;
            viewModel.authState.onNext(destination);
        }
        return Unit.INSTANCE;
    }

    public AuthStateNotifier(AuthViewModel authViewModel) {
        super(0);
        owner = authViewModel;
    }
}
