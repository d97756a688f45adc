package app.schedule3;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import dialogs.AcScheduleViewModel;

import event.EventSubject;

import ib.l_2;

import jb.i_2;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.ScheduleInfo;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

import place.PlaceManager;

import schedule.DetailNavigator;
import schedule.ScheduleRepository;

import ui.keycode.ACKeyCodeRepository;

import kotlin.jvm.internal.Intrinsics;

import app.kotlin.o_2;

import z5.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode and temperature are kept as localized label strings, so every comparison here must use the
 * same string resources.
 */
public final class ScheduleViewModel extends AcScheduleViewModel {
    public final Application application;
    public final EventSubject<DetailNavigator.Destination> acModeEvent = new EventSubject<>();
    public final MutableLiveData<String> acModeLabel = new MutableLiveData<>();
    public final EventSubject<SettingType> settingEvent = new EventSubject<>();
    public final MutableLiveData<Boolean> heatModeEnabled = new MutableLiveData<>();
    public final MutableLiveData<String> acTempLabel = new MutableLiveData<>();
    public final MediatorLiveData<Boolean> sendEnabled = new MediatorLiveData<>();
    public ArrayList<String> modeLabels = new ArrayList<>();

    public ScheduleViewModel(Application application2, PlaceManager placeManager, ACKeyCodeRepository aCKeyCodeRepository) {
        Intrinsics.checkNotNullParameter(application2, "application");
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(aCKeyCodeRepository, "keyCodeService");
        this.application = application2;
        final Context applicationContext = this.application.getApplicationContext();
        h_2 placeStatus = placeManager.placeStatus;
        h_2 acKeyCodesFlowable = aCKeyCodeRepository.acKeyCodesFlowable;
        Intrinsics.checkParameterIsNotNull(placeStatus, "source1");
        Intrinsics.checkParameterIsNotNull(acKeyCodesFlowable, "source2");
        // Labels are rebuilt whenever either source emits. Only the key-code list in pair.g is
        // read.
        h_2 combined = h_2.e(placeStatus, acKeyCodesFlowable, z6.c_2.a);

        // Rebuilds the selectable mode labels from the key codes the air conditioner supports.
        final class ModeLabelsUpdater extends i_2 implements l_2 {
            @Override
            public Object invoke(Object o1) {
                ya.h_2 pair = (ya.h_2) o1;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                List keyCodes = (List) pair.g;
                // The list is cleared first, so each emission replaces the labels rather than
                // adding to them. The order is always cool, heat, off, keeping only those the list
                // contains.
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
                return o_2.a;
            }

            public ModeLabelsUpdater() {
                super(1);
            }
        }

        ModeLabelsUpdater modeLabelsUpdater = new ModeLabelsUpdater();
        c6.c_2 addTo = z6.h_2.h(combined, null, null, modeLabelsUpdater, 3);
        u6.j_2.a(addTo, "$this$addTo", compositeDisposable, "compositeDisposable", addTo);
        ScheduleRepository repository = ScheduleRepository.INSTANCE;
        ScheduleInfo access$getCurrentSchedule$p = ScheduleRepository.currentSchedule;
        // The stored mode is a key id and is mapped back to its localized label. A missing or
        // unknown mode leaves acModeLabel unset.
        String access$getModeLabel = access$getCurrentSchedule$p != null ? access$getCurrentSchedule$p.getAcMode() : null;
        if (Intrinsics.areEqual(access$getModeLabel, ACKeyCode.MODE_COOL.getKeyId())) {
            this.acModeLabel.i(applicationContext.getString(R.string.aircon_operation_cool));
        } else if (Intrinsics.areEqual(access$getModeLabel, ACKeyCode.MODE_HEAT.getKeyId())) {
            this.acModeLabel.i(applicationContext.getString(R.string.aircon_operation_heat));
        } else if (Intrinsics.areEqual(access$getModeLabel, ACKeyCode.AC_OFF.getKeyId())) {
            this.acModeLabel.i(applicationContext.getString(R.string.aircon_operation_off));
        }
        ScheduleInfo access$getCurrentSchedule$p2 = ScheduleRepository.currentSchedule;
        CharSequence acTemp = access$getCurrentSchedule$p2 != null ? access$getCurrentSchedule$p2.getAcTemp() : null;
        if (!(acTemp == null || acTemp.length() == 0)) {
            ScheduleInfo access$getCurrentSchedule$p3 = ScheduleRepository.currentSchedule;
            String acTempText;
            Integer valueOf = (access$getCurrentSchedule$p3 == null || (acTempText = access$getCurrentSchedule$p3.getAcTemp()) == null) ? null : Integer.valueOf(Integer.parseInt(acTempText));
            ob.c_2 range = new ob.c_2(18, 30);
            // A temperature that fails the range check leaves acTempLabel unset, so sending for
            // cool or heat waits for a chosen temperature.
            if (valueOf != null && range.c(valueOf.intValue())) {
                ScheduleInfo access$getCurrentSchedule$p4 = ScheduleRepository.currentSchedule;
                this.acTempLabel.i(Intrinsics.stringPlus(access$getCurrentSchedule$p4 != null ? access$getCurrentSchedule$p4.getAcTemp() : null,
                        applicationContext.getString(R.string.b01_1_temperature_unit)));
            }
        }
        // A change to either label reruns updateSendEnabled, which reads the current value of
        // both.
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
     * Cool or heat enables send only once a temperature label exists, and off enables send without
     * one. Any other label, including none, disables send. heatModeEnabled is true only for cool
     * or heat.
     */
    public static final void updateSendEnabled(ScheduleViewModel scheduleViewModel) {
        Context context = scheduleViewModel.application.getApplicationContext();
        String access$getModeLabel = scheduleViewModel.acModeLabel.d();
        if (Intrinsics.areEqual(access$getModeLabel, context.getString(R.string.aircon_operation_cool))
                || Intrinsics.areEqual(access$getModeLabel, context.getString(R.string.aircon_operation_heat))) {
            scheduleViewModel.heatModeEnabled.i(Boolean.TRUE);
            CharSequence access$getAcTempLabel = scheduleViewModel.acTempLabel.d();
            // Without a temperature the send state is left as it is.
            if (access$getAcTempLabel == null || access$getAcTempLabel.length() == 0) {
                return;
            }
            scheduleViewModel.sendEnabled.i(Boolean.TRUE);
        } else if (Intrinsics.areEqual(access$getModeLabel, context.getString(R.string.aircon_operation_off))) {
            scheduleViewModel.heatModeEnabled.i(Boolean.FALSE);
            scheduleViewModel.sendEnabled.i(Boolean.TRUE);
        } else {
            scheduleViewModel.heatModeEnabled.i(Boolean.FALSE);
            scheduleViewModel.sendEnabled.i(Boolean.FALSE);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Ends both event streams once the view model is cleared.
        this.acModeEvent.onComplete();
        this.settingEvent.onComplete();
    }
}
