package app.firmware.update;

import accessory.link.Accessory;
import adapters.Functions;
import androidx.lifecycle.MutableLiveData;
import app.firmware.ContextHolder;
import app.firmware.RemoConError;
import app.firmware.WifiFirmwareChecker;
import app.kotlin.Pair;
import app.kotlin.Unit;
import app.schedule.SchedulerSuppliers;
import func.ThrowingConsumer;
import func.ThrowingFunction;
import dialogs.AcScheduleViewModel;
import app.disposable2.CompositeDisposable;
import app.disposable2.Disposable;
import extensions.Disposables;
import extensions.ZipCombiner;
import functions.Function1;
import intrinsics.Intrinsics;
import jp.co.norrinex.remotecontroller.screen.firmware.ErrorDialogFragment;
import lambdas.Lambda;
import logging.Logger;
import place.PlaceManager;
import place.PlaceStatus;
import reactive.ModeSingle;
import reactive.Scheduler;
import reactive.SingleSource;
import singles.SingleDoOnError;
import singles.SingleDoOnSuccess;
import singles.SingleFlatMap;
import singles.SingleFromSource;
import singles.SingleObserveOn;
import singles.SingleTimer;
import singles.SingleZipArray;
import subjects.EventSubject;
import ui.Schedulers;
import was.WasError;
import was.WasService;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * View model for the firmware update screen. On construction it reads the Wi-Fi and MCU firmware
 * versions of the selected place's accessory once and publishes the result through the subjects
 * below. onCleared completes those subjects.
 */
public final class FirmwareUpdateViewModel extends AcScheduleViewModel {
    public final ContextHolder firmwareService;
    public final MutableLiveData<Boolean> updating;
    public final EventSubject<ErrorDialogFragment.DialogType> dialogEvents;
    public final EventSubject<Boolean> busy;
    public final EventSubject<Integer> progressPercent;
    public final EventSubject<Boolean> updateInProgress;
    public final EventSubject<Unit> accessoryEvents;
    public final EventSubject<Pair<String, String>> versionPair;


    /**
     * Last successful version check result. It stays null until the check succeeds, and the
     * version updaters replace it after each update step.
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
        this.versionPair = new EventSubject<>();
        // Starts as false so observers have a value before the check finishes.
        updating.i(false);

        // firstOrError uses only the first Selection. If the status stream completes without one,
        // the chain errors.
        ModeSingle selections = placeManager.placeStatus.ofType(PlaceStatus.Selection.class).firstOrError();
        SingleFlatMap accessorySingle = new SingleFlatMap<>(selections,new AccessoryInfoMapper<>(wasService));
        SingleFlatMap versionSingle = new SingleFlatMap<>(accessorySingle,new ThrowingFunction() {
            @Override
            public Object apply(Object obj) {
                Accessory accessory = (Accessory) obj;
                Intrinsics.checkNotNullParameter(accessory, "it");
                FirmwareUpdateViewModel viewModel = FirmwareUpdateViewModel.this;
                SingleFromSource single = new SingleFromSource(new WifiFirmwareChecker<>(viewModel.firmwareService, accessory));
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = SchedulerSuppliers.COMPUTATION;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // the MCU version is read 500 ms after the Wi-Fi version request starts
                ModeSingle from = new SingleTimer(500L, unit, scheduler)
                .flatMap(new FirmwareFetchMapper<>(viewModel, accessory));
                Intrinsics.checkParameterIsNotNull(from, "other");
                ZipCombiner combiner = ZipCombiner.INSTANCE;
                Functions.BiFunctionAdapter function = new Functions.BiFunctionAdapter<>(combiner);
                // The zip fails as soon as either read fails. The source order (Wi-Fi, MCU) must
                // match the pair order FirmwareStateMapper expects.
                return new SingleZipArray<>(new SingleSource[]{single, from}, function).map(new FirmwareStateMapper<>(accessory));
            }
        });

        // The handlers below push to UI subjects and LiveData, so they run on the main thread.
        ModeSingle<VersionCheckResult>   observed = new SingleObserveOn(versionSingle, Schedulers.mainThread());
        ModeSingle<VersionCheckResult>   withErrorHandler = new SingleDoOnError(observed, new ThrowingConsumer() {
            @Override
            public void accept(Object update) {
                Throwable error = (Throwable) update;
                // Any failure clears both shown versions.
                versionPair.onNext(new Pair<>(null, null));
            }
        });

        ModeSingle<VersionCheckResult>  withSuccessHandler = new SingleDoOnSuccess(withErrorHandler, new ThrowingConsumer() {
            @Override
            public void accept(Object obj) {
                VersionCheckResult state = (VersionCheckResult) obj;
                // In OTA mode the Wi-Fi version is published as null, but the MCU version is
                // always passed on.
                String wifiVersion = state.mcuFirmwareInfo.isOtaMode ? null : state.wifiFirmwareInfo.version;
                String mcuVersion = state.mcuFirmwareInfo.version;
                versionPair.onNext(new Pair<>(wifiVersion, mcuVersion));
            }
        });
        // Maps a failed version check to a dialog. Errors that match no branch are only logged.
        final class ErrorHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                Logger.d((Throwable) obj);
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
                currentState = checkResult;
                boolean otaMode = checkResult.mcuFirmwareInfo.isOtaMode;
                Boolean wifiUpdated = checkResult.wifiFirmwareInfo.hasUpdate;
                Boolean mcuUpdated = checkResult.mcuFirmwareInfo.hasUpdate;
                // Both flags are unboxed here, so neither may be null. The non-short-circuit OR
                // evaluates both.
                boolean updateAvailable = wifiUpdated | mcuUpdated;
                updating.i(updateAvailable);
                // OTA mode takes precedence over "update not required". When an update is
                // available outside OTA mode, no dialog is sent.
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
        // Adding the subscription to disposables ties its lifetime to the view model.
        Disposable subscribeEventHandler = Disposables.subscribeBy(withSuccessHandler, errorHandler,versionCheckHandler);
        CompositeDisposable compositeDisposable = this.disposables;
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(subscribeEventHandler);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing the subjects ends every observer's stream when the view model is cleared.
        this.accessoryEvents.onComplete();
        this.dialogEvents.onComplete();
        this.busy.onComplete();
        this.progressPercent.onComplete();
        this.updateInProgress.onComplete();
        this.versionPair.onComplete();
    }

}
