package app.login;

import app.kotlin.Unit;

import app.launch.ui.Navigator;

import app.disposable2.Disposable;

import scheduler.Schedulers;

import subject.EventSubject;

import dialogs.AcScheduleViewModel;

import functions.Function0;

import functions.Function1;

import account.LoginService;

import lambda.Lambda;

import ext.DisposableExt;

import intrinsics.Intrinsics;

import subscription.Disposables;

/**
 * Starts the login as soon as it is constructed and reports the outcome either as an error or as
 * the LoggedIn destination.
 */
public final class LoginViewModel extends AcScheduleViewModel {
    public final EventSubject<Navigator.Destination> destinations = new EventSubject<>();

    public LoginViewModel(LoginService loginService) {
        Intrinsics.checkNotNullParameter(loginService, "loginService");

        // Forwards a login failure to the shared error stream.
        final class ErrorAction extends Lambda implements Function1 {
            ErrorAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "it");
                LoginViewModel.this.errors.onNext(throwable);
                return Unit.INSTANCE;
            }
        }

        // Navigates on once the login has completed.
        final class CompleteAction extends Lambda implements Function0 {
            CompleteAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                LoginViewModel.this.destinations.onNext(Navigator.Destination.LoggedIn.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        // Results are observed on the main thread, so both callbacks push to the subjects from
        // there.
        Disposable disposable = Disposables.subscribeBy(
                loginService.login().observeOn(Schedulers.mainThread()),
                new ErrorAction(), new CompleteAction()
        );
        // Registered in disposables so the login subscription is held with the view model's other
        // subscriptions.
        DisposableExt.addTo(disposable, "$this$addTo", disposables, "compositeDisposable", disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing destinations after super.onCleared ends the stream for any remaining
        // subscribers.
        destinations.onComplete();
    }
}
