/*
 * Keeps the state of a lighting-operation picker for a schedule. The constructor reads the current
 * place id once. It then combines place status with the available key codes, so each emission
 * refills operationLabels with the supported operations. The chosen operationLabel starts from the
 * lighting key id of the shared schedule info, and a MediatorLiveData derives operationEnabled
 * from it. Subscriptions go into the inherited disposables, and onCleared completes both subjects
 * after the superclass cleanup.
 */
package app.lighting;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.data.scene.SceneRepository;

import dialogs.AcScheduleViewModel;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.ScheduleInfo;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

import lighting.LightingManager;

import place.PlaceManager;

import schedule.DetailNavigator;
import schedule.ScheduleRepository;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Flowables;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import ui.keycode.AVKeyCodeRepository;

import kotlin.Unit;

import io.reactivex.Flowable;

public final class LightingOperationViewModel extends AcScheduleViewModel {
    public final Application application;
    public final PublishSubject<DetailNavigator.Destination> eventSubject;
    public final LightingManager lightingManager;
    public final MediatorLiveData<Boolean> operationEnabled;
    public final MutableLiveData<String> operationLabel;
    public final PublishSubject<LightingCategory> operationSubject;
    /**
     * Set once from the first placeId value in the constructor; later place changes do not update
     * it in this class.
     */
    public int currentPlaceId = -1;
    /**
     * Refilled in place on every key-code emission, so a holder of this list sees the new labels
     * without getting a new reference.
     */
    public ArrayList<String> operationLabels = new ArrayList<>();

    public LightingOperationViewModel(Application application, PlaceManager placeManager, AVKeyCodeRepository aVKeyCodeRepository, SceneRepository sceneRepository, LightingManager lightingManager) {
        this.application = application;
        this.lightingManager = lightingManager;
        this.eventSubject = PublishSubject.create();
        this.operationSubject = PublishSubject.create();
        this.operationLabel = new MutableLiveData<>();
        this.operationEnabled = new MediatorLiveData<>();
        final Context applicationContext = application.getApplicationContext();
        // blockingFirst holds the constructing thread until placeId emits its first value.
        this.currentPlaceId = ((Number) placeManager.placeId.blockingFirst()).intValue();
        Flowable placeStatus = placeManager.placeStatus;
        Flowable avKeyCodesFlowable = aVKeyCodeRepository.avKeyCodesFlowable;
        // Rebuilds the selectable operation labels from the key codes of the current place
        final class OperationLabelsUpdater extends Lambda implements Function1 {
            /**
             * The 1 passed to Lambda is the function's arity, matching the single pair argument.
             */
            OperationLabelsUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                kotlin.Pair pair = (kotlin.Pair) obj;
                // Only the second element, the key-code list, is read; the place-status half of
                // the pair just triggers a rebuild.
                List component2 = (List) pair.getSecond();
                // Clearing first keeps labels of an earlier key set from piling up. The checks
                // below fix the order: a list holding PWR_OFF and POWER yields the light-power
                // label first, then the power-off label.
                LightingOperationViewModel.this.operationLabels.clear();
                if (component2.contains(AVKeyCode.POWER)) {
                    LightingOperationViewModel.this.operationLabels.add(applicationContext.getString(R.string.select_operation_light_power));
                }
                if (component2.contains(AVKeyCode.PWR_ON)) {
                    LightingOperationViewModel.this.operationLabels.add(applicationContext.getString(R.string.lighting_operation_power_on));
                }
                if (component2.contains(AVKeyCode.PWR_OFF)) {
                    LightingOperationViewModel.this.operationLabels.add(applicationContext.getString(R.string.lighting_operation_power_off));
                }
                if (component2.contains(AVKeyCode.NIGHTLIGHT)) {
                    LightingOperationViewModel.this.operationLabels.add(applicationContext.getString(R.string.lighting_operation_nightlight));
                }
                return Unit.INSTANCE;
            }
        }
        // combineLatest emits only after both flowables have emitted once, then again whenever
        // either emits, passing the latest pair to the updater.
        Disposable subscribeBy = Flowables.INSTANCE.combineLatest(placeStatus, avKeyCodesFlowable).subscribe(new OperationLabelsUpdater()::invoke);
        DisposableKt.addTo(subscribeBy, this.disposables);
        ScheduleInfo scheduleInfo = ScheduleRepository.scheduleInfo;
        // A missing schedule info gives a null key id, which fails every comparison below and
        // leaves the label null.
        Integer lightingKeyId = scheduleInfo != null ? scheduleInfo.getLightingKeyId() : null;
        int value = AVKeyCode.POWER.getValue();
        // The key id is matched against POWER, PWR_ON, PWR_OFF and NIGHTLIGHT in turn. For
        // example, an id equal to PWR_ON's value skips the first branch and sets the power-on
        // label, and any other id yields null.
        if (lightingKeyId == null || lightingKeyId.intValue() != value) {
            int value2 = AVKeyCode.PWR_ON.getValue();
            if (lightingKeyId == null || lightingKeyId.intValue() != value2) {
                int value3 = AVKeyCode.PWR_OFF.getValue();
                if (lightingKeyId == null || lightingKeyId.intValue() != value3) {
                    int value4 = AVKeyCode.NIGHTLIGHT.getValue();
                    if (lightingKeyId == null || lightingKeyId.intValue() != value4) {
                        this.operationLabel.setValue(null);
                    } else {
                        this.operationLabel.setValue(applicationContext.getString(R.string.lighting_operation_nightlight));
                    }
                } else {
                    this.operationLabel.setValue(applicationContext.getString(R.string.lighting_operation_power_off));
                }
            } else {
                this.operationLabel.setValue(applicationContext.getString(R.string.lighting_operation_power_on));
            }
        } else {
            this.operationLabel.setValue(applicationContext.getString(R.string.select_operation_light_power));
        }
        // The observer ignores its argument and rereads operationLabel, so operationEnabled is
        // recomputed on every label change.
        this.operationEnabled.addSource(this.operationLabel, new Observer<String>() {
            @Override
            public final void onChanged(String str) {
                Context context = LightingOperationViewModel.this.application.getApplicationContext();
                // A null label leaves operationEnabled as it was, so with no initial match it
                // stays unset until a label is chosen.
                if (LightingOperationViewModel.this.operationLabel.getValue() != null) {
                    String value5 = LightingOperationViewModel.this.operationLabel.getValue();
                    // Labels are compared by resolved text, so only strings equal to one of the
                    // four resource texts enable the operation.
                    if (Objects.equals(value5, context.getString(R.string.select_operation_light_power))) {
                        LightingOperationViewModel.this.operationEnabled.setValue(Boolean.TRUE);
                    } else if (Objects.equals(value5, context.getString(R.string.lighting_operation_power_on))) {
                        LightingOperationViewModel.this.operationEnabled.setValue(Boolean.TRUE);
                    } else if (Objects.equals(value5, context.getString(R.string.lighting_operation_power_off))) {
                        LightingOperationViewModel.this.operationEnabled.setValue(Boolean.TRUE);
                    } else if (Objects.equals(value5, context.getString(R.string.lighting_operation_nightlight))) {
                        LightingOperationViewModel.this.operationEnabled.setValue(Boolean.TRUE);
                    } else {
                        // Any other non-null text, such as a fragment result naming none of the
                        // four operations, sets it to false.
                        LightingOperationViewModel.this.operationEnabled.setValue(Boolean.FALSE);
                    }
                }
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing the subjects sends onComplete to any remaining subscribers once the view
        // model is cleared.
        this.eventSubject.onComplete();
        this.operationSubject.onComplete();
    }
}
