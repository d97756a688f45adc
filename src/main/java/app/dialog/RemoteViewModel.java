/*
 * View model for the appliance control dialog. On construction it subscribes to the device
 * service's device stream and, for each Device, publishes a settings list plus AC, lighting and TV
 * availability through LiveData. Navigation requests and request codes go out through two
 * EventSubjects, and each is also exposed under two alias fields that hold the same instance. The
 * subscription is registered in the inherited compositeDisposable, and onCleared completes both
 * subjects.
 */
package app.dialog;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ai.AiSettingsRepository;
import device.DeviceService;
import io.reactivex.disposables.Disposable;
import subjects.EventSubject;
import app.home.PlaceRootNavigator;
import kotlin.Unit;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.internal.Intrinsics;
import dialogs.AcScheduleViewModel;
import kotlin.jvm.functions.Function1;
import jp.co.norrinex.remotecontroller.model.Device;
import place.PlaceActionDeps;
import util.AppUtils;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

/**
 * 家電コントロールのViewModel。
 */
public final class RemoteViewModel extends AcScheduleViewModel {

    public final Application application;
    public final PlaceActionDeps placeUnregisterService;
    /**
     * Set to exactly three items on each device emission, in AC, TV, lighting order.
     */
    public final MutableLiveData<List<DeviceSettingItem>> devices;
    public final MutableLiveData<Boolean> acAvailable; // 機器がコントロール可能な状態かどうか
    /**
     * True only when the lighting unit is configured and at least one of channel 1 or channel 2 is
     * available.
     */
    public final MutableLiveData<Boolean> lightingAvailable;
    public final MutableLiveData<Boolean> tvAvailable;
    /**
     * Carries PlaceRootNavigator.NavAction navigation requests rather than errors;
     * navigationSubject and transitionTo are this same instance.
     */
    public final EventSubject<PlaceRootNavigator.NavAction> errorEvents;
    public final EventSubject<Integer> resultCodes;
    // The same objects under the names the settings screen (SettingsRootFragment) and its layout
    // binding (LaunchScreenBinding) use: the navigation requests, the dialog request codes (374:
    // delete the place), the application and the AC / lighting availability.
    public final EventSubject<PlaceRootNavigator.NavAction> navigationSubject;
    public final EventSubject<PlaceRootNavigator.NavAction> transitionTo;
    public final EventSubject<Integer> codeSubject;
    public final EventSubject<Integer> showDialogSubject;
    public final Application context;
    public final MutableLiveData<Boolean> selectedAC;
    public final MutableLiveData<Boolean> selectedLG;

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
        devices = new MutableLiveData<>();
        acAvailable = new MutableLiveData<>();
        lightingAvailable = new MutableLiveData<>();
        tvAvailable = new MutableLiveData<>();
        errorEvents = new EventSubject<>();
        resultCodes = new EventSubject<>();
        // These are plain reference assignments, not copies: emitting on an alias emits on the
        // original, and completing the original in onCleared completes every alias too.
        navigationSubject = errorEvents;
        transitionTo = errorEvents;
        codeSubject = resultCodes;
        showDialogSubject = resultCodes;
        context = application;
        selectedAC = acAvailable;
        selectedLG = lightingAvailable;

        // 機器情報の更新を監視し、compositeDisposableに追加
        Disposable disposable = SubscribersKt.subscribeBy(deviceService.device, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new Function1<Device, Unit>() {
            // Runs once per Device emission. LiveData.setValue requires the main thread, so the
            // device stream must deliver there or it throws. Stream errors go to
            // RxJavaPlugins.onError wrapped in OnErrorNotImplementedException, and completion does
            // nothing.
            @Override public Unit invoke(Device it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Fixed three-element list, AC then TV then lighting, each wrapped in a
                // DeviceSettingItem.
                devices.setValue(kotlin.collections.CollectionsKt.listOf(
                        new DeviceSettingItem(it.getAcInfo()),
                        new DeviceSettingItem(it.getTvInfo()),
                        new DeviceSettingItem(it.getLightingInfo())));
                acAvailable.setValue(AppUtils.isDeviceConfigured(it.getAcInfo()));
                // The channel object is read unconditionally, but its getCh1 and getCh2 run only
                // when the lighting unit is configured, because of the short-circuit &&. For
                // example, configured with ch1 false and ch2 true gives true, while an
                // unconfigured unit gives false without checking channels.
                Device.AvailableChannel availableChannel = it.getLightingInfo().getAvailableChannel();
                lightingAvailable.setValue(AppUtils.isDeviceConfigured(it.getLightingInfo()) &&
                        (availableChannel.getCh1() || availableChannel.getCh2()));
                tvAvailable.setValue(AppUtils.isTvAvailable(it));
                return Unit.INSTANCE;
            }
        });

        // Ties the subscription to the inherited compositeDisposable; without this, nothing in
        // this class would ever dispose it.
        DisposableKt.addTo(disposable, compositeDisposable);
    }

    @Override public void onCleared() {
        super.onCleared();
        // Completion tells subscribers of both subjects, and their aliases, that no more events
        // follow once the view model is cleared.
        errorEvents.onComplete();
        resultCodes.onComplete();
    }
}
