/*
 * Starts the login as soon as the view model is built and turns the outcome into view-model
 * events: a failure goes to the inherited errors stream, and completion emits PlaceRootDestination
 * on destinations. The subscription is kept in disposables, and destinations is completed in
 * onCleared.
 */
package app.login;

import kotlin.Unit;

import app.launch.ui.Navigator;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import subjects.EventSubject;

import dialogs.AcScheduleViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import login.LoginService;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxkotlin.SubscribersKt;

public final class LoginViewModel extends AcScheduleViewModel {
    /**
     * Initialised at declaration, so it exists before the constructor body subscribes to the
     * login.
     */
    public final EventSubject<Navigator.Destination> destinations = new EventSubject<>();

    public LoginViewModel(LoginService loginService) {
        Intrinsics.checkNotNullParameter(loginService, "loginService");

        // Forwards a login failure to the shared error stream.
        final class ErrorAction extends Lambda implements Function1 {
            /**
             * The arity passed to Lambda, 1, matches the single parameter of Function1.
             */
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
                LoginViewModel.this.destinations.onNext(Navigator.Destination.PlaceRootDestination.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        // Results are observed on the main thread, so both callbacks run there; subscribeBy takes
        // the error handler first and the completion handler second.
        Disposable disposable = SubscribersKt.subscribeBy(
                loginService.login().observeOn(AndroidSchedulers.mainThread()),
                new ErrorAction(), new CompleteAction()
        );
        DisposableKt.addTo(disposable, disposables);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completed after super.onCleared so observers of destinations see the stream end.
        destinations.onComplete();
    }
}
