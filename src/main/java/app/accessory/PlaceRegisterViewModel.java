/*
 * Holds the state of the place-registration screen and runs the registration. The fragment writes
 * the name into placeNameData, and isPlaceNameValid is derived from it. registerPlace sets the
 * busy flag, optionally deletes the accessory status, registers the place and clears the flag in
 * doFinally. It then reports the outcome through accessoryStatusEvents on success or through the
 * inherited errors subject on failure. accessoryId must be assigned before registerPlace is
 * called.
 */
package app.accessory;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.extender.router.ExtenderRouter;
import dialogs.AcScheduleViewModel;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.PublishSubject;
import jp.co.norrinex.remotecontroller.api.request.RegisterPlaceRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import place.ApiServiceHolder;
import place.PlaceServices;

public final class PlaceRegisterViewModel extends AcScheduleViewModel {
    /**
     * Stays null until set from outside; while it is null, registerPlace returns without doing
     * anything.
     */
    public String accessoryId;

    @NonNull
    public final MutableLiveData<String> placeNameData;

    @NonNull
    public final PlaceServices placeRegisterService;
    @NonNull
    public final ApiServiceHolder accessoryStatusService;

    @NonNull
    public final PublishSubject<ExtenderRouter.RouterInstruction> accessoryStatusEvents;

    @NonNull
    public final PublishSubject<Unit> confirmEvents;

    @NonNull
    public final LiveData<Boolean> isPlaceNameValid;

    /**
     * The busy flag under the name the register button (ConnectExtenderBindingImpl) uses: it is
     * the same subject as enabled, which ProgressFinishRunnable clears and the screen shows as
     * progress.
     */
    @NonNull
    public final io.reactivex.subjects.BehaviorSubject<Boolean> registerSubject = enabled;

    public PlaceRegisterViewModel(@NonNull PlaceServices placeRegisterService, @NonNull ApiServiceHolder accessoryStatusService) {
        Intrinsics.checkNotNullParameter(placeRegisterService, "placeRegisterService");
        Intrinsics.checkNotNullParameter(accessoryStatusService, "accessoryStatusService");
        this.placeRegisterService = placeRegisterService;
        this.accessoryStatusService = accessoryStatusService;
        placeNameData = new MutableLiveData<>();
        isPlaceNameValid = Transformations.map(placeNameData, PlaceNameValidator.INSTANCE);
        accessoryStatusEvents = PublishSubject.create();
        confirmEvents = PublishSubject.create();
        // The default name is written last, after the subjects and the mapped LiveData exist.
        placeNameData.setValue(placeRegisterService.defaultPlaceName);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing both subjects ends any subscriber still listening after the view model is
        // cleared.
        accessoryStatusEvents.onComplete();
        confirmEvents.onComplete();
    }

    /**
     * Builds the optional delete step: true returns the service's deleteAccessoryStatus
     * Completable for this accessory, and false returns an already-completed Completable, so
     * andThen moves straight to registration.
     */
    final class DeleteAccessoryCallback implements Function<Boolean, Completable> {
        private final String accessoryId;

        DeleteAccessoryCallback(String accessoryId) {
            this.accessoryId = accessoryId;
        }

        @Override
        public Completable apply(Boolean bool) {
            Completable completable;
            Intrinsics.checkNotNullParameter(bool, "it");
            if ((bool).booleanValue()) {
                completable = accessoryStatusService.deleteAccessoryStatus(accessoryId);
            } else {
                completable = Completable.complete();
            }
            return completable;
        }
    }

    /**
     * Does nothing when either the place name or accessoryId is null. Example: with force true and
     * a failing delete, registration never runs, the Throwable goes to errors, and the busy flag
     * still returns to false.
     */
    public final void registerPlace(boolean force) {
        String placeName = placeNameData.getValue();
        if (placeName != null) {
            String accessoryId = this.accessoryId;
            if (accessoryId != null) {
                RegisterPlaceRequest.PlaceInfo placeInfo = new RegisterPlaceRequest.PlaceInfo(placeName, accessoryId);
                // The busy flag is raised before subscribing; ProgressFinishRunnable lowers it
                // whether the chain completes, errors or is disposed.
                enabled.onNext(Boolean.TRUE);
                // when forced, the accessory status is deleted before the place is registered
                DeleteAccessoryCallback deleteAccessoryCallback = new DeleteAccessoryCallback(accessoryId);
                // Wrapping force in a Single defers the choice until subscription, and the delete
                // call is made on the main thread.
                Completable deleteStep = Single.just(force).observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(deleteAccessoryCallback);
                Completable registerPlace = placeRegisterService.registerPlace(placeInfo);
                Action action = new ProgressFinishRunnable(this);
                // andThen subscribes to the registration only after the delete step completes, so
                // a failed delete skips registration.
                Completable completable = deleteStep.andThen(registerPlace).doFinally(action);

                final class ResetStatusCallback extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        // Success tells the router to finish with a result.
                        PlaceRegisterViewModel.this.accessoryStatusEvents.onNext(ExtenderRouter.RouterInstruction.FinishWithResult.INSTANCE);
                        return Unit.INSTANCE;
                    }

                    ResetStatusCallback() {
                        super(0);
                    }
                }
                ResetStatusCallback resetStatus = new ResetStatusCallback();

                final class RegisterErrorCallback extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object obj) {
                        Throwable th = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(th, "it");
                        // Failures are pushed to the inherited errors subject instead of being
                        // thrown.
                        PlaceRegisterViewModel.this.errors.onNext(th);
                        return Unit.INSTANCE;
                    }

                    RegisterErrorCallback() {
                        super(1);
                    }
                }
                // subscribeBy takes the error handler first and the completion handler second.
                Disposable subscription = SubscribersKt.subscribeBy(completable, new RegisterErrorCallback(), resetStatus);
                // Added to the inherited disposables so the request is cancelled when that
                // container is disposed.
                DisposableKt.addTo(subscription, disposables);
            }
        }
    }
}
