/*
 * Keeps TV remote key state in step with the selected place and sends TV key presses through
 * RemoConEmitService. The constructor subscribes to the latest pair of place status and TV
 * key-code list. Each pair runs PlaceKeyCodeSync, which rewrites placeId and tvCodeNum and then
 * the per-key enable LiveData that the screen observes. sendKey may start a vibration, emits the
 * key for the current placeId and, on completion, lets SignalRecorder record it under tvCodeNum.
 * Subscriptions go into the inherited disposables, and onCleared completes completionSubject after
 * the base clear.
 */
package app.keypad;
import androidx.fragment.app.FragmentActivity;
import java.lang.ref.WeakReference;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.rxkotlin.Flowables;
import io.reactivex.subjects.PublishSubject;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import androidx.preference.PreferenceManager;
import timber.log.Timber;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import app.dalbevio.TvCodeUtil;
import emit.RemoConEmitService;
import io.reactivex.rxkotlin.DisposableKt;
import dialogs.AcScheduleViewModel;
import java.util.List;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import jp.co.norrinex.remotecontroller.screen.menu.vibrate.VibrateService;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lastsignal.LastSignalManager;
import place.PlaceManager;
import place.PlaceStatus;
import ui.keycode.TvKeyCodeRepository;

public final class AccessorySelectViewModel extends AcScheduleViewModel {
    public final Application app;
    /**
     * TV code number of the selected place, taken from TvCodeUtil.getTvCodeNum. It is null before
     * the first emission and after the selection is cleared, and SignalRecorder skips recording
     * while it is null.
     */
    public String tvCodeNum;
    /**
     * Place passed to emitService.emit. -1 means no place, both as the starting value and for
     * PlaceStatus.NoSelection.
     */
    public int placeId;
    public final RemoConEmitService emitService;
    public final LastSignalManager signalManager;
    /**
     * Completed in onCleared, so anything subscribed through getFinishSubject receives onComplete
     * when the view model is cleared.
     */
    public final PublishSubject<Unit> completionSubject;
    /**
     * Set to true on every combined emission, including one with no place selected; this class
     * never sets it to false.
     */
    public final MutableLiveData<Boolean> connected;
    /**
     * Each enable flag below has no value until the first combined emission. After that,
     * KeyAvailabilityUpdater writes it from the key-code list for its own AVKeyCode.
     */
    public final MutableLiveData<Boolean> okEnabled;
    public final MutableLiveData<Boolean> upEnabled;
    public final MutableLiveData<Boolean> leftEnabled;
    public final MutableLiveData<Boolean> downEnabled;
    public final MutableLiveData<Boolean> rightEnabled;
    public final MutableLiveData<Boolean> redEnabled;
    public final MutableLiveData<Boolean> blueEnabled;
    public final MutableLiveData<Boolean> greenEnabled;
    public final MutableLiveData<Boolean> yellowEnabled;
    public final MutableLiveData<Boolean> dataEnabled;
    public final MutableLiveData<Boolean> returnEnabled;
    public final MutableLiveData<Boolean> programEnabled;

    public AccessorySelectViewModel(Application application, PlaceManager placeManager, TvKeyCodeRepository tvKeyCodeRepository, RemoConEmitService remoConEmitService, LastSignalManager lastSignalManager) {
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(tvKeyCodeRepository, "keyCodeService");
        Intrinsics.checkNotNullParameter(remoConEmitService, "remoConEmitService");
        Intrinsics.checkNotNullParameter(lastSignalManager, "signalManager");
        this.app = application;
        this.emitService = remoConEmitService;
        this.signalManager = lastSignalManager;
        this.placeId = -1;
        this.completionSubject = PublishSubject.create();
        this.connected = new MutableLiveData<>();
        this.okEnabled = new MutableLiveData<>();
        this.upEnabled = new MutableLiveData<>();
        this.leftEnabled = new MutableLiveData<>();
        this.downEnabled = new MutableLiveData<>();
        this.rightEnabled = new MutableLiveData<>();
        this.redEnabled = new MutableLiveData<>();
        this.blueEnabled = new MutableLiveData<>();
        this.greenEnabled = new MutableLiveData<>();
        this.yellowEnabled = new MutableLiveData<>();
        this.dataEnabled = new MutableLiveData<>();
        this.returnEnabled = new MutableLiveData<>();
        this.programEnabled = new MutableLiveData<>();
        Flowable placeStatus = placeManager.placeStatus;
        Flowable tvKeyCodes = tvKeyCodeRepository.tvKeyCodesFlowable;
        Intrinsics.checkParameterIsNotNull(placeStatus, "source1");
        Intrinsics.checkParameterIsNotNull(tvKeyCodes, "source2");
        // combineLatest waits until both placeStatus and tvKeyCodes have emitted, then pairs the
        // latest of each on every later change of either. A new key-code list therefore re-runs
        // the sync with the old place, and the other way round. PlaceKeyCodeSync calls setValue,
        // which LiveData only allows on the main thread, so both sources must emit there.
        Disposable subscription = Flowables.INSTANCE.combineLatest(placeStatus, tvKeyCodes).subscribe(new PlaceKeyCodeSync()::invoke);
        CompositeDisposable disposables = this.disposables;
        Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
        // Kept in the same composite that sendKey uses, so it is released together with pending
        // key emissions when that composite is disposed.
        disposables.add(subscription);
    }

    /**
     * Turns one (PlaceStatus, key-code list) pair into view-model state and returns Unit; it runs
     * once per combined emission.
     */
    public final class PlaceKeyCodeSync extends Lambda implements Function1 {
        public PlaceKeyCodeSync() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Pair pair = (Pair) obj;
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            PlaceStatus placeStatus = (PlaceStatus) pair.getFirst();
            List list = (List) pair.getSecond();
            Triple triple;
            // With no selection the triple becomes (-1, "invalid_accessory_id", null), so placeId
            // becomes -1 and tvCodeNum null, and the flags are still recomputed from the list.
            if (Intrinsics.areEqual(placeStatus, PlaceStatus.NoSelection.INSTANCE)) {
                triple = new Triple<>(-1, "invalid_accessory_id", null);
            } else {
                if (!(placeStatus instanceof PlaceStatus.Selection)) {
                    throw new NoWhenBranchMatchedException();
                }
                PlaceStatus.Selection selection = (PlaceStatus.Selection) placeStatus;
                // For a selection, for example place 3, the triple carries 3, the place's
                // accessory id and the TV code number that TvCodeUtil derives from the place.
                triple = new Triple<>(selection.place.getPlaceId(), selection.place.getAccessoryId(), TvCodeUtil.getTvCodeNum(selection.place));
            }
            int intValue = ((Number) triple.getFirst()).intValue();
            String str = (String) triple.getSecond();
            String str2 = (String) triple.getThird();
            // placeId and tvCodeNum are written before any setValue. LiveData delivers setValue to
            // active observers synchronously, so an observer reacting to connected or a key flag
            // already sees the new place.
            AccessorySelectViewModel.this.tvCodeNum = str2;
            AccessorySelectViewModel.this.placeId = intValue;
            AccessorySelectViewModel.this.connected.setValue(Boolean.TRUE);
            AccessorySelectViewModel accessorySelectViewModel = AccessorySelectViewModel.this;
            KeyAvailabilityUpdater.updateKeyAvailability(list, AVKeyCode.LEFT, accessorySelectViewModel.leftEnabled);
            AccessorySelectViewModel accessorySelectViewModel2 = AccessorySelectViewModel.this;
            KeyAvailabilityUpdater.updateKeyAvailability(list, AVKeyCode.UP, accessorySelectViewModel2.upEnabled);
            AccessorySelectViewModel accessorySelectViewModel3 = AccessorySelectViewModel.this;
            KeyAvailabilityUpdater.updateKeyAvailability(list, AVKeyCode.RIGHT, accessorySelectViewModel3.rightEnabled);
            AccessorySelectViewModel accessorySelectViewModel4 = AccessorySelectViewModel.this;
            KeyAvailabilityUpdater.updateKeyAvailability(list, AVKeyCode.OK, accessorySelectViewModel4.okEnabled);
            AccessorySelectViewModel accessorySelectViewModel5 = AccessorySelectViewModel.this;
            KeyAvailabilityUpdater.updateKeyAvailability(list, AVKeyCode.DOWN, accessorySelectViewModel5.downEnabled);
            AccessorySelectViewModel accessorySelectViewModel6 = AccessorySelectViewModel.this;
            KeyAvailabilityUpdater.updateKeyAvailability(list, AVKeyCode.RED, accessorySelectViewModel6.redEnabled);
            AccessorySelectViewModel accessorySelectViewModel7 = AccessorySelectViewModel.this;
            KeyAvailabilityUpdater.updateKeyAvailability(list, AVKeyCode.BLUE, accessorySelectViewModel7.blueEnabled);
            AccessorySelectViewModel accessorySelectViewModel8 = AccessorySelectViewModel.this;
            KeyAvailabilityUpdater.updateKeyAvailability(list, AVKeyCode.GREEN, accessorySelectViewModel8.greenEnabled);
            AccessorySelectViewModel accessorySelectViewModel9 = AccessorySelectViewModel.this;
            KeyAvailabilityUpdater.updateKeyAvailability(list, AVKeyCode.YELLOW, accessorySelectViewModel9.yellowEnabled);
            AccessorySelectViewModel accessorySelectViewModel10 = AccessorySelectViewModel.this;
            KeyAvailabilityUpdater.updateKeyAvailability(list, AVKeyCode.DATA, accessorySelectViewModel10.dataEnabled);
            AccessorySelectViewModel accessorySelectViewModel11 = AccessorySelectViewModel.this;
            KeyAvailabilityUpdater.updateKeyAvailability(list, AVKeyCode.RETURN, accessorySelectViewModel11.returnEnabled);
            AccessorySelectViewModel accessorySelectViewModel12 = AccessorySelectViewModel.this;
            KeyAvailabilityUpdater.updateKeyAvailability(list, AVKeyCode.PROGRAM, accessorySelectViewModel12.programEnabled);
            return Unit.INSTANCE;
        }
    }

    /**
     * Sends one TV key for the current placeId. Vibration runs first, and only when the "vibrator"
     * preference is true; it stays off when the preference was never set.
     */
    public final void sendKey(AVKeyCode keyCode) {
        if (PreferenceManager.getDefaultSharedPreferences(this.app.getApplicationContext()).getBoolean("vibrator", false)) {
            Intent intent = new Intent(this.app.getApplicationContext(), VibrateService.class);
            // Android 8.0 (API 26) restricts starting background services, so from that level the
            // intent goes through VibrateService.enqueueVibrate instead of startService.
            if (Build.VERSION.SDK_INT >= 26) {
                Context applicationContext = this.app.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                VibrateService.enqueueVibrate(applicationContext, intent);
            } else {
                this.app.getApplicationContext().startService(intent);
            }
        }
        // placeId is read here, when emit is called, but SignalRecorder reads placeId and
        // tvCodeNum again on completion. A place change in between therefore records against the
        // new place. Errors go only to ErrorLogger and record nothing.
        Disposable subscription = SubscribersKt.subscribeBy(this.emitService.emit(this.placeId, DeviceID.TELEVISION, keyCode.getValue(), null), ErrorLogger.INSTANCE, new SignalRecorder(keyCode));
        // Held in the shared disposables, so an emission still running is released along with the
        // view model's other subscriptions.
        DisposableKt.addTo(subscription, this.disposables);
    }

    /**
     * Completion callback of sendKey: records the sent key in LastSignalManager for the place,
     * keyed by tvCodeNum.
     */
    public final class SignalRecorder extends Lambda implements Function0 {
        public final AVKeyCode keyCode;

        public SignalRecorder(AVKeyCode keyCode) {
            super(0);
            this.keyCode = keyCode;
        }

        @Override
        public Object invoke() {
            String str = AccessorySelectViewModel.this.tvCodeNum;
            // A null tvCodeNum, as when no place is selected, silently skips recording even though
            // the key was sent.
            if (str != null) {
                AccessorySelectViewModel.this.signalManager.recordSignal(AccessorySelectViewModel.this.placeId, str, this.keyCode);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless error callback shared by all sendKey calls through INSTANCE. Each failure is
     * logged with Timber.e and otherwise dropped.
     */
    public static final class ErrorLogger extends Lambda implements Function1 {
        public static final ErrorLogger INSTANCE = new ErrorLogger();

        public ErrorLogger() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Throwable) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "it");
            Timber.e(th);
        }
    }

    /** The host activity, held weakly so that the view model does not keep it alive. */
    public WeakReference<FragmentActivity> fragmentRef;

    /** Called by the screen on every start with its host activity. */
    public final void setActivity(FragmentActivity activity) {
        // Each call replaces the previous reference instead of updating it.
        this.fragmentRef = new WeakReference<>(activity);
    }

    /** Closes the more-control dialog. */
    public final PublishSubject<Unit> getFinishSubject() {
        return this.completionSubject;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.completionSubject.onComplete();
    }
}
