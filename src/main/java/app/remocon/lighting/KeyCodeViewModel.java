package app.remocon.lighting;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.u_2;

import java.lang.ref.WeakReference;
import java.util.List;

import dialogs.AcScheduleViewModel;
import app.home.PlaceRootNavigator;
import ui.keycode.AVKeyCodeRepository;
import learning.LearningService;
import manager.LightingManager;
import place.PlaceManager;
import place.PlaceStatus;
import remocon.RemoConEmitService;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import jp.co.norrinex.remotecontroller.screen.menu.vibrate.VibrateService;

/**
 * Drives the lighting remote screen: it sends a key code, or in learning mode checks whether the
 * key is already known before learning starts.
 */
public final class KeyCodeViewModel extends AcScheduleViewModel {
    public WeakReference<androidx.fragment.app.s_2> hostFragment;
    public final Application application;
    public final RemoConEmitService remoConEmitService;
    public final AVKeyCodeRepository keyCodeService;
    public final LearningService learningService;
    public final LightingManager lightingManager;
    public int selectedPlaceId;
    public String selectedAccessoryId;
    public u_2<Boolean> powerOn;
    public u_2<Boolean> dimPlusEnabled;
    public u_2<Boolean> dimMinusEnabled;
    public u_2<Boolean> colorMinusEnabled;
    public u_2<Boolean> colorPlusEnabled;
    public final u_2<Boolean> pwrOffEnabled;
    public final u_2<Boolean> pwrOnEnabled;
    public final u_2<Boolean> nightlightEnabled;
    public final u_2<Boolean> custom1Enabled;
    public final u_2<Boolean> custom2Enabled;
    public final u_2<Boolean> custom3Enabled;
    public final u_2<Boolean> custom4Enabled;
    public final u_2<Boolean> unlearnedState;
    public final y6.a_2<Boolean> learningMode;
    public final b7.b_2<ya.l_2<Integer, String, AVKeyCode>> keyEvents;
    public final u_2<AVKeyCode> pendingKeyCode;
    public final b7.a_2<PlaceRootNavigator.NavAction> commandResults;

    /**
     * Combines the place status, the available key codes and the learning mode. The subscription
     * goes into disposables, so it ends with the view model.
     */
    public KeyCodeViewModel(Application context, PlaceManager placeManager, AVKeyCodeRepository keyCodeService, RemoConEmitService remoConEmitService, LearningService learningService, LightingManager lightingManager) {

        w.f_2.f(context, "context");
        w.f_2.f(placeManager, "placeManager");
        w.f_2.f(keyCodeService, "keyCodeService");
        w.f_2.f(remoConEmitService, "remoConEmitService");
        w.f_2.f(learningService, "learningService");
        w.f_2.f(lightingManager, "lightingManager");
        super();
        this.application = context;
        this.keyCodeService = keyCodeService;
        this.remoConEmitService = remoConEmitService;
        this.learningService = learningService;
        this.lightingManager = lightingManager;
        // These sentinels stand until a place is selected. StateUpdater writes the same pair back
        // when the status is NotSelected.
        this.selectedPlaceId = -1;
        this.selectedAccessoryId = "invalid_accessory_id";
        this.powerOn = new u_2();
        this.dimPlusEnabled = new u_2();
        this.dimMinusEnabled = new u_2();
        this.colorMinusEnabled = new u_2();
        this.colorPlusEnabled = new u_2();
        this.pwrOffEnabled = new u_2();
        this.pwrOnEnabled = new u_2();
        this.nightlightEnabled = new u_2();
        this.custom1Enabled = new u_2();
        this.custom2Enabled = new u_2();
        this.custom3Enabled = new u_2();
        this.custom4Enabled = new u_2();
        this.unlearnedState = new u_2();
        // Starts as FALSE, so presses are sent right away until ConfirmClickListener turns
        // learning on.
        this.learningMode = y6.a_2.C(Boolean.FALSE);
        this.keyEvents = new b7.b_2<>();
        this.pendingKeyCode = new u_2();
        this.commandResults = new b7.a_2<>();
        z5.h_2 placeStatus = placeManager.placeStatus;
        z5.h_2 avKeyCodes = keyCodeService.avKeyCodesFlowable;
        w.f_2.g(placeStatus, "source1");
        w.f_2.g(avKeyCodes, "source2");
        w.f_2.g(learningMode, "source3");

        // Every combined update reaches StateUpdater as a triple of status, code list and learning
        // flag.
        c6.c_2 compositeDisposable = z6.h_2.h(z5.h_2.g(placeStatus, avKeyCodes, learningMode, z6.d_2.a), null, null, new KeyCodeViewModel.StateUpdater(),3);
        u6.j_2.a(compositeDisposable, "$this$addTo", disposables, "compositeDisposable", compositeDisposable);
    }

    // Updates the selection and the button states from the place, the available key codes and the learning mode.
    final class StateUpdater extends jb.i_2 implements ib.l_2 {
        StateUpdater() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            ya.l_2 state = (ya.l_2) value;
            w.f_2.f(state, "<name for destructuring parameter 0>");
            PlaceStatus status = (PlaceStatus) state.f;
            List availableCodes = (List) state.g;
            Boolean learning = (Boolean) state.h;
            ya.h_2 selection;
            if (w.f_2.b(status, PlaceStatus.NotSelected.INSTANCE)) {
                Integer placeId = -1;
                selection = new ya.h_2<>(placeId, "invalid_accessory_id");
            } else {
                // A status that is neither NotSelected nor Selected throws instead of keeping the
                // old selection.
                if (!(status instanceof PlaceStatus.Selected)) {
                    throw new s4.o_2();
                }
                PlaceStatus.Selected selected = (PlaceStatus.Selected) status;
                Integer placeId = selected.place.getPlaceId();
                String accessoryId = selected.place.getAccessoryId();
                selection = new ya.h_2<>(placeId, accessoryId);
            }
            int placeId = ((Number) selection.f).intValue();
            String accessoryId = (String) selection.g;
            // Written before any button state, so a press reacting to these updates already sees
            // the new place.
            selectedPlaceId = placeId;
            selectedAccessoryId = accessoryId;
            // An empty list leaves pendingKeyCode at its previous value.
            if (!availableCodes.isEmpty()) {
                pendingKeyCode.i((AVKeyCode) za.m_2.m0(availableCodes));
            }
            // Inverse of the learning flag.
            unlearnedState.i(!learning);
            // While learning, every button is enabled so that any key can be taught. Otherwise a
            // button is enabled only if its code is in the list. For example, [POWER] with
            // learning false enables only powerOn.
            powerOn.i(learning || availableCodes.contains(AVKeyCode.POWER));
            dimPlusEnabled.i(learning || availableCodes.contains(AVKeyCode.DIM_PLUS));
            dimMinusEnabled.i(learning || availableCodes.contains(AVKeyCode.DIM_MINUS));
            colorMinusEnabled.i(learning || availableCodes.contains(AVKeyCode.COLOR_MINUS));
            colorPlusEnabled.i(learning || availableCodes.contains(AVKeyCode.COLOR_PLUS));
            pwrOffEnabled.i(learning || availableCodes.contains(AVKeyCode.PWR_OFF));
            nightlightEnabled.i(learning || availableCodes.contains(AVKeyCode.NIGHTLIGHT));
            pwrOnEnabled.i(learning || availableCodes.contains(AVKeyCode.PWR_ON));
            custom1Enabled.i(learning || availableCodes.contains(AVKeyCode.CUSTOM1));
            custom2Enabled.i(learning || availableCodes.contains(AVKeyCode.CUSTOM2));
            custom3Enabled.i(learning || availableCodes.contains(AVKeyCode.CUSTOM3));
            custom4Enabled.i(learning || availableCodes.contains(AVKeyCode.CUSTOM4));
            return ya.o_2.a;
        }
    }

    public final void sendKeyCode(AVKeyCode keyCode) {
        // Only an explicit FALSE takes the send path. Any other value goes through the learning
        // check.
        boolean learningDisabled = w.f_2.b((Boolean) learningMode.D(), Boolean.FALSE);
        if (learningDisabled) {
            // Vibrates only when the "vibrator" preference is set; it defaults to off.
            if (b1.a_2.a(application.getApplicationContext()).getBoolean("vibrator", false)) {
                Intent vibrateIntent = new Intent(application.getApplicationContext(), VibrateService.class);
                // From Android O on, apps face background service start limits, so the intent is
                // queued through VibrateService instead of startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Context vibrateApplicationContext = application.getApplicationContext();
                    w.f_2.e(vibrateApplicationContext, "context.applicationContext");
                    VibrateService.enqueueVibrate(vibrateApplicationContext, vibrateIntent);
                } else {
                    application.getApplicationContext().startService(vibrateIntent);
                }
            }

            // The accessory id comes from lightingManager for the place, not from
            // selectedAccessoryId.
            String accessoryId = lightingManager.getAccessoryId(selectedPlaceId);
            c6.c_2 emitDisposable = z6.h_2.g(remoConEmitService.emit(selectedPlaceId, DeviceID.LIGHTING, keyCode.getValue(), accessoryId), new ErrorRouter(this),null,2);
            u6.j_2.a(emitDisposable, "$this$addTo", disposables, "compositeDisposable", emitDisposable);
        } else {
            // Maps the code list to whether it contains keyCode, then lets SendKeyCodeAction
            // choose between a key event and learning.
            c6.c_2 learnedDisposable = z6.h_2.h(
                    keyCodeService.avKeyCodesFlowable
                            .A(1L)
                            .r(new KeyCodePredicate(keyCode)),null,null,new SendKeyCodeAction(this, keyCode),3
            );
            u6.j_2.a(learnedDisposable, "$this$addTo", disposables, "compositeDisposable", learnedDisposable);
        }

    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completes the subjects so their subscribers finish when the view model goes away.
        keyEvents.onComplete();
        commandResults.onComplete();
        learningMode.onComplete();
    }
}
