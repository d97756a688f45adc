/*
 * Drives a TV remote key screen: it turns the selected place, that place's learned key codes and
 * an edit-mode flag into LiveData that enables, shows or selects each key, and it sends pressed
 * keys to the emit service. The constructor joins placeStatus, tvKeyCodesFlowable and busy with
 * combineLatest, so a change in any one of the three recomputes every key flag. A second
 * subscription maps incoming signal codes to the CS, BS or terrestrial selection and stores it in
 * lastKeyCode. sendKey reads busy, placeId and lastKeyCode, which those subscriptions keep
 * current, and either emits the key or takes the edit path. Dialog requests flow from the
 * binding's relays into per-dialog subjects that the screen observes, and onCleared completes the
 * streams.
 */
package app.keypad;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.processors.BehaviorProcessor;
import kotlin.Triple;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import kotlin.NoWhenBranchMatchedException;
import androidx.preference.PreferenceManager;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dalbevio.TvCodeUtil;
import dialogs.AcScheduleViewModel;
import emit.RemoConEmitService;
import subjects.EventSubject;
import event.StickyEventSubject;
import app.home.PlaceRootNavigator;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import jp.co.norrinex.remotecontroller.screen.menu.vibrate.VibrateService;
import ui.keycode.TvKeyCodeRepository;
import lastsignal.LastSignalManager;
import learning.LearningService;
import place.PlaceManager;
import place.PlaceStatus;

/**
 * compositeDisposable, which holds every subscription made here, and enabled are not declared in
 * this class and come from AcScheduleViewModel.
 */
public final class RemoteKeyViewModel extends AcScheduleViewModel {
    public final Application application;
    public final TvKeyCodeRepository keyCodeService;
    public final RemoConEmitService remoConEmitService;
    public final LearningService learningService;
    public final LastSignalManager signalManager;
    /**
     * Weak so this object does not keep the activity from being collected; null until setActivity
     * is called.
     */
    public WeakReference<FragmentActivity> fragmentRef;

    /** Called by the screen with its host activity; kept weakly in fragmentRef. */
    public final void setActivity(FragmentActivity activity) {
        this.fragmentRef = new WeakReference<>(activity);
        // After this call both names hold the same WeakReference object.
        this.activityReference = this.fragmentRef;
    }

    /**
     * -1 means no place is selected; the place subscription rewrites it on every combined
     * emission, and sendKey sends it with each key.
     */
    public int placeId;
    /**
     * Null until the first signal code arrives; after that the signal subscription only stores CS,
     * BS or TERRESL here, and sendKey sends its value as the signal text.
     */
    public AVKeyCode lastKeyCode;
    /**
     * Holds TvCodeUtil.getTvCodeNum of the selected place, or null when nothing is selected.
     */
    public String accessoryName;
    public String accessoryId;
    /**
     * The key-state LiveData below hold no value until the first combined emission, and only the
     * place callback writes them; the selected flags are written only by the signal callback.
     */
    public MutableLiveData<Boolean> powerEnabled;
    public final MutableLiveData<Boolean> chMinusEnabled;
    public final MutableLiveData<Boolean> chPlusEnabled;
    public final MutableLiveData<Boolean> volMinusEnabled;
    public final MutableLiveData<Boolean> volPlusEnabled;
    public final MutableLiveData<Boolean> inputEnabled;
    public final MutableLiveData<Boolean> numberEnabled;
    public final MutableLiveData<Boolean> signalEnabled;
    public final MutableLiveData<Boolean> csEnabled;
    public final MutableLiveData<Boolean> bsEnabled;
    public final MutableLiveData<Boolean> terrestrialEnabled;
    public final MutableLiveData<Boolean> csVisible;
    public final MutableLiveData<Boolean> bsVisible;
    public final MutableLiveData<Boolean> terrestrialVisible;
    public final MutableLiveData<Boolean> csSelected;
    public final MutableLiveData<Boolean> bsSelected;
    public final MutableLiveData<Boolean> terrestrialSelected;
    public final MutableLiveData<Boolean> custom1Visible;
    public final MutableLiveData<Boolean> custom2Visible;
    public final MutableLiveData<Boolean> custom3Visible;
    public final MutableLiveData<Boolean> custom4Visible;
    public final MutableLiveData<Boolean> directionEnabled;
    public final MutableLiveData<Boolean> keysEnabled;
    /**
     * Starts as FALSE so combineLatest can emit as soon as the place and key-code streams have
     * each emitted once.
     */
    public final BehaviorProcessor<Boolean> busy;
    /**
     * Completed in onCleared.
     */
    public final EventSubject<Triple<Integer, String, AVKeyCode>> keyCodeEvents;
    /**
     * Handed out as getTransitionTo.
     */
    public final StickyEventSubject<PlaceRootNavigator.NavAction> signalStream;
    public final EventSubject<KeyEvents.DeviceEvent> deviceStream;
    /**
     * Each emission opens the more-control dialog through the subscription at the end of the
     * constructor.
     */
    public final EventSubject<Unit> eventRelay;

    /**
     * Field initializers such as emitErrors, screenEventRelay and loading run right after super(),
     * so screenEventRelay already exists when this constructor subscribes to it.
     */
    public RemoteKeyViewModel(Application context, PlaceManager placeManager, TvKeyCodeRepository keyCodeService, RemoConEmitService remoConEmitService, LearningService learningService, LastSignalManager signalManager) {
        super();
        this.application = context;
        this.keyCodeService = keyCodeService;
        this.remoConEmitService = remoConEmitService;
        this.learningService = learningService;
        this.signalManager = signalManager;
        // These are the same "no place" values that the place callback writes for NoSelection.
        placeId = -1;
        accessoryId = "invalid_accessory_id";

        powerEnabled = new MutableLiveData<>();
        chMinusEnabled = new MutableLiveData<>();
        chPlusEnabled = new MutableLiveData<>();
        volMinusEnabled = new MutableLiveData<>();
        volPlusEnabled = new MutableLiveData<>();
        inputEnabled = new MutableLiveData<>();
        numberEnabled = new MutableLiveData<>();
        signalEnabled = new MutableLiveData<>();
        csEnabled = new MutableLiveData<>();
        bsEnabled = new MutableLiveData<>();
        terrestrialEnabled = new MutableLiveData<>();
        csVisible = new MutableLiveData<>();
        bsVisible = new MutableLiveData<>();
        terrestrialVisible = new MutableLiveData<>();
        csSelected = new MutableLiveData<>();
        bsSelected = new MutableLiveData<>();
        terrestrialSelected = new MutableLiveData<>();
        custom1Visible = new MutableLiveData<>();
        custom2Visible = new MutableLiveData<>();
        custom3Visible = new MutableLiveData<>();
        custom4Visible = new MutableLiveData<>();
        directionEnabled = new MutableLiveData<>();
        keysEnabled = new MutableLiveData<>();
        busy = BehaviorProcessor.createDefault(Boolean.FALSE);
        // editMode is final and has no initializer, so it must be assigned here; because both
        // names share one processor, a value pushed through either name reaches both.
        editMode = busy;
        keyCodeEvents = new EventSubject<>();
        signalStream = new StickyEventSubject<>();
        deviceStream = new EventSubject<>();
        eventRelay = new EventSubject<>();

        // combine & subscribe
        Disposable placeSubscription = FlowableSubscriber.subscribe(
            Flowable.combineLatest(placeManager.placeStatus, keyCodeService.tvKeyCodesFlowable, busy, Triple::new),
            null, null,
            placeState -> {
                // combineLatest hands over the Triple untyped, so the casts follow the source
                // order: place status, key-code list, busy flag.
                Triple triple = (Triple) placeState;
                PlaceStatus status = (PlaceStatus) triple.getFirst();
                List keyCodes = (List) triple.getSecond();
                Boolean isBusy = (Boolean) triple.getThird();
                int placeId;
                String aId;
                String accessoryName;
                // No selection resets the target to placeId -1 and the invalid accessory id, so
                // later sends carry no real place.
                if(status.equals(PlaceStatus.NoSelection.INSTANCE)) {
                    placeId = -1;
                    aId = "invalid_accessory_id";
                    accessoryName = null;
                }else if(status instanceof PlaceStatus.Selection) {
                    PlaceStatus.Selection selection = (PlaceStatus.Selection)status;
                    placeId = selection.place.getPlaceId();
                    aId = selection.place.getAccessoryId();
                    accessoryName = TvCodeUtil.getTvCodeNum(selection.place);
                }else {
                    // A PlaceStatus that is neither NoSelection nor a Selection throws here.
                    throw new NoWhenBranchMatchedException();
                }

                this.accessoryName = accessoryName;
                this.placeId = placeId;
                this.accessoryId = aId;
                // The general key switch is the inverse of busy, so every key is disabled in edit
                // mode.
                this.keysEnabled.setValue(isBusy == false);

                // Example: with only NUMBER_5 learned the whole number pad is enabled outside edit
                // mode. In edit mode, or with no number key learned, it is false.
                boolean hasNumberKey = keyCodes.contains(AVKeyCode.NUMBER_0_10)
                    || keyCodes.contains(AVKeyCode.NUMBER_1)
                    || keyCodes.contains(AVKeyCode.NUMBER_2)
                    || keyCodes.contains(AVKeyCode.NUMBER_3)
                    || keyCodes.contains(AVKeyCode.NUMBER_4)
                    || keyCodes.contains(AVKeyCode.NUMBER_5)
                    || keyCodes.contains(AVKeyCode.NUMBER_6)
                    || keyCodes.contains(AVKeyCode.NUMBER_7)
                    || keyCodes.contains(AVKeyCode.NUMBER_8)
                    || keyCodes.contains(AVKeyCode.NUMBER_9)
                    || keyCodes.contains(AVKeyCode.NUMBER_11)
                    || keyCodes.contains(AVKeyCode.NUMBER_12);
                if (hasNumberKey) {
                    numberEnabled.setValue(isBusy == false);
                } else {
                    this.numberEnabled.setValue(false);
                }

                // Direction is false when none of these twelve keys is learned, even in edit mode.
                // Otherwise it is the inverse of busy.
                if (!keyCodes.contains(AVKeyCode.LEFT) && !keyCodes.contains(AVKeyCode.UP)
                        && !keyCodes.contains(AVKeyCode.RIGHT) && !keyCodes.contains(AVKeyCode.OK)
                        && !keyCodes.contains(AVKeyCode.DOWN) && !keyCodes.contains(AVKeyCode.BLUE)
                        && !keyCodes.contains(AVKeyCode.RED) && !keyCodes.contains(AVKeyCode.GREEN)
                        && !keyCodes.contains(AVKeyCode.YELLOW) && !keyCodes.contains(AVKeyCode.RETURN)
                        && !keyCodes.contains(AVKeyCode.PROGRAM) && !keyCodes.contains(AVKeyCode.DATA)) {
                    this.directionEnabled.setValue(false);
                } else {
                    this.directionEnabled.setValue(isBusy == false);
                }

                // In edit mode each of these keys is enabled whatever is learned; outside it only
                // learned keys are, so busy=false with no POWER code gives false.
                powerEnabled.setValue(isBusy.booleanValue() || keyCodes.contains(AVKeyCode.POWER));
                chMinusEnabled.setValue(isBusy.booleanValue() || keyCodes.contains(AVKeyCode.CH_MINUS));
                chPlusEnabled.setValue(isBusy.booleanValue() || keyCodes.contains(AVKeyCode.CH_PLUS));
                volMinusEnabled.setValue(isBusy.booleanValue() || keyCodes.contains(AVKeyCode.VOL_MINUS));
                volPlusEnabled.setValue(isBusy.booleanValue() || keyCodes.contains(AVKeyCode.VOL_PLUS));

                inputEnabled.setValue(isBusy.booleanValue() || keyCodes.contains(AVKeyCode.INPUT));
                // KeyAvailabilityUpdater decides the enabled state of the three broadcast keys,
                // and it gets neither busy nor the selection.
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, AVKeyCode.CS, csEnabled);
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, AVKeyCode.BS, bsEnabled);
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, AVKeyCode.TERRESL, terrestrialEnabled);
                // Unlike the enabled flags, broadcast keys are hidden in edit mode: busy=true with
                // CS learned gives csVisible false.
                this.csVisible.setValue(isBusy == false && keyCodes.contains(AVKeyCode.CS));
                this.bsVisible.setValue(isBusy == false && keyCodes.contains(AVKeyCode.BS));
                this.terrestrialVisible.setValue(isBusy == false && keyCodes.contains(AVKeyCode.TERRESL));
                // The custom keys follow the busy-or-learned rule, so all four show in edit mode.
                this.custom1Visible.setValue(isBusy.booleanValue() || keyCodes.contains(AVKeyCode.CUSTOM1));
                this.custom2Visible.setValue(isBusy.booleanValue() || keyCodes.contains(AVKeyCode.CUSTOM2));
                this.custom3Visible.setValue(isBusy.booleanValue() || keyCodes.contains(AVKeyCode.CUSTOM3));
                this.custom4Visible.setValue(isBusy.booleanValue() || keyCodes.contains(AVKeyCode.CUSTOM4));

                // signal switching needs the input key together with at least one broadcast key
                boolean hasInput = keyCodes.contains(AVKeyCode.INPUT);
                boolean deviceSignal = keyCodes.contains(AVKeyCode.CS)
                    || keyCodes.contains(AVKeyCode.BS) || keyCodes.contains(AVKeyCode.TERRESL);
                // Example: INPUT and BS learned gives true; INPUT alone gives false; edit mode
                // gives true regardless of what is learned.
                this.signalEnabled.setValue((isBusy.booleanValue() || (hasInput && deviceSignal)));
                // The callback is a Kotlin function type, so it must return Unit.
                return Unit.INSTANCE;
            },
            3
        );
        // Kept in compositeDisposable together with every other subscription made here.
        compositeDisposable.add(placeSubscription);

        // Keeps the three selected flags mutually exclusive and records the current broadcast
        // signal for sendKey.
        Disposable signalSubscription = FlowableSubscriber.subscribe(
            signalManager.signalCodes, null, null, signalCode -> {
                // toKeyCode may yield null, and that case is handled in the else branch below.
                lastKeyCode = this.signalManager.toKeyCode((String) signalCode);
                if(lastKeyCode != null) {
                    switch(lastKeyCode) {
                        // The BS and CS cases return early, which skips the terrestrial block
                        // below.
                        case BS:
                            csSelected.setValue(Boolean.FALSE);
                            bsSelected.setValue(Boolean.TRUE);
                            terrestrialSelected.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        case CS:
                            csSelected.setValue(Boolean.TRUE);
                            bsSelected.setValue(Boolean.FALSE);
                            terrestrialSelected.setValue(Boolean.FALSE);
                            return Unit.INSTANCE;
                        // TERRESL falls through to the shared terrestrial block.
                        case TERRESL:
                            break;
                        default:
                            // Any other key code is coerced to TERRESL, so lastKeyCode holds only
                            // a broadcast key after this callback.
                            lastKeyCode = AVKeyCode.TERRESL;
                            break;
                    }
                }else {
                    lastKeyCode = AVKeyCode.TERRESL;
                }

                // Reached for TERRESL, for any other code and for null; terrestrial becomes the
                // only selected signal.
                csSelected.setValue(Boolean.FALSE);
                bsSelected.setValue(Boolean.FALSE);
                terrestrialSelected.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            },
            3
        );
        compositeDisposable.add(signalSubscription);

        // The binding's channel key (Open on screenEventRelay) opens the channel dialog, and its
        // outside key (eventRelay) the more-control dialog.
        compositeDisposable.add(screenEventRelay.ofType(ScreenEvent.Open.class).subscribe(event -> showChannelDialog()));
        compositeDisposable.add(eventRelay.subscribe(event -> showMoreControlDialog()));
    }

    /**
     * Emits the key to the device outside edit mode; in edit mode it runs the key-code check
     * instead.
     */
    public final void sendKey(AVKeyCode code) {
        // Only an explicit FALSE sends the key; TRUE, or a null value, takes the edit path below.
        if (Boolean.FALSE.equals(this.busy.getValue())) {
            // Vibration is opt-in: the preference defaults to false when it has never been set.
            boolean vibrator = PreferenceManager.getDefaultSharedPreferences(this.application.getApplicationContext()).getBoolean("vibrator", false);
            if(vibrator) {
                Intent vibrate = new Intent(this.application.getApplicationContext(), VibrateService.class);
                // On API 26 and later the request goes through VibrateService.enqueueVibrate
                // instead of startService, which Android restricts for background apps from that
                // level.
                if (Build.VERSION.SDK_INT >= 26) {
                    Context context = this.application.getApplicationContext();
                    VibrateService.enqueueVibrate(context, vibrate);
                } else {
                    this.application.getApplicationContext().startService(vibrate);
                }
            }
            // Example: lastKeyCode CS gives the text of CS's integer value; before any signal
            // arrives it gives the text "null".
            AVKeyCode signalCode = this.lastKeyCode;
            // without a known signal the text "null" is sent
            String signalValue = String.valueOf(signalCode != null ? Integer.valueOf(signalCode.getValue()) : null);

            // The device is always TELEVISION. Both callbacks receive this view model, and the
            // complete callback also receives the pressed code.
            Disposable subscription = SubscribersKt.subscribeBy(
                remoConEmitService.emit(placeId, DeviceID.TELEVISION, code.getValue(), signalValue),
                new EmitErrorCallback(this),
                new EmitCompleteCallback(this, code)
            );
            compositeDisposable.add(subscription);
        } else {
            // Reads only the current key-code list (take(1)), maps it with KeyCodeContainsMapper
            // for the pressed code and passes the result to KeyCodeResultCallback. This branch
            // sends nothing to the device itself.
            Disposable subscription = FlowableSubscriber.subscribe(
                keyCodeService.tvKeyCodesFlowable.take(1L).map(new KeyCodeContainsMapper<>(code)), null, null,
                new KeyCodeResultCallback(this, code), 3
            );
            compositeDisposable.add(subscription);
        }
    }

    @Override
    protected void onCleared() {
        // The superclass cleanup runs first, then each stream is completed so its observers
        // receive onComplete.
        super.onCleared();
        keyCodeEvents.onComplete();
        deviceStream.onComplete();
        eventRelay.onComplete();
        signalStream.onComplete();
        // Completing busy also ends editMode, since both names share one processor.
        busy.onComplete();
    }

    /** Failed key emits (EmitErrorCallback); the screen shows each in its confirm-error dialog. */
    public final EventSubject<Throwable> emitErrors = new EventSubject<>();

    /**
     * Handed out as Observable, so the screen can observe the errors but cannot push into the
     * subject.
     */
    public final Observable<Throwable> getShowConfirmDialog() {
        return emitErrors;
    }

    /** Screen changes the key screen asks for (learning a key in edit mode). */
    public final Observable<PlaceRootNavigator.NavAction> getTransitionTo() {
        // Handed out read-only, like the other getters in this class.
        return signalStream;
    }

    public final EventSubject<Unit> channelDialogEvents = new EventSubject<>();
    public final EventSubject<Unit> moreControlDialogEvents = new EventSubject<>();

    /** Emits when the channel key is pressed; the screen opens the channel (1-12) dialog. */
    public final Observable<Unit> getShowChannelDialog() {
        // Fed by showChannelDialog, which the constructor calls for each Open event on
        // screenEventRelay.
        return channelDialogEvents;
    }

    /** Emits when the more key is pressed; the screen opens the d-pad and colour key dialog. */
    public final Observable<Unit> getShowMoreControlDialog() {
        // Fed by showMoreControlDialog, which the constructor calls for each eventRelay emission.
        return moreControlDialogEvents;
    }

    /**
     * Callable directly or through the Open subscription; each call emits one event.
     */
    public final void showChannelDialog() {
        channelDialogEvents.onNext(Unit.INSTANCE);
    }

    /**
     * Callable directly or through eventRelay; each call emits one event.
     */
    public final void showMoreControlDialog() {
        moreControlDialogEvents.onNext(Unit.INSTANCE);
    }

    // The names under which the TV remote binding (TvRemoconBinding) reaches the members above.

    /**
     * Edit mode, the same processor as busy: the edit start dialog turns it on (ConfirmDialogListener)
     * and the binding's edit key turns it off. While on, a key press learns the key instead of
     * sending it.
     */
    public final BehaviorProcessor<Boolean> editMode;

    /** The host activity given to setActivity (the same reference as fragmentRef). */
    public WeakReference<FragmentActivity> activityReference;

    /** The remote this view model drives; carried by the Open event of the channel key. */
    public final DeviceID remocon = DeviceID.TELEVISION;

    /** Screens the binding asks to open; Open shows the channel dialog. */
    public final EventSubject<ScreenEvent> screenEventRelay = new EventSubject<>();

    /** The progress while the learning dialog's delete runs (SelectButtonResultListener): showProgress under its name. */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> loading = enabled;
}
