/*
 * Backs the lighting operation picker. It keeps three things: the labels of operations whose key
 * codes are present, the label now selected, and whether that selection can be sent. The
 * constructor reads the place id once and subscribes to place status and key codes together, so
 * each new key code list rebuilds operationNames. It seeds the selection from the pending batch
 * operation, if there is one, and derives operationEnabled from each change of the selection.
 * Selections made elsewhere, as in OperationSelectListener, arrive by setting
 * selectedOperationName directly.
 */
package app.lighting.operation;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.rennevo.BatchOperationState;
import app.rennevo.ScreenNavigator;

import dialogs.AcScheduleViewModel;

import subjects.EventSubject;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

import ui.keycode.AVKeyCodeRepository;

import lighting.LightingManager;

import place.PlaceManager;

import app.data.scene.SceneRepository;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Flowables;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.Flowable;

public final class LightingOperationViewModel extends AcScheduleViewModel {

    public final Application application;
    public final LightingManager lightingManager;
    public final EventSubject<ScreenNavigator.Screen> sceneItemSubject = new EventSubject<>();
    public final EventSubject<OperationType> operationSubject = new EventSubject<>();
    public final MutableLiveData<String> selectedOperationName = new MutableLiveData<>();
    /**
     * Recomputed by the observer added in the constructor whenever selectedOperationName changes
     * while this mediator has active observers; it stays unset until a non-null selection is seen.
     */
    public final MediatorLiveData<Boolean> operationEnabled = new MediatorLiveData<>();
    /**
     * Holds labels in the fixed order power, power on, power off, nightlight, keeping only those
     * whose key code is in the latest list; it is cleared and refilled in place, so holders of
     * this list see each rebuild.
     */
    public ArrayList<String> operationNames = new ArrayList<>();
    /**
     * -1 holds only until the constructor reads the real id.
     */
    public int placeId = -1;

    public LightingOperationViewModel(
        Application application,
        PlaceManager placeManager,
        AVKeyCodeRepository keyCodeService,
        SceneRepository sceneService,
        LightingManager lightingManager
    ) {
        super();
            this.application = application;
            this.lightingManager = lightingManager;

            Context context = application.getApplicationContext();
        // blockingFirst holds the constructing thread until placeId emits; only that first value
        // is kept, so later place id changes are not picked up.
        this.placeId = ((Number) placeManager.placeId.blockingFirst()).intValue();
        Flowable placeStatusObservable = placeManager.placeStatus;
        Flowable keyCodesObservable = keyCodeService.avKeyCodesFlowable;
        Flowable source1 = placeStatusObservable;
        Flowable source2 = keyCodesObservable;
        // Rebuilds the operation names from the key codes that are available
        final class OperationNamesUpdater extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                invoke((kotlin.Pair) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(kotlin.Pair it) {
                Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
                // Only the key code list is used; the place status half of the pair just makes
                // each status change rerun this rebuild.
                List rightList = (List) it.getSecond();
                // Clearing first means a key code that leaves the list also drops its label.
                operationNames.clear();
                if (rightList.contains(AVKeyCode.POWER)) {
                    operationNames.add(context.getString(R.string.select_operation_light_power));
                }
                if (rightList.contains(AVKeyCode.PWR_ON)) {
                    operationNames.add(context.getString(R.string.lighting_operation_power_on));
                }
                if (rightList.contains(AVKeyCode.PWR_OFF)) {
                    operationNames.add(context.getString(R.string.lighting_operation_power_off));
                }
                if (rightList.contains(AVKeyCode.NIGHTLIGHT)) {
                    operationNames.add(context.getString(R.string.lighting_operation_nightlight));
                }
            }

            OperationNamesUpdater() {
                super(1);
            }
        }

        // combineLatest emits only once both flowables have emitted, then on every emission of
        // either, pairing the newest values; the subscription is kept in the inherited
        // compositeDisposable rather than in a field.
        Disposable disposable = Flowables.INSTANCE.combineLatest(source1, source2).subscribe(new OperationNamesUpdater()::invoke);
        DisposableKt.addTo(disposable, this.compositeDisposable);
        Integer lightingKeyId;
        // The batch info is read once here, so a batch set later does not change the initial
        // selection.
        BatchOperationInfo batchInfo = BatchOperationState.batchInfo;
        if (batchInfo != null) {
            lightingKeyId = batchInfo.getLightingKeyId();
        } else {
            lightingKeyId = null;
        }
        // Maps the batch's lighting key id to a label: an id equal to AVKeyCode.PWR_OFF's value
        // fails the first two tests, passes the third and selects the power off label, while null
        // or any other id sets the selection to null.
        if (lightingKeyId == null || lightingKeyId.intValue() != AVKeyCode.POWER.getValue()) {
            if (lightingKeyId == null || lightingKeyId.intValue() != AVKeyCode.PWR_ON.getValue()) {
                if (lightingKeyId == null || lightingKeyId.intValue() != AVKeyCode.PWR_OFF.getValue()) {
                    if (lightingKeyId == null || lightingKeyId.intValue() != AVKeyCode.NIGHTLIGHT.getValue()) {
                        this.selectedOperationName.setValue(null);
                    } else {
                        this.selectedOperationName.setValue(context.getString(R.string.lighting_operation_nightlight));
                    }
                } else {
                    this.selectedOperationName.setValue(context.getString(R.string.lighting_operation_power_off));
                }
            } else {
                this.selectedOperationName.setValue(context.getString(R.string.lighting_operation_power_on));
            }
        } else {
            this.selectedOperationName.setValue(context.getString(R.string.select_operation_light_power));
        }

        // The observer ignores its argument and rereads selectedOperationName, which holds the
        // same value at this point.
        this.operationEnabled.addSource(this.selectedOperationName, new Observer() {
            @Override
            public void onChanged(Object obj) {
                String value = (String) obj;
                LightingOperationViewModel lightingOperationViewModel = LightingOperationViewModel.this;
                Context applicationContext = lightingOperationViewModel.application.getApplicationContext();
                // A null selection leaves operationEnabled at its previous value, so clearing the
                // selection does not disable sending.
                if (lightingOperationViewModel.selectedOperationName.getValue() != null) {
                    String selectedName = lightingOperationViewModel.selectedOperationName.getValue();
                    MutableLiveData<Boolean> target;
                    Boolean enabled;
                    // Labels are compared as localized strings from the same resources used to
                    // fill operationNames; any other text yields false.
                    if (Intrinsics.areEqual(selectedName, applicationContext.getString(R.string.select_operation_light_power)) || Intrinsics.areEqual(selectedName, applicationContext.getString(R.string.lighting_operation_power_on)) || Intrinsics.areEqual(selectedName, applicationContext.getString(R.string.lighting_operation_power_off)) || Intrinsics.areEqual(selectedName, applicationContext.getString(R.string.lighting_operation_nightlight))) {
                        target = lightingOperationViewModel.operationEnabled;
                        enabled = true;
                    } else {
                        target = lightingOperationViewModel.operationEnabled;
                        enabled = false;
                    }
                    target.setValue(enabled);
                }
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing both subjects after the superclass cleanup ends their event streams when the
        // view model is destroyed.
        this.sceneItemSubject.onComplete();
        this.operationSubject.onComplete();
    }

    /** The application context, used to compare the selected name with the operation labels. */
    public final Context getContext() {
        return application.getApplicationContext();
    }

    /** The name of the selected operation, as the binding calls it. */
    public final MutableLiveData<String> getOperationTitle() {
        return selectedOperationName;
    }

    /** Whether the send button is enabled, as the binding calls it. */
    public final MediatorLiveData<Boolean> getButtonsEnabled() {
        return operationEnabled;
    }
}
