/*
 * Backs the lighting remote screen. The constructor combines the place selection, the list of
 * available key codes and the learning flag, and each combined update refreshes the selected ids
 * and one visibility flag per key. Outside learning mode, sendKeyCode sends a key to the device;
 * in learning mode, it either emits the key on keyEvents or asks the screen to navigate to
 * learning. Subscriptions are kept in the inherited disposables, and onCleared completes the
 * streams the view model owns.
 */
package app.remocon.lighting;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Flowables;
import io.reactivex.processors.BehaviorProcessor;
import kotlin.Triple;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import androidx.preference.PreferenceManager;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.List;

import dialogs.AcScheduleViewModel;
import app.home.PlaceRootNavigator;
import ui.keycode.AVKeyCodeRepository;
import learning.LearningService;
import lighting.LightingManager;
import place.PlaceManager;
import place.PlaceStatus;
import emit.RemoConEmitService;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import jp.co.norrinex.remotecontroller.screen.menu.vibrate.VibrateService;

public final class KeyCodeViewModel extends AcScheduleViewModel {
    public WeakReference<androidx.fragment.app.FragmentActivity> hostFragment;
    public final Application application;
    public final RemoConEmitService remoConEmitService;
    public final AVKeyCodeRepository keyCodeService;
    public final LearningService learningService;
    public final LightingManager lightingManager;
    /**
     * This id is -1 until a place is selected, and again whenever the selection is cleared. Sends
     * and key events use it as the target place.
     */
    public int selectedPlaceId;
    /**
     * Holds "invalid_accessory_id" together with a place id of -1 whenever no place is selected.
     */
    public String selectedAccessoryId;
    /**
     * Despite its name, this holds whether the POWER key is shown, not whether the light is
     * powered on.
     */
    public MutableLiveData<Boolean> powerOn;
    /**
     * These four flags track DIM_PLUS, DIM_MINUS, COLOR_MINUS and COLOR_PLUS in that order.
     */
    public MutableLiveData<Boolean> dimPlusEnabled;
    public MutableLiveData<Boolean> dimMinusEnabled;
    public MutableLiveData<Boolean> colorMinusEnabled;
    public MutableLiveData<Boolean> colorPlusEnabled;
    public final MutableLiveData<Boolean> pwrOffEnabled;
    public final MutableLiveData<Boolean> pwrOnEnabled;
    public final MutableLiveData<Boolean> nightlightEnabled;
    public final MutableLiveData<Boolean> custom1Enabled;
    public final MutableLiveData<Boolean> custom2Enabled;
    public final MutableLiveData<Boolean> custom3Enabled;
    public final MutableLiveData<Boolean> custom4Enabled;
    /**
     * Always holds the negation of the learning flag and is rewritten on every state update.
     */
    public final MutableLiveData<Boolean> unlearnedState;
    /**
     * Starts as false, so combineLatest needs only the place and key code streams before its first
     * update. It is also exposed as editMode.
     */
    public final BehaviorProcessor<Boolean> learningMode;
    /**
     * Carries learning-mode presses of keys that are in the available list, as (placeId,
     * accessoryId, key).
     */
    public final PublishSubject<Triple<Integer, String, AVKeyCode>> keyEvents;
    /**
     * Set to the first available key code on each update and left unchanged when the list is
     * empty.
     */
    public final MutableLiveData<AVKeyCode> pendingKeyCode;
    /**
     * This is a BehaviorSubject, so a screen that subscribes late through getTransitionTo still
     * receives the latest navigation request.
     */
    public final BehaviorSubject<PlaceRootNavigator.NavAction> commandResults;

    public KeyCodeViewModel(Application context, PlaceManager placeManager, AVKeyCodeRepository keyCodeService, RemoConEmitService remoConEmitService, LearningService learningService, LightingManager lightingManager) {

        // Each dependency must be non-null, and a null one fails here before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(keyCodeService, "keyCodeService");
        Intrinsics.checkNotNullParameter(remoConEmitService, "remoConEmitService");
        Intrinsics.checkNotNullParameter(learningService, "learningService");
        Intrinsics.checkNotNullParameter(lightingManager, "lightingManager");
        this.application = context;
        this.keyCodeService = keyCodeService;
        this.remoConEmitService = remoConEmitService;
        this.learningService = learningService;
        this.lightingManager = lightingManager;
        // The view model starts in the no-selection state until the first combined update arrives.
        this.selectedPlaceId = -1;
        this.selectedAccessoryId = "invalid_accessory_id";
        this.powerOn = new MutableLiveData();
        this.dimPlusEnabled = new MutableLiveData();
        this.dimMinusEnabled = new MutableLiveData();
        this.colorMinusEnabled = new MutableLiveData();
        this.colorPlusEnabled = new MutableLiveData();
        this.pwrOffEnabled = new MutableLiveData();
        this.pwrOnEnabled = new MutableLiveData();
        this.nightlightEnabled = new MutableLiveData();
        this.custom1Enabled = new MutableLiveData();
        this.custom2Enabled = new MutableLiveData();
        this.custom3Enabled = new MutableLiveData();
        this.custom4Enabled = new MutableLiveData();
        this.unlearnedState = new MutableLiveData();
        this.learningMode = BehaviorProcessor.createDefault(Boolean.FALSE);
        this.keyEvents = PublishSubject.create();
        this.pendingKeyCode = new MutableLiveData();
        this.commandResults = BehaviorSubject.create();
        // These lines assign the same objects, not copies, so a write to an Enabled field is seen
        // through its Visible name.
        this.editMode = this.learningMode;
        this.acVisible = this.powerOn;
        this.lightVisible = this.dimPlusEnabled;
        this.darkVisible = this.dimMinusEnabled;
        this.warmVisible = this.colorMinusEnabled;
        this.whiteVisible = this.colorPlusEnabled;
        this.pwrOffVisible = this.pwrOffEnabled;
        this.pwrOnVisible = this.pwrOnEnabled;
        this.nightlightVisible = this.nightlightEnabled;
        this.custom1Visible = this.custom1Enabled;
        this.custom2Visible = this.custom2Enabled;
        this.custom3Visible = this.custom3Enabled;
        this.custom4Visible = this.custom4Enabled;
        this.outsideVisible = this.unlearnedState;
        Flowable placeStatus = placeManager.placeStatus;
        Flowable avKeyCodes = keyCodeService.avKeyCodesFlowable;
        Intrinsics.checkNotNullParameter(placeStatus, "source1");
        Intrinsics.checkNotNullParameter(avKeyCodes, "source2");
        Intrinsics.checkNotNullParameter(learningMode, "source3");

        // combineLatest waits for one item from each source and then runs StateUpdater again on
        // every change to any of them.
        Disposable compositeDisposable = Flowables.INSTANCE.combineLatest(placeStatus, avKeyCodes, learningMode).subscribe(new KeyCodeViewModel.StateUpdater()::invoke);
        // The subscription is kept in the inherited disposables rather than dropped.
        DisposableKt.addTo(compositeDisposable, disposables);
    }

    // Updates the selection and the button states from the place, the available key codes and the learning mode.
    final class StateUpdater extends Lambda implements Function1 {
        StateUpdater() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            Triple state = (Triple) value;
            Intrinsics.checkNotNullParameter(state, "<name for destructuring parameter 0>");
            PlaceStatus status = (PlaceStatus) state.getFirst();
            List availableCodes = (List) state.getSecond();
            Boolean learning = (Boolean) state.getThird();
            Pair selection;
            // NoSelection maps to the same -1 and invalid-id pair that the constructor sets, and
            // any other status that is not a Selection throws NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(status, PlaceStatus.NoSelection.INSTANCE)) {
                Integer placeId = -1;
                selection = new Pair<>(placeId, "invalid_accessory_id");
            } else {
                if (!(status instanceof PlaceStatus.Selection)) {
                    throw new NoWhenBranchMatchedException();
                }
                PlaceStatus.Selection selected = (PlaceStatus.Selection) status;
                Integer placeId = selected.place.getPlaceId();
                String accessoryId = selected.place.getAccessoryId();
                selection = new Pair<>(placeId, accessoryId);
            }
            int placeId = ((Number) selection.getFirst()).intValue();
            String accessoryId = (String) selection.getSecond();
            // These ids are stored for later use by sendKeyCode and SendKeyCodeAction.
            selectedPlaceId = placeId;
            selectedAccessoryId = accessoryId;
            if (!availableCodes.isEmpty()) {
                pendingKeyCode.setValue((AVKeyCode) availableCodes.get(0));
            }
            // The remote's background is shown only while learning mode is off.
            unlearnedState.setValue(!learning);
            // Learning mode shows every key so that any key can be taught; otherwise a key is
            // shown only if the list contains it. For example, learning false with the list
            // [POWER] makes powerOn true and the other eleven key flags false.
            powerOn.setValue(learning || availableCodes.contains(AVKeyCode.POWER));
            dimPlusEnabled.setValue(learning || availableCodes.contains(AVKeyCode.DIM_PLUS));
            dimMinusEnabled.setValue(learning || availableCodes.contains(AVKeyCode.DIM_MINUS));
            colorMinusEnabled.setValue(learning || availableCodes.contains(AVKeyCode.COLOR_MINUS));
            colorPlusEnabled.setValue(learning || availableCodes.contains(AVKeyCode.COLOR_PLUS));
            pwrOffEnabled.setValue(learning || availableCodes.contains(AVKeyCode.PWR_OFF));
            nightlightEnabled.setValue(learning || availableCodes.contains(AVKeyCode.NIGHTLIGHT));
            pwrOnEnabled.setValue(learning || availableCodes.contains(AVKeyCode.PWR_ON));
            custom1Enabled.setValue(learning || availableCodes.contains(AVKeyCode.CUSTOM1));
            custom2Enabled.setValue(learning || availableCodes.contains(AVKeyCode.CUSTOM2));
            custom3Enabled.setValue(learning || availableCodes.contains(AVKeyCode.CUSTOM3));
            custom4Enabled.setValue(learning || availableCodes.contains(AVKeyCode.CUSTOM4));
            return Unit.INSTANCE;
        }
    }

    public final void sendKeyCode(AVKeyCode keyCode) {
        // The value is compared with FALSE instead of being unboxed, so a missing value cannot
        // throw here and instead takes the learning branch.
        boolean learningDisabled = Intrinsics.areEqual((Boolean) learningMode.getValue(), Boolean.FALSE);
        if (learningDisabled) {
            // Vibration is opt-in through the "vibrator" preference, which defaults to off.
            if (PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext()).getBoolean("vibrator", false)) {
                Intent vibrateIntent = new Intent(application.getApplicationContext(), VibrateService.class);
                // From Android O on, the vibration is enqueued through VibrateService rather than
                // started with startService, because later Android versions restrict starting
                // background services.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Context vibrateApplicationContext = application.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(vibrateApplicationContext, "context.applicationContext");
                    VibrateService.enqueueVibrate(vibrateApplicationContext, vibrateIntent);
                } else {
                    application.getApplicationContext().startService(vibrateIntent);
                }
            }

            // The accessory id used for the send is looked up from lightingManager by place id and
            // is not taken from selectedAccessoryId.
            String accessoryId = lightingManager.getAccessoryId(selectedPlaceId);
            // Completion needs no handling, and errors go to ErrorRouter, so only authorization
            // errors reach the screen.
            Disposable emitDisposable = remoConEmitService.emit(selectedPlaceId, DeviceID.LIGHTING, keyCode.getValue(), accessoryId).subscribe(() -> { }, new ErrorRouter(this)::invoke);
            DisposableKt.addTo(emitDisposable, disposables);
        } else {
            // take(1) reads the current key code list once, so later changes to the list do not
            // repeat this press.
            Disposable learnedDisposable =
                    keyCodeService.avKeyCodesFlowable
                            .take(1L)
                            .map(new KeyCodePredicate(keyCode)).subscribe(new SendKeyCodeAction(this, keyCode)::invoke
            );
            DisposableKt.addTo(learnedDisposable, disposables);
        }

    }

    /**
     * The learning dialog's delete: the learned signal of the key goes (v2/delete/learning-ir) and
     * the settings are fetched again, so the key shows its maker's signal, or none.
     */
    public final void deleteSignal(Triple<Integer, String, AVKeyCode> key) {
        // enabled is set to true before the request, and FailureHandler sets it back to false when
        // the deletion ends, whether it succeeded or failed.
        enabled.onNext(Boolean.TRUE);
        // The key triple is (placeId, accessoryId, key code), and only the place id and the key's
        // value are sent.
        Disposable deleteDisposable = learningService.deleteSignal(key.getFirst(), DeviceID.LIGHTING, key.getThird().getValue())
                .doOnEvent(new FailureHandler<>(this)).subscribe(() -> { }, new ErrorForwarder(this)::invoke);
        // Any error from the deletion goes to the errors stream through ErrorForwarder.
        DisposableKt.addTo(deleteDisposable, disposables);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing these streams sends onComplete to their subscribers when the view model is
        // cleared.
        keyEvents.onComplete();
        commandResults.onComplete();
        learningMode.onComplete();
    }

    // The names under which the lighting screen and its binding reach the members above.

    /** Learning (edit) mode: a key press then teaches the key instead of sending it. */
    public final BehaviorProcessor<Boolean> editMode;

    // Whether each key of the remote is shown: a key the device has, or any key while learning.
    public final MutableLiveData<Boolean> acVisible;
    /**
     * These four fields are the same objects as dimPlusEnabled, dimMinusEnabled, colorMinusEnabled
     * and colorPlusEnabled, in this order.
     */
    public final MutableLiveData<Boolean> lightVisible;
    public final MutableLiveData<Boolean> darkVisible;
    public final MutableLiveData<Boolean> warmVisible;
    public final MutableLiveData<Boolean> whiteVisible;
    /**
     * The fields from here down to custom4Visible are the same objects as the Enabled fields with
     * matching names.
     */
    public final MutableLiveData<Boolean> pwrOffVisible;
    public final MutableLiveData<Boolean> pwrOnVisible;
    public final MutableLiveData<Boolean> nightlightVisible;
    public final MutableLiveData<Boolean> custom1Visible;
    public final MutableLiveData<Boolean> custom2Visible;
    public final MutableLiveData<Boolean> custom3Visible;
    public final MutableLiveData<Boolean> custom4Visible;

    /** The remote's background, shown while not learning. */
    public final MutableLiveData<Boolean> outsideVisible;

    /** Asks the screen to confirm the start of learning (the edit start dialog). */
    public final PublishSubject<Unit> showConfirmDialogSubject = PublishSubject.create();

    /** Where the screen goes next, for example to learn a key that has no signal yet. */
    public final io.reactivex.Observable<PlaceRootNavigator.NavAction> getTransitionTo() {
        // Exposes commandResults typed as a plain Observable, so through this getter callers can
        // only subscribe to it.
        return commandResults;
    }
}
