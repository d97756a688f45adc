/*
 * Holds the terms-of-use loader, the auth manager and a PublishSubject of navigation destinations
 * that AuthStateNotifier feeds. Clearing the view model disposes the inherited subscriptions and
 * completes the subject.
 */
package app.terms2;

import app.launch.ui.Navigator;

import app.terms.TermsOfUseLoader;

import auth.AuthManager;

import dialogs.AcScheduleViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AuthViewModel extends AcScheduleViewModel {

    public final TermsOfUseLoader service;

    public final AuthManager authManager;

    /**
     * A PublishSubject delivers each destination only to observers already subscribed when it is
     * emitted.
     */
    public final io.reactivex.subjects.PublishSubject<Navigator.Destination> authState;

    public final String serviceName;

    public AuthViewModel(TermsOfUseLoader service, AuthManager authManager) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.service = service;
        this.authManager = authManager;
        this.authState = io.reactivex.subjects.PublishSubject.create();
        // serviceName is read once from service.text, here at construction.
        this.serviceName = service.text;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
        authState.onComplete();
    }
}
