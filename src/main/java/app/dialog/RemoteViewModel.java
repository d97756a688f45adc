package app.dialog;

import android.app.Application;

import androidx.lifecycle.u_2;

import app.ai.AiSettingsRepository;
import app.device.DeviceService;
import app.disposable2.Disposable;
import app.events.EventSubject;
import app.home.PlaceRootNavigator;
import app.kotlin.Unit;
import app.rxext.Disposables;
import checks.Intrinsics;
import deviceinfo.DeviceInfoChecks;
import dialogs.AcScheduleViewModel;
import functions.Function1;
import jp.co.norrinex.remotecontroller.model.Device;
import place.PlaceActionDeps;
import util.AppUtils;
import util.DisposableExt;

import java.util.List;

/**
 * 家電コントロールのViewModel。
 */
public final class RemoteViewModel extends AcScheduleViewModel {

    public final Application application;
    public final PlaceActionDeps placeUnregisterService;
    public final u_2<List<DeviceSettingItem>> devices;
    public final u_2<Boolean> acAvailable; // 機器がコントロール可能な状態かどうか
    public final u_2<Boolean> lightingAvailable;
    public final u_2<Boolean> tvAvailable;
    public final EventSubject<PlaceRootNavigator.NavAction> errorEvents;
    public final EventSubject<Integer> resultCodes;

    /**
     * Every argument must be non-null. Each one is checked before any field is assigned.
     */
    public RemoteViewModel(
            Application application,
            DeviceService deviceService,
            PlaceActionDeps placeUnregisterService,
            AiSettingsRepository aiService) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        Intrinsics.checkNotNullParameter(placeUnregisterService, "placeUnregisterService");
        Intrinsics.checkNotNullParameter(aiService, "aiService");

        this.application = application;
        this.placeUnregisterService = placeUnregisterService;
        devices = new u_2<>();
        acAvailable = new u_2<>();
        lightingAvailable = new u_2<>();
        tvAvailable = new u_2<>();
        errorEvents = new EventSubject<>();
        resultCodes = new EventSubject<>();

        // 機器情報の更新を監視し、compositeDisposableに追加
        Disposable disposable = Disposables.subscribeBy(deviceService.deviceUpdates, null, null, new Function1<Device, Unit>() {
            @Override public Unit invoke(Device it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Items are always built in AC, TV, lighting order, all from the same device
                // update.
                devices.i(AppUtils.toList(
                        new DeviceSettingItem(it.getAcInfo()),
                        new DeviceSettingItem(it.getTvInfo()),
                        new DeviceSettingItem(it.getLightingInfo())));
                acAvailable.i(DeviceInfoChecks.isDeviceConfigured(it.getAcInfo()));
                // The channel info is read before the configured check, so it is fetched on every
                // update.
                Device.AvailableChannel availableChannel = it.getLightingInfo().getAvailableChannel();
                // Lighting counts as available only when it is configured and at least one of
                // channel 1 or channel 2 is on.
                lightingAvailable.i(DeviceInfoChecks.isDeviceConfigured(it.getLightingInfo()) &&
                        (availableChannel.getCh1() || availableChannel.getCh2()));
                tvAvailable.i(AppUtils.isTvAvailable(it));
                return Unit.INSTANCE;
            }
        }, 3);

        // Adding the subscription to compositeDisposable ties its lifetime to this view model.
        DisposableExt.addTo(disposable, "$this$addTo", compositeDisposable, "compositeDisposable", disposable);
    }

    @Override public void onCleared() {
        super.onCleared();
        // Completing both subjects on clear lets their subscribers finish instead of waiting for
        // events that can no longer come.
        errorEvents.onComplete();
        resultCodes.onComplete();
    }
}
