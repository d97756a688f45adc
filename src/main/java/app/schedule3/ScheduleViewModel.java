/*
 * View model for an air-conditioner schedule screen that offers mode and temperature choices and
 * decides whether sending is allowed. The constructor combines place status with the supported AC
 * key codes to rebuild modeLabels. It also seeds acModeLabel and acTempLabel from the schedule in
 * ScheduleRepository and registers both labels as sources of sendEnabled. updateSendEnabled runs
 * on each label change and derives heatModeEnabled and sendEnabled from the current mode and
 * temperature. onCleared completes the two event subjects after the base-class cleanup.
 */
package app.schedule3;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import dialogs.AcScheduleViewModel;

import subjects.EventSubject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.ScheduleInfo;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

import place.PlaceManager;

import schedule.DetailNavigator;
import schedule.ScheduleRepository;

import ui.keycode.ACKeyCodeRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.Flowable;
import io.reactivex.rxkotlin.Flowables;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.Disposable;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleViewModel extends AcScheduleViewModel {
    public final Application application;
    public final EventSubject<DetailNavigator.Destination> acModeEvent = new EventSubject<>();
    public final MutableLiveData<String> acModeLabel = new MutableLiveData<>();
    public final EventSubject<SettingType> settingEvent = new EventSubject<>();
    /**
     * True only while the mode label is cool or heat, the modes that take a temperature.
     */
    public final MutableLiveData<Boolean> heatModeEnabled = new MutableLiveData<>();
    public final MutableLiveData<String> acTempLabel = new MutableLiveData<>();
    /**
     * MediatorLiveData forwards source changes only while it has an active observer. On becoming
     * active, it receives the current label values and recomputes.
     */
    public final MediatorLiveData<Boolean> sendEnabled = new MediatorLiveData<>();
    /**
     * Starts empty and is rebuilt in place on each combined emission. It keeps the order cool,
     * heat, off for whichever of those key codes are present.
     */
    public ArrayList<String> modeLabels = new ArrayList<>();

    public ScheduleViewModel(Application application2, PlaceManager placeManager, ACKeyCodeRepository aCKeyCodeRepository) {
        Intrinsics.checkNotNullParameter(application2, "application");
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(aCKeyCodeRepository, "keyCodeService");
        this.application = application2;
        final Context applicationContext = this.application.getApplicationContext();
        Flowable placeStatus = placeManager.placeStatus;
        Flowable acKeyCodesFlowable = aCKeyCodeRepository.acKeyCodesFlowable;
        Intrinsics.checkParameterIsNotNull(placeStatus, "source1");
        Intrinsics.checkParameterIsNotNull(acKeyCodesFlowable, "source2");
        // combineLatest emits a Pair once both sources have emitted, and again whenever either of
        // them emits. The key code list sits in the second slot of the Pair.
        Flowable combined = Flowables.INSTANCE.combineLatest(placeStatus, acKeyCodesFlowable);

        // Rebuilds the selectable mode labels from the key codes the air conditioner supports.
        final class ModeLabelsUpdater extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                kotlin.Pair pair = (kotlin.Pair) o1;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                List keyCodes = (List) pair.getSecond();
                // Clearing first makes each emission replace the list rather than append to it.
                // For example, codes [MODE_HEAT, AC_OFF] give the labels [heat, off].
                ScheduleViewModel.this.modeLabels.clear();
                if (keyCodes.contains(ACKeyCode.MODE_COOL)) {
                    ScheduleViewModel.this.modeLabels.add(applicationContext.getString(R.string.aircon_operation_cool));
                }
                if (keyCodes.contains(ACKeyCode.MODE_HEAT)) {
                    ScheduleViewModel.this.modeLabels.add(applicationContext.getString(R.string.aircon_operation_heat));
                }
                if (keyCodes.contains(ACKeyCode.AC_OFF)) {
                    ScheduleViewModel.this.modeLabels.add(applicationContext.getString(R.string.aircon_operation_off));
                }
                return Unit.INSTANCE;
            }

            public ModeLabelsUpdater() {
                super(1);
            }
        }

        ModeLabelsUpdater modeLabelsUpdater = new ModeLabelsUpdater();
        Disposable addTo = combined.subscribe(modeLabelsUpdater::invoke);
        // Adding the subscription to the base class's compositeDisposable ties its lifetime to the
        // other subscriptions held there.
        DisposableKt.addTo(addTo, compositeDisposable);
        ScheduleRepository repository = ScheduleRepository.INSTANCE;
        ScheduleInfo access$getCurrentSchedule$p = ScheduleRepository.scheduleInfo;
        // The stored acMode is a key id, and it is matched against each key code's id to choose
        // the localized label. With no schedule or an unknown id, acModeLabel stays unset.
        String access$getModeLabel = access$getCurrentSchedule$p != null ? access$getCurrentSchedule$p.getAcMode() : null;
        if (Intrinsics.areEqual(access$getModeLabel, ACKeyCode.MODE_COOL.getKeyId())) {
            this.acModeLabel.setValue(applicationContext.getString(R.string.aircon_operation_cool));
        } else if (Intrinsics.areEqual(access$getModeLabel, ACKeyCode.MODE_HEAT.getKeyId())) {
            this.acModeLabel.setValue(applicationContext.getString(R.string.aircon_operation_heat));
        } else if (Intrinsics.areEqual(access$getModeLabel, ACKeyCode.AC_OFF.getKeyId())) {
            this.acModeLabel.setValue(applicationContext.getString(R.string.aircon_operation_off));
        }
        ScheduleInfo access$getCurrentSchedule$p2 = ScheduleRepository.scheduleInfo;
        CharSequence acTemp = access$getCurrentSchedule$p2 != null ? access$getCurrentSchedule$p2.getAcTemp() : null;
        if (!(acTemp == null || acTemp.length() == 0)) {
            ScheduleInfo access$getCurrentSchedule$p3 = ScheduleRepository.scheduleInfo;
            String acTempText;
            // Integer.parseInt throws NumberFormatException for non-numeric text such as "25.5",
            // and that exception propagates out of the constructor.
            Integer valueOf = (access$getCurrentSchedule$p3 == null || (acTempText = access$getCurrentSchedule$p3.getAcTemp()) == null) ? null : Integer.valueOf(Integer.parseInt(acTempText));
            // Only 18 to 30 inclusive is accepted. For example, "25" becomes "25" plus the unit
            // string, while "31" leaves acTempLabel unset.
            IntRange range = new IntRange(18, 30);
            if (valueOf != null && range.contains(valueOf.intValue())) {
                ScheduleInfo access$getCurrentSchedule$p4 = ScheduleRepository.scheduleInfo;
                this.acTempLabel.setValue(Intrinsics.stringPlus(access$getCurrentSchedule$p4 != null ? access$getCurrentSchedule$p4.getAcTemp() : null,
                        applicationContext.getString(R.string.b01_1_temperature_unit)));
            }
        }
        // Both sources call the same update, so a change to either the mode or the temperature
        // re-evaluates sendEnabled.
        this.sendEnabled.addSource(this.acModeLabel, new Observer() {
            @Override
            public void onChanged(Object o1) {
                ScheduleViewModel.updateSendEnabled(ScheduleViewModel.this);
            }
        });
        this.sendEnabled.addSource(this.acTempLabel, new Observer() {
            @Override
            public void onChanged(Object o1) {
                ScheduleViewModel.updateSendEnabled(ScheduleViewModel.this);
            }
        });
    }

    /**
     * The mode label is compared with localized strings on each call, so labels set elsewhere must
     * come from the same string resources to be recognized.
     */
    public static final void updateSendEnabled(ScheduleViewModel scheduleViewModel) {
        Context context = scheduleViewModel.application.getApplicationContext();
        String access$getModeLabel = scheduleViewModel.acModeLabel.getValue();
        // Cool and heat need a temperature, so sending is enabled only when the temperature label
        // is non-empty. For example, heat with no temperature gives heatModeEnabled true and
        // sendEnabled false.
        if (Intrinsics.areEqual(access$getModeLabel, context.getString(R.string.aircon_operation_cool))
                || Intrinsics.areEqual(access$getModeLabel, context.getString(R.string.aircon_operation_heat))) {
            scheduleViewModel.heatModeEnabled.setValue(Boolean.TRUE);
            CharSequence access$getAcTempLabel = scheduleViewModel.acTempLabel.getValue();
            // Without a temperature send is disabled.
            if (access$getAcTempLabel == null || access$getAcTempLabel.length() == 0) {
                scheduleViewModel.sendEnabled.setValue(Boolean.FALSE);
                return;
            }
            scheduleViewModel.sendEnabled.setValue(Boolean.TRUE);
        } else if (Intrinsics.areEqual(access$getModeLabel, context.getString(R.string.aircon_operation_off))) {
            scheduleViewModel.heatModeEnabled.setValue(Boolean.FALSE);
            scheduleViewModel.sendEnabled.setValue(Boolean.TRUE);
        } else {
            scheduleViewModel.heatModeEnabled.setValue(Boolean.FALSE);
            scheduleViewModel.sendEnabled.setValue(Boolean.FALSE);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.acModeEvent.onComplete();
        this.settingEvent.onComplete();
    }

    /** Signals that the AC setting is being sent: the progress stream of the base class. */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> sendingEvents = this.enabled;
}
