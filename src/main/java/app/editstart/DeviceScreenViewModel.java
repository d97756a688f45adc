/*
 * Keeps track of the selected place and of which device screens (air conditioner, television,
 * lighting) are configured, and picks the device screen to select. Each place id from placeManager
 * is stored in selectedPlaceId. Each device from deviceService sets the three enabled flags and a
 * resource id for selectedResourceId. That id comes from the stored last screen when that device
 * is configured, and otherwise from the first configured device. An observer on selectedResourceId
 * writes the choice back to the last-screen store, or clears the store when its place is not the
 * selected one. Both stream subscriptions are kept in the inherited disposables.
 */
package app.editstart;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import common.CommonUtils;
import io.reactivex.rxkotlin.DisposableKt;

import device.DeviceService;

import dialogs.AcScheduleViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.LastScreen;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.DeviceID;

import kotlin.Unit;

import app.datastore.lastscreen.RealmLastScreenStore;

import place.PlaceManager;


import util.AppUtils;

public final class DeviceScreenViewModel extends AcScheduleViewModel {
    public final RealmLastScreenStore lastScreenRepository;
    /**
     * Stays -1 until placeManager.placeId emits; if selectedResourceId changes meanwhile, the
     * observer at the end of the constructor clears any stored last screen whose place id is not
     * -1.
     */
    public int selectedPlaceId = -1;
    public final MutableLiveData<Boolean> acEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> tvEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> lightingEnabled = new MutableLiveData<>();
    /**
     * Resource id of the chosen device, or null when no device is configured.
     */
    public final MutableLiveData<Integer> selectedResourceId = new MutableLiveData<>();

    public DeviceScreenViewModel(DeviceService deviceService, PlaceManager placeManager, RealmLastScreenStore lastScreenRepository) {
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(lastScreenRepository, "lastScreenRepository");
        this.lastScreenRepository = lastScreenRepository;
        final class PlaceIdListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                int placeId = ((Number) obj).intValue();
                // Only recorded here; it is read when selectedResourceId changes, so a new place
                // id alone writes nothing to the store.
                DeviceScreenViewModel.this.selectedPlaceId = placeId;
                return Unit.INSTANCE;
            }

            public PlaceIdListener() {
                super(1);
            }
        }
        Disposable subscription = placeManager.placeId.subscribe(new PlaceIdListener()::invoke);
        DisposableKt.addTo(subscription, this.disposables);
        final class DeviceListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Device device = (Device) obj;
                Intrinsics.checkNotNullParameter(device, "it");
                DeviceScreenViewModel.this.acEnabled.setValue(AppUtils.isDeviceConfigured(device.getAcInfo()));
                DeviceScreenViewModel.this.tvEnabled.setValue(AppUtils.isDeviceConfigured(device.getTvInfo()));
                DeviceScreenViewModel.this.lightingEnabled.setValue(AppUtils.isDeviceConfigured(device.getLightingInfo()));
                DeviceScreenViewModel viewModel = DeviceScreenViewModel.this;
                // A null last screen makes all three stored-device checks below fail, so the first
                // configured device wins.
                LastScreen loadLastScreen = viewModel.lastScreenRepository.loadLastScreen();
                // prefer the last shown device while it is configured, else the first configured one
                DeviceID lastDeviceId = loadLastScreen != null ? CommonUtils.deviceIdOf(loadLastScreen) : null;
                DeviceID deviceID = DeviceID.AIRCON;
                // Worked case: stored TELEVISION, TV not configured, AC not configured, lighting
                // configured; the AC, TV and lighting checks all fail, AC and TV are skipped and
                // deviceID ends as LIGHTING. With AC configured the same input would give AIRCON,
                // the initial value.
                if (lastDeviceId != deviceID || !AppUtils.isDeviceConfigured(device.getAcInfo())) {
                    lastDeviceId = loadLastScreen != null ? CommonUtils.deviceIdOf(loadLastScreen) : null;
                    DeviceID television = DeviceID.TELEVISION;
                    if (lastDeviceId != television || !AppUtils.isDeviceConfigured(device.getTvInfo())) {
                        lastDeviceId = loadLastScreen != null ? CommonUtils.deviceIdOf(loadLastScreen) : null;
                        DeviceID lighting = DeviceID.LIGHTING;
                        if (lastDeviceId != lighting || !AppUtils.isDeviceConfigured(device.getLightingInfo())) {
                            if (!AppUtils.isDeviceConfigured(device.getAcInfo())) {
                                if (AppUtils.isDeviceConfigured(device.getTvInfo())) {
                                    deviceID = television;
                                } else if (!AppUtils.isDeviceConfigured(device.getLightingInfo())) {
                                    // With no configured device the selection becomes null rather
                                    // than a default screen.
                                    deviceID = null;
                                } else {
                                    deviceID = lighting;
                                }
                            }
                        } else {
                            deviceID = lighting;
                        }
                    } else {
                        deviceID = television;
                    }
                }
                viewModel.selectedResourceId.setValue(deviceID != null ? Integer.valueOf(deviceID.getResourceId()) : null);
                return Unit.INSTANCE;
            }

            public DeviceListener() {
                super(1);
            }
        }
        Disposable deviceSubscription = deviceService.device.subscribe(new DeviceListener()::invoke);
        CompositeDisposable disposables = this.disposables;
        Intrinsics.checkNotNullParameter(deviceSubscription, "$this$addTo");
        Intrinsics.checkNotNullParameter(disposables, "compositeDisposable");
        // Same as the addTo call used for the place subscription, written out with its null
        // checks.
        disposables.add(deviceSubscription);
        // observeForever has no lifecycle owner, so this observer receives every value set on
        // selectedResourceId, including the null set when nothing is configured.
        this.selectedResourceId.observeForever(new Observer() {
            @Override
            public void onChanged(Object obj) {
                Integer resourceId = (Integer) obj;
                DeviceID deviceID = DeviceID.Companion.fromResourceId(resourceId);
                LastScreen lastScreen = DeviceScreenViewModel.this.lastScreenRepository.loadLastScreen();
                // Without a stored screen nothing is written: this observer only updates or clears
                // an existing record.
                if (lastScreen != null) {
                    int placeId = lastScreen.getPlaceId();
                    DeviceScreenViewModel viewModel = DeviceScreenViewModel.this;
                    int selectedPlaceId = viewModel.selectedPlaceId;
                    // Example: stored place 3 with selectedPlaceId 5 clears the record; stored
                    // place 5 with TELEVISION chosen saves place 5, the stored screen kind and
                    // TELEVISION.
                    if (placeId != selectedPlaceId) {
                        viewModel.lastScreenRepository.clearLastScreen();
                    } else if (deviceID != null) {
                        viewModel.lastScreenRepository.saveScreen(selectedPlaceId, CommonUtils.screenKindOf(lastScreen), deviceID);
                    }
                }
            }
        });
    }
}
