/*
 * Holds the state of an air-conditioner batch-operation detail screen: the chosen mode label, the
 * temperature label, whether temperature input is enabled and whether saving is enabled. The
 * constructor seeds the mode and temperature text from the shared BatchOperationState.batchInfo.
 * It keeps modeLabels in step with the supported key codes by combining the place-status and
 * key-code streams. saveEnabled observes both text fields, so a change to either reruns
 * updateSaveState, which also sets temperatureEnabled. onCleared completes both event subjects.
 */
package app.batchoperation;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.rennevo.BatchOperationState;
import app.rennevo.ScreenNavigator;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;

import dialogs.AcScheduleViewModel;

import subjects.EventSubject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;
import jp.co.norrinex.remotecontroller.screen.batchoperation.detail.aircon.AirconDetailAction;

import kotlin.jvm.internal.Lambda;

import place.PlaceManager;

import kotlin.ranges.IntRange;

import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.rxkotlin.Flowables;

import io.reactivex.Flowable;

import ui.keycode.ACKeyCodeRepository;

import io.reactivex.rxkotlin.DisposableKt;

/**
 * エアコン運転登録・変更詳細画面
 *
 */
public final class AirconDetailViewModel extends AcScheduleViewModel {
    public final Application application;
    public final EventSubject<ScreenNavigator.Screen> eventSubject = new EventSubject<>();
    /**
     * Holds a localized label rather than a key id. updateSaveState compares it against the same
     * string resources, so any value written here must come from those resources to be recognized.
     */
    public final MutableLiveData<String> modeText = new MutableLiveData<>();
    /**
     * Holds the number followed by the unit string, for example "24" plus the temperature unit.
     * Only its emptiness is checked when deciding whether saving is allowed.
     */
    public final MutableLiveData<String> temperatureText;
    public final MutableLiveData<Boolean> temperatureEnabled;
    public final EventSubject<AirconDetailAction> actionSubject = new EventSubject<>();
    public final MediatorLiveData<Boolean> saveEnabled;
    /**
     * Rebuilt on every emission of the combined stream, in the fixed order cool, heat, off, with
     * only the modes the key-code list contains.
     */
    public ArrayList<String> modeLabels = new ArrayList<>();

    public AirconDetailViewModel(Application application, PlaceManager placeManager, ACKeyCodeRepository keyCodeService) {
        super();

        this.temperatureEnabled = new MutableLiveData<>();
        this.temperatureText = new MutableLiveData<>();
        this.saveEnabled = new MediatorLiveData<>();
        Intrinsics.checkNotNullParameter(application, "application");

        Intrinsics.checkNotNullParameter(placeManager, "placeManager");

        Intrinsics.checkNotNullParameter(keyCodeService, "keyCodeService");

        this.application = application;
        final Context context = application.getApplicationContext();

        Flowable placeStatus = placeManager.placeStatus;
        Flowable keyCodes = keyCodeService.acKeyCodesFlowable;
        Intrinsics.checkParameterIsNotNull(placeStatus, "source1");
        Intrinsics.checkParameterIsNotNull(keyCodes, "source2");
        // combineLatest emits a pair once both sources have emitted, and again whenever either
        // emits. Only the second element, the supported key-code list, is read below.
        Flowable flowable = Flowables.INSTANCE.combineLatest(placeStatus, keyCodes);

        final class UpdateModeLabels extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Pair pair = (Pair) o1;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                List supportedModes = (List) pair.getSecond();
                // Cleared first so that repeated emissions replace the labels instead of appending
                // duplicates.
                modeLabels.clear();
                /** supported default status
                 *  cool
                 *  heat
                 *  off
                 */
                if (supportedModes.contains(ACKeyCode.MODE_COOL)) {
                    modeLabels.add(context.getString(R.string.aircon_operation_cool));
                }
                if (supportedModes.contains(ACKeyCode.MODE_HEAT)) {
                    modeLabels.add(context.getString(R.string.aircon_operation_heat));
                }
                if (supportedModes.contains(ACKeyCode.AC_OFF)) {
                    modeLabels.add(context.getString(R.string.aircon_operation_off));
                }
                return Unit.INSTANCE;
            }

            UpdateModeLabels() {
                super(1);
            }
        }

        Disposable subscription = flowable.subscribe(new UpdateModeLabels()::invoke);
        // The subscription joins the inherited disposables container rather than being held in a
        // field of this class.
        DisposableKt.addTo(subscription, disposables);

        String text;
        BatchOperationInfo batchOperationInfo = BatchOperationState.batchInfo;
        // acMode is a key id. When batchInfo is null or the id matches none of the three modes,
        // modeText stays unset, and updateSaveState then takes its final branch with both flags
        // false.
        String acMode = batchOperationInfo != null ? batchOperationInfo.getAcMode() : null;
        if (Intrinsics.areEqual(acMode, ACKeyCode.MODE_COOL.getKeyId())) {
            modeText.setValue(context.getString(R.string.aircon_operation_cool));
        } else if (Intrinsics.areEqual(acMode, ACKeyCode.MODE_HEAT.getKeyId())) {
            modeText.setValue(context.getString(R.string.aircon_operation_heat));
        } else if (Intrinsics.areEqual(acMode, ACKeyCode.AC_OFF.getKeyId())) {
            modeText.setValue(context.getString(R.string.aircon_operation_off));
        }

        // True means no temperature is stored. It turns false only when acTemp is non-null and
        // non-empty, and only then is the text parsed.
        boolean isM08HeatCool = true;
        BatchOperationInfo batchOperationInfo3 = BatchOperationState.batchInfo;
        CharSequence acTemp = batchOperationInfo3 != null ? batchOperationInfo3.getAcTemp() : null;
        if (acTemp != null && acTemp.length() != 0) {
            isM08HeatCool = false;
        }
        if (!isM08HeatCool) {
            BatchOperationInfo batchOperationInfo4 = BatchOperationState.batchInfo;
            Integer temperature = (batchOperationInfo4 == null || (text = batchOperationInfo4.getAcTemp()) == null)? null: Integer.parseInt(text);
            // Bounds are inclusive: a stored "24" shows as "24" plus the unit, while "16" or "31"
            // leave temperatureText unset, which keeps saving disabled for cool or heat.
            IntRange temperatureRange = new IntRange(18, 30);
            if (temperature != null && temperatureRange.contains(temperature.intValue())) {
                BatchOperationInfo batchOperationInfo5 = BatchOperationState.batchInfo;
                String acTemp1 = batchOperationInfo5 != null? batchOperationInfo5.getAcTemp(): null;
                String string = context.getString(R.string.b01_1_temperature_unit);
                String temperatureStr = Intrinsics.stringPlus(acTemp1, string);
                temperatureText.setValue(temperatureStr);
            }
        }

        // Both sources call the same update and ignore the passed value, since updateSaveState
        // reads both fields itself. MediatorLiveData only forwards these changes while saveEnabled
        // has an active observer.
        saveEnabled.addSource(modeText, new Observer() {
            @Override
            public final void onChanged(Object value) {
                String text = (String) value;
                AirconDetailViewModel.updateSaveState(AirconDetailViewModel.this);
            }
        });
        saveEnabled.addSource(temperatureText, new Observer() {
            @Override
            public final void onChanged(Object value) {
                String text = (String) value;
                AirconDetailViewModel.updateSaveState(AirconDetailViewModel.this);
            }
        });
    }


    /**
     * Chooses among three cases by the current mode label. Cool or heat enables temperature input
     * and allows saving only with a non-empty temperature, so mode heat with no temperature gives
     * temperatureEnabled true and saveEnabled false. Off disables temperature input but allows
     * saving. Any other label, including null, sets both flags false.
     */
    public static final void updateSaveState(AirconDetailViewModel airconDetailViewModel) {
        boolean isEnabled;
        boolean enableTemperatureInput;
        Context context = airconDetailViewModel.application.getApplicationContext();
        String modeValue = airconDetailViewModel.modeText.getValue();
        Boolean saveEnable;
        MediatorLiveData<Boolean> saveEnabled;
        MutableLiveData<Boolean> temperatureEnabled;
        if (Intrinsics.areEqual(modeValue, context.getString(R.string.aircon_operation_cool)) || Intrinsics.areEqual(modeValue, context.getString(R.string.aircon_operation_heat))) {
            isEnabled = true;
            enableTemperatureInput = true;
            airconDetailViewModel.temperatureEnabled.setValue(isEnabled);
            String tempValue = airconDetailViewModel.temperatureText.getValue();
            boolean isTemperatureEmpty = tempValue == null || tempValue.length() == 0;
            // With an empty temperature, saving is disabled.
            saveEnabled = airconDetailViewModel.saveEnabled;
            saveEnable = enableTemperatureInput && !isTemperatureEmpty;
            saveEnabled.setValue(saveEnable);
            return;
        }
        // Off needs no temperature, so saving is allowed whatever temperatureText holds.
        if (Intrinsics.areEqual(modeValue, context.getString(R.string.aircon_operation_off))) {
            isEnabled = false;
            enableTemperatureInput = true;
            airconDetailViewModel.temperatureEnabled.setValue(isEnabled);
            saveEnabled = airconDetailViewModel.saveEnabled;
            saveEnable = enableTemperatureInput;
            saveEnabled.setValue(saveEnable);
            return;
        }
        // Reached with an unset or unrecognized mode label.
        isEnabled = false;
        enableTemperatureInput = false;
        temperatureEnabled = airconDetailViewModel.temperatureEnabled;
        saveEnable = Boolean.valueOf(false);
        temperatureEnabled.setValue(saveEnable);
        saveEnabled = airconDetailViewModel.saveEnabled;
        saveEnable = enableTemperatureInput;
        saveEnabled.setValue(saveEnable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing the subjects signals the end of the stream to anything still subscribed when
        // the view model is cleared.
        this.eventSubject.onComplete();
        this.actionSubject.onComplete();
    }


    /** The application context, read by the binding's apply action. */
    public final Context getContext() {
        return application.getApplicationContext();
    }

    /** The progress flag (the same subject as showProgress): true while a save is running. */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> getLoadingSubject() {
        return enabled;
    }
}
