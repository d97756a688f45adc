/*
 * Runs a one-time firmware version check when constructed and exposes its results and the update
 * progress to the screen as subjects and LiveData. The first selected place leads to its
 * accessory, and two checks for that accessory are zipped into a VersionCheckResult, which is
 * delivered on the main thread. A success is stored in currentState, published as a version pair
 * and turned into the updating flag and possibly a dialog event. A failure gives a null version
 * pair and, for three known errors, a dialog. The package's actions and consumers write to the
 * same subjects and replace currentState.
 */
package app.firmware.update;

import accessory.link.Accessory;
import io.reactivex.internal.functions.Functions;
import androidx.lifecycle.MutableLiveData;
import app.firmware.ContextHolder;
import app.firmware.RemoConError;
import app.firmware.McuFirmwareChecker;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import dialogs.AcScheduleViewModel;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import jp.co.norrinex.remotecontroller.screen.firmware.ErrorDialogFragment;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import place.PlaceManager;
import place.PlaceStatus;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleTimer;
import io.reactivex.internal.operators.single.SingleZipArray;
import subjects.EventSubject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import was.WasError;
import was.WasService;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class FirmwareUpdateViewModel extends AcScheduleViewModel {
    /**
     * Handed to both version checkers; FirmwareFetchMapper reads it from here.
     */
    public final ContextHolder firmwareService;
    /**
     * True when either firmware reports an available update; it starts false and is reset by
     * UpdateSuccessAction.
     */
    public final MutableLiveData<Boolean> updating;
    public final EventSubject<ErrorDialogFragment.DialogType> dialogEvents;
    public final EventSubject<Boolean> busy;
    public final EventSubject<Integer> progressPercent;
    public final EventSubject<Boolean> updateInProgress;
    public final EventSubject<Unit> accessoryEvents;
    /** The close button's clicks: the same stream as accessoryEvents, which closes the screen. */
    public final EventSubject<Unit> closeEvents;
    /**
     * Holds the (Wi-Fi, MCU) version strings for display; either one may be null.
     */
    public final EventSubject<Pair<String, String>> versionPair;


    /**
     * Stays null until the version check succeeds; RemoconVersionUpdater and WifiVersionUpdater
     * then replace it with updated copies.
     */
    public VersionCheckResult currentState;

    public FirmwareUpdateViewModel(ContextHolder firmwareService, WasService wasService, PlaceManager placeManager) {
        this.firmwareService = firmwareService;
        this.updating = new MutableLiveData<>();
        this.dialogEvents = new EventSubject<>();
        this.busy = new EventSubject<>();
        this.progressPercent = new EventSubject<>();
        this.updateInProgress = new EventSubject<>();
        this.accessoryEvents = new EventSubject<>();
        // Because the two names share one subject, completing accessoryEvents in onCleared also
        // completes closeEvents.
        this.closeEvents = this.accessoryEvents;
        this.versionPair = new EventSubject<>();
        // LiveData.setValue must be called on the main thread, so the view model has to be built
        // there; observers see false until the check decides otherwise.
        updating.setValue(false);

        // Only the first Selection is used. If placeStatus completes without one, the chain
        // errors: it logs the error and sends a null pair, but no dialog.
        Single selections = placeManager.placeStatus.ofType(PlaceStatus.Selection.class).firstOrError();
        SingleFlatMap accessorySingle = new SingleFlatMap<>(selections,new AccessoryInfoMapper<>(wasService));
        // For each accessory this builds two checks that run concurrently, with one delayed by 500
        // ms, and zips their results into a VersionCheckResult.
        SingleFlatMap versionSingle = new SingleFlatMap<>(accessorySingle,new Function() {
            @Override
            public Object apply(Object obj) {
                Accessory accessory = (Accessory) obj;
                Intrinsics.checkNotNullParameter(accessory, "it");
                FirmwareUpdateViewModel viewModel = FirmwareUpdateViewModel.this;
                SingleCreate single = new SingleCreate(new McuFirmwareChecker<>(viewModel.firmwareService, accessory));
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // the MCU version is read 500 ms after the Wi-Fi version request starts
                Single from = new SingleTimer(500L, unit, scheduler)
                .flatMap(new FirmwareFetchMapper<>(viewModel, accessory));
                Intrinsics.checkParameterIsNotNull(from, "other");
                // Either check failing makes the whole zip fail, and the first two results are
                // never combined partially.
                BiFunction combiner = (first, second) -> new Pair<>(first, second);
                Function function = Functions.toFunction(combiner);
                return new SingleZipArray<>(new SingleSource[]{single, from}, function).map(new FirmwareStateMapper<>(accessory));
            }
        });

        // The handlers below call updating.setValue and push to subjects, so results are moved to
        // the main thread first.
        Single<VersionCheckResult>   observed = new SingleObserveOn(versionSingle, AndroidSchedulers.mainThread());
        // On any failure this clears the displayed versions with (null, null) before errorHandler
        // picks a dialog.
        Single<VersionCheckResult>   withErrorHandler = new SingleDoOnError(observed, new Consumer() {
            @Override
            public void accept(Object update) {
                Throwable error = (Throwable) update;
                versionPair.onNext(new Pair<>(null, null));
            }
        });

        Single<VersionCheckResult>  withSuccessHandler = new SingleDoOnSuccess(withErrorHandler, new Consumer() {
            @Override
            public void accept(Object obj) {
                VersionCheckResult state = (VersionCheckResult) obj;
                // In OTA mode the Wi-Fi version is shown as null; for example, an OTA result gives
                // (null, MCU version).
                String wifiVersion = state.mcuFirmwareInfo.isOtaMode ? null : state.wifiFirmwareInfo.version;
                String mcuVersion = state.mcuFirmwareInfo.version;
                versionPair.onNext(new Pair<>(wifiVersion, mcuVersion));
            }
        });
        // Maps three known failures to dialogs. NotFound is matched by equality with its singleton
        // and the others by type; any other error is only logged.
        final class ErrorHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                Timber.d((Throwable) obj);
                if (Intrinsics.areEqual(obj, WasError.NotFound.INSTANCE)) {
                    dialogEvents.onNext(ErrorDialogFragment.DialogType.DIALOG_EXTENDER_NOT_FOUND);
                } else
                    if (obj instanceof RemoConError.WiFiVersionCheckError) {
                    dialogEvents.onNext(ErrorDialogFragment.DialogType.DIALOG_READ_WIFI_VERSION_FAILED);
                } else
                        if (obj instanceof RemoConError.RemoConVersionCheckError) {
                    dialogEvents.onNext(ErrorDialogFragment.DialogType.DIALOG_READ_REMOCON_VERSION_FAILED);
                }
                return Unit.INSTANCE;
            }

            public ErrorHandler() {
                super(1);
            }
        }
         ErrorHandler errorHandler = new ErrorHandler();
        final class VersionCheckHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                VersionCheckResult checkResult = (VersionCheckResult) obj;
                // The result is kept so that later update steps can patch it.
                currentState = checkResult;
                boolean otaMode = checkResult.mcuFirmwareInfo.isOtaMode;
                Boolean wifiUpdated = checkResult.wifiFirmwareInfo.hasUpdate;
                Boolean mcuUpdated = checkResult.mcuFirmwareInfo.hasUpdate;
                // Both Booleans are unboxed, so a null hasUpdate would throw here; for example,
                // Wi-Fi false and MCU true gives updateAvailable true and no dialog.
                boolean updateAvailable = wifiUpdated | mcuUpdated;
                updating.setValue(updateAvailable);
                // OTA mode takes priority: its dialog is shown even when no update exists, and the
                // "not required" dialog appears only outside OTA mode when both flags are false.
                if (otaMode) {
                    dialogEvents.onNext(ErrorDialogFragment.DialogType.DIALOG_NOTIFY_OTA_MODE);
                } else if (!updateAvailable) {
                    dialogEvents.onNext(ErrorDialogFragment.DialogType.DIALOG_UPDATE_NOT_REQUIRED);
                }
                return Unit.INSTANCE;
            }

            public VersionCheckHandler() {
                super(1);
            }
        }
         VersionCheckHandler versionCheckHandler = new VersionCheckHandler();
        // subscribeBy takes onError before onSuccess; subscribing here starts the check as soon as
        // the constructor runs.
        Disposable subscribeEventHandler = SubscribersKt.subscribeBy(withSuccessHandler, errorHandler,versionCheckHandler);
        CompositeDisposable compositeDisposable = this.disposables;
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        // The subscription is kept with the view model's own disposables.
        compositeDisposable.add(subscribeEventHandler);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing each subject ends its subscribers' streams; updating is LiveData and needs no
        // completion.
        this.accessoryEvents.onComplete();
        this.dialogEvents.onComplete();
        this.busy.onComplete();
        this.progressPercent.onComplete();
        this.updateInProgress.onComplete();
        this.versionPair.onComplete();
    }

}
