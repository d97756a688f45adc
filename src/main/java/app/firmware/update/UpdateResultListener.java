/*
 * Reacts to the button chosen in a dialog for one DialogType. For one type it builds and starts
 * the whole firmware update pipeline on the view model. Types with ordinals 0, 1, 3 and 6 close
 * the activity whatever button was pressed; ordinal 9 with button value -1 starts the update; any
 * other combination does nothing. The pipeline uploads MCU firmware, then Wi-Fi module firmware,
 * then waits for the accessory after a Wi-Fi update, mapping each upload's progress into its own
 * slice of 0 to 100. Its subscription is kept in the view model's disposables.
 */
package app.firmware.update;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import accessory.link.Accessory;
import accessory.link.WifiDiscovery;
import app.firmware.AccessoryRebootChecker;
import app.firmware.SyncRestoreAction;
import app.firmware.ContextHolder;
import app.firmware.McuFirmwareUploader;
import app.firmware.McuUpgradeTimeout;
import app.firmware.RetryOnError;
import app.firmware.WifiUpgradeTimeout;
import app.firmware.WifiModuleUpgrader;
import app.firmware.DiscoveryStopAction;
import jp.co.norrinex.remotecontroller.screen.firmware.ErrorDialogFragment;
import jp.co.norrinex.remotecontroller.screen.firmware.UpdateFirmwareActivity;
import io.reactivex.internal.operators.flowable.FlowableRetryWhen;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateResultListener
implements FragmentResultListener {
    public final UpdateFirmwareActivity activity;
    /**
     * The dialog type this listener was registered for; its ordinal, not the result key, picks the
     * branch.
     */
    public final ErrorDialogFragment.DialogType type;

    public UpdateResultListener(UpdateFirmwareActivity updateFirmwareActivity, ErrorDialogFragment.DialogType dialogType) {
        this.activity = updateFirmwareActivity;
        this.type = dialogType;
    }

    @Override
    public final void onFragmentResult(String object, Bundle bundle) {
        // The request key is not used; the type comes from the constructor instead.
        Intrinsics.checkNotNullParameter(object, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A bundle without "select-button-type" yields 0, which never starts the update.
        int n = bundle.getInt("select-button-type");
        UpdateFirmwareActivity updateFirmwareActivity = this.activity;
        ErrorDialogFragment.DialogType dialogType = this.type;
        Objects.requireNonNull(updateFirmwareActivity);
        Intrinsics.checkNotNullParameter(dialogType, "type");
        // Branching on ordinals ties this code to the declaration order of DialogType; reordering
        // that enum changes which types close the screen.
        int n2 = dialogType.ordinal();
        if (n2 != 0 && n2 != 1 && n2 != 3 && n2 != 6) {
            if (n2 == 9 && n == -1) {
                FirmwareUpdateViewModel viewModel = updateFirmwareActivity.getViewModel();
                VersionCheckResult result = viewModel.currentState;
                // With no stored version check result there is nothing to update, and the button
                // press is ignored.
                if (result != null) {
                    Accessory accessory = result.accessory;
                    boolean mcuHasUpdate = result.mcuFirmwareInfo.hasUpdate;
                    boolean wifiHasUpdate = result.wifiFirmwareInfo.hasUpdate;
                    // When both parts are updated, the MCU covers 0-50 % of the progress and the Wi-Fi module 50-100 %.
                    Number mcuStart = 0;
                    // With only the MCU pending, it gets the full 0 to 100 range.
                    Number mcuEnd = mcuHasUpdate && wifiHasUpdate ? 50 : 100;
                    int mcuStartPercent = mcuStart.intValue();
                    int mcuEndPercent = mcuEnd.intValue();
                    // With only the Wi-Fi module pending, its range starts at 0, so it too spans 0
                    // to 100.
                    Number wifiStart = mcuHasUpdate && wifiHasUpdate ? 50 : 0;
                    Number wifiEnd = 100;
                    int wifiStartPercent = wifiStart.intValue();
                    int wifiEndPercent = wifiEnd.intValue();
                    io.reactivex.Completable mcuUpdate;
                    if (!mcuHasUpdate) {
                        // A part with nothing to update contributes an already completed step, so
                        // the chain below always has both stages.
                        mcuUpdate = io.reactivex.Completable.complete();
                    } else {
                        ContextHolder firmwareService = viewModel.firmwareService;
                        Objects.requireNonNull(firmwareService);
                        Intrinsics.checkNotNullParameter(accessory, "accessory");
                        // The upload's emissions are bounded by a 180 second timeout, and
                        // SyncRestoreAction runs once the upload ends by completion, error or
                        // disposal.
                        io.reactivex.Observable observable = io.reactivex.Observable.create(new McuFirmwareUploader<>(firmwareService, accessory)).timeout(180L, TimeUnit.SECONDS, McuUpgradeTimeout.INSTANCE).doFinally(new SyncRestoreAction(accessory));
                        Intrinsics.checkNotNullExpressionValue(observable, "Observable\n            .\u2026etupIoTSync(true, null) }");
                        // ProgressPercentConsumer gets the MCU slice with the end before the
                        // start; RemoconVersionUpdater runs only on successful completion;
                        // ignoreElements keeps only the stream's termination.
                        mcuUpdate = observable.doOnNext(new ProgressPercentConsumer<>(viewModel, mcuEndPercent, mcuStartPercent)).doOnComplete(new RemoconVersionUpdater(viewModel, accessory)).ignoreElements();
                        Intrinsics.checkNotNullExpressionValue(mcuUpdate, "firmwareService.updateRe\u2026        .ignoreElements()");
                    }
                    io.reactivex.Completable wifiUpdate;
                    if (!wifiHasUpdate) {
                        wifiUpdate = io.reactivex.Completable.complete();
                    } else {
                        ContextHolder firmwareService = viewModel.firmwareService;
                        Objects.requireNonNull(firmwareService);
                        Intrinsics.checkNotNullParameter(accessory, "accessory");
                        // A new WifiDiscovery is created for each update and handed to
                        // DiscoveryStopAction, which runs when the upload terminates or is
                        // disposed.
                        WifiDiscovery wifiDiscovery = new WifiDiscovery(firmwareService.context);
                        io.reactivex.Observable observable = io.reactivex.Observable.create(new WifiModuleUpgrader<>(firmwareService, wifiDiscovery, accessory)).timeout(180L, TimeUnit.SECONDS, WifiUpgradeTimeout.INSTANCE).doFinally(new DiscoveryStopAction(wifiDiscovery));
                        Intrinsics.checkNotNullExpressionValue(observable, "Observable\n            .\u2026ifi.stopUpgradeServer() }");
                        // The Wi-Fi emissions are mapped into their slice the same way, and
                        // WifiVersionUpdater runs only when the upload completes.
                        wifiUpdate = observable.doOnNext(new ProgressPercentConsumerAlt<>(viewModel, wifiEndPercent, wifiStartPercent)).doOnComplete(new WifiVersionUpdater(viewModel, accessory)).ignoreElements();
                        Intrinsics.checkNotNullExpressionValue(wifiUpdate, "firmwareService.updateWi\u2026        .ignoreElements()");
                    }
                    // andThen subscribes to the Wi-Fi stage only after the MCU stage completes, so
                    // an MCU error skips the Wi-Fi upload and goes straight to the error handler.
                    io.reactivex.Completable firmwareUpdates = mcuUpdate.andThen(wifiUpdate);
                    io.reactivex.Completable rebootWait;
                    // Only a Wi-Fi update is followed by the reboot wait; an MCU-only update ends
                    // as soon as its upload completes.
                    if (!wifiHasUpdate) {
                        rebootWait = io.reactivex.Completable.complete();
                    } else {
                        TimeUnit unit = TimeUnit.SECONDS;
                        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // A fixed 15 second pause on the computation scheduler comes before the
                        // first check.
                        io.reactivex.Completable timer = io.reactivex.Completable.timer(15L, unit, scheduler);
                        Objects.requireNonNull(viewModel.firmwareService);
                        Intrinsics.checkNotNullParameter(accessory, "accessory");
                        AccessoryRebootChecker rebootChecker = new AccessoryRebootChecker(accessory);
                        // Each resubscription runs the same AccessoryRebootChecker again against
                        // the accessory.
                        io.reactivex.Completable rebootCheck = io.reactivex.Completable.create(rebootChecker);
                        RetryOnError retryPredicate = RetryOnError.INSTANCE;
                        io.reactivex.Flowable flowable;
                        // The Completable is turned into a Flowable because the retry is built
                        // with FlowableRetryWhen.
                        if ((Object) rebootCheck instanceof io.reactivex.internal.fuseable.FuseToFlowable) {
                            flowable = ((io.reactivex.internal.fuseable.FuseToFlowable) (Object) rebootCheck).fuseToFlowable();
                        } else {
                            flowable = rebootCheck.toFlowable();
                        }
                        Objects.requireNonNull(flowable);
                        // RetryOnError receives the stream of check errors and controls whether
                        // and when the check is resubscribed.
                        FlowableRetryWhen retryingCheck = new FlowableRetryWhen<>(flowable, retryPredicate);
                        // StartUpdateConsumer fires when the reboot wait is subscribed, which,
                        // behind andThen, is only after both uploads have completed.
                        rebootWait = timer.andThen(io.reactivex.Completable.fromPublisher(retryingCheck)).doOnSubscribe(new StartUpdateConsumer<>(viewModel));
                    }
                    // Results arrive on the Android main thread. ShowLoadingConsumer runs at
                    // subscription and HideLoadingAction on any termination or disposal, so the
                    // loading state is cleared after errors too. UpdateErrorHandler receives any
                    // error; UpdateSuccessAction runs on completion.
                    io.reactivex.disposables.Disposable disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(firmwareUpdates.andThen(rebootWait).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingConsumer<>(viewModel)).doFinally(new HideLoadingAction(viewModel)), new UpdateErrorHandler(viewModel),
                            new UpdateSuccessAction(viewModel, accessory));
                    // Storing the disposable in the view model's container ties the running update
                    // to it, so clearing that container stops the update.
                    DisposableKt.addTo(disposable, viewModel.disposables);
                }
            }
        } else {
            // Ordinals 0, 1, 3 and 6 reach here regardless of the button value.
            updateFirmwareActivity.finish();
        }
    }
}
