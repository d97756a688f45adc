/*
 * Launch-screen view model that runs an update check as soon as it is built and then picks the
 * first destination. The request goes through CheckUpdateCall, and its result arrives on the main
 * thread. A Boolean result goes to TermsCheckHandler, which emits a Navigator destination on
 * stateSubject. An error goes to UpdateFailureHandler, which emits a failed-check dialog kind on
 * dialogSubject. The subscription joins the inherited disposables, and onCleared completes both
 * subjects. Calling checkAppStatus again starts a new check.
 */
package app.launch.ui;

import auth.AuthManager;
import auth.AuthState;
import com.auth0.android.result.Credentials;
import io.reactivex.disposables.Disposable;
import app.remote.CheckUpdateCall;
import app.remote.CheckUpdateRequestFactory;
import app.remote.RemoConRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.Single;
import subjects.EventSubject;
import app.sheet.UpdateDialogFragment;
import app.terms.TermsOfUseLoader;
import app.update.UpdateService;
import kotlin.io.CloseableKt;
import io.reactivex.rxkotlin.DisposableKt;
import dialogs.AcScheduleViewModel;
import io.realm.Realm;
import io.realm.RealmObject;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.TermsOfUse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainViewModel extends AcScheduleViewModel {

    public Credentials credentials;

    public final EventSubject<Navigator.Destination> stateSubject;

    public final EventSubject<UpdateDialogFragment.DialogKind> dialogSubject;


    public final TermsOfUseLoader tosService;

    public final AuthManager authManager;
    public final UpdateService updateService;

    public MainViewModel(AuthManager authManager, TermsOfUseLoader tosService, UpdateService updateService) {
        super();

         this.authManager = authManager;
        this.tosService = tosService;
        this.updateService = updateService;
        this.stateSubject = new EventSubject<Navigator.Destination>();
        this.dialogSubject = new EventSubject<UpdateDialogFragment.DialogKind>();
        // Both subjects must already exist at this point, because the check is started from the
        // constructor.
        checkAppStatus();
    }




    public final void checkAppStatus() {
        {
            final class UpdateFailureHandler extends Lambda implements Function1 {
                UpdateFailureHandler() {
                    super(1);
                }
                @Override
                public Object invoke(Object error) {
                    // The error itself is ignored; every failure produces the same
                    // DIALOG_CHECK_UPDATE_FAILED event.
                    MainViewModel.this.dialogSubject.onNext(UpdateDialogFragment.DialogKind.DIALOG_CHECK_UPDATE_FAILED);
                    return Unit.INSTANCE;
                }
            };
            final class TermsCheckHandler extends Lambda implements Function1
            {
               TermsCheckHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {

                   // A true result goes straight to ReportDestination; only false falls back to
                   // the stored terms and auth state.
                   Boolean success= (Boolean)value;

                    if (success) {
                        MainViewModel.this.stateSubject.onNext(Navigator.Destination.ReportDestination.INSTANCE);
                    } else {

                        MainViewModel viewModel = MainViewModel.this;
                        // Reads the stored terms-of-use record and copies it out before the realm
                        // is closed, so it can be used afterwards.
                        Realm realm = Realm.getDefaultInstance();

                        RealmObject realmTermsOfUse;

                        try {
                            RealmObject realmObject = (RealmObject)realm.where(TermsOfUse.class).findFirst();
                            realmTermsOfUse = realmObject != null ? realm.copyFromRealm(realmObject) : null;
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(realm, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(realm, null);

                        TermsOfUse termsOfUse = (TermsOfUse)realmTermsOfUse;

                        // A missing record or an agreement version below 1 leads to
                        // HomeDestination; for example, version 0 goes home, while version 1 goes
                        // on to the auth check.
                        if ( termsOfUse == null ||   termsOfUse.getAgreementVersion() < 1 ) {
                                viewModel.stateSubject.onNext(Navigator.Destination.HomeDestination.INSTANCE);
                        }else{

                            AuthState state = viewModel.authManager.state;
                            // Active or Pending auth leads to SettingsDestination; any other state
                            // leads to HelpDestination.
                            if (state instanceof AuthState.Active || state instanceof AuthState.Pending) {
                                viewModel.stateSubject.onNext(Navigator.Destination.SettingsDestination.INSTANCE);
                            }else{
                                viewModel.stateSubject.onNext(Navigator.Destination.HelpDestination.INSTANCE);

                            }

                        }
                    }
                 return Unit.INSTANCE;
                    }
                }
            ;
            RemoConRepository repository = updateService.repository;
            CheckUpdateRequestFactory request = new CheckUpdateRequestFactory<>("android", "1.9.0");
            // No subscribeOn is applied, so the callable runs on the subscribing thread; observeOn
            // makes both handlers run on the Android main thread. The handlers are passed to
            // subscribeBy in onError, onSuccess order.
            Disposable disposable = SubscribersKt.subscribeBy(
                    Single.fromCallable(request)
                            .flatMap(new CheckUpdateCall(repository))
                            .observeOn(AndroidSchedulers.mainThread())
                    ,
                    new UpdateFailureHandler(),
                    new TermsCheckHandler());
            // Adding the subscription to disposables means clearing the view model cancels a check
            // still in flight.
            DisposableKt.addTo(disposable, disposables);
        }

    }

    @Override
    public void onCleared() {


       super.onCleared();
        // Completing the subjects tells their observers that no further events will come after the
        // view model is cleared.
        stateSubject.onComplete();
        dialogSubject.onComplete();
    }
}
