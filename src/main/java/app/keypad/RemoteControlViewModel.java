/*
 * Backs the TV keypad: it tracks the current place, the TV code number and the channel type, shows
 * which digit keys are available, and sends key presses. The constructor combines placeStatus with
 * the TV key code list to refresh the place id, channelName and the twelve number*Enabled
 * LiveData. It also subscribes to the last-signal codes to set currentChannelKey and channelTitle.
 * sendKeyCode reads those fields to vibrate if the setting is on, emit the key with the channel
 * type, and record the signal once the emit completes.
 */
package app.keypad;

import androidx.fragment.app.FragmentActivity;
import java.lang.ref.WeakReference;
import android.app.Application;
import android.content.Intent;
import android.os.Build;

import java.util.List;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import jp.co.norrinex.remotecontroller.screen.menu.vibrate.VibrateService;

import androidx.lifecycle.MutableLiveData;

import dialogs.AcScheduleViewModel;

import app.dalbevio.TvCodeUtil;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import place.PlaceManager;
import place.PlaceStatus;

import emit.RemoConEmitService;

import lastsignal.LastSignalManager;

import ui.keycode.TvKeyCodeRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import subjects.EventSubject;

import io.reactivex.Flowable;

import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.rxkotlin.Flowables;

import kotlin.NoWhenBranchMatchedException;

import preferences.PreferenceHelper;

import io.reactivex.rxkotlin.DisposableKt;

/**
 * リモコン入力とテレビチャンネル数字キーを扱うViewModelクラス。
 *
 * @property applicationContext アプリケーションのコンテキスト。
 *
 * @property channelTitle チャンネル名を示すLiveData。
 * @property number1Enabled テレビの数字1ボタンが利用可能であるかを示すLiveData。
 * @property number2Enabled テレビの数字2ボタンが利用可能であるかを示すLiveData。
 * @property number3Enabled テレビの数字3ボタンが利用可能であるかを示すLiveData。
 * @property number4Enabled テレビの数字4ボタンが利用可能であるかを示すLiveData。
 * @property number5Enabled テレビの数字5ボタンが利用可能であるかを示すLiveData。
 * @property number6Enabled テレビの数字6ボタンが利用可能であるかを示すLiveData。
 * @property number7Enabled テレビの数字7ボタンが利用可能であるかを示すLiveData。
 * @property number8Enabled テレビの数字8ボタンが利用可能であるかを示すLiveData。
 * @property number9Enabled テレビの数字9ボタンが利用可能であるかを示すLiveData。
 * @property number0Enabled テレビの数字0ボタンが利用可能であるかを示すLiveData。
 * @property number11Enabled テレビの数字11ボタンが利用可能であるかを示すLiveData。
 * @property number12Enabled テレビの数字12ボタンが利用可能であるかを示すLiveData。
 */
public final class RemoteControlViewModel extends AcScheduleViewModel {

    /**
     * テレビのキーコードを送信する
     */
    public final void sendKeyCode(AVKeyCode p_KeyCode) {
        // The vibrator preference defaults to false, so no vibration happens unless that setting
        // has been saved as true.
        var preferences = PreferenceHelper.getPreferences(applicationContext.getApplicationContext());
        var vibrator = preferences.getBoolean("vibrator", false);
        if (vibrator) {
            // One intent for VibrateService serves both start paths below; enqueueVibrate covers
            // newer Android versions, which restrict background startService, and startService is
            // used on older ones.
            var intent = new Intent(applicationContext.getApplicationContext(), VibrateService.class);
            // Android O 以降は enqueueVibrate で起動する
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrateService.enqueueVibrate(applicationContext.getApplicationContext(), intent);
            } else {
                applicationContext.getApplicationContext().startService(intent);
            }
        }

        // The channel type is sent as text: before any signal code arrives currentChannelKey is
        // null and String.valueOf gives "null"; otherwise it is the decimal text of the key's
        // getValue.
        String s = String.valueOf(currentChannelKey != null ? currentChannelKey.getValue() : null);
        // The command type is the pressed key's own numeric value, separate from the channel type
        // text.
        int commandType = p_KeyCode.getValue();
        // Runs only when the emit completes, so it reads channelName and currentPlaceId at that
        // moment, not at the key press.
        final class RecordSignalAction extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                // A place change during the send records under the new place and TV code; with no
                // TV code, as after NoSelection, nothing is recorded.
                String tvCodeNum = channelName;
                if (tvCodeNum != null) {
                    signalManager.recordSignal(currentPlaceId, tvCodeNum, p_KeyCode);
                }
                return Unit.INSTANCE;
            }

            RecordSignalAction() {
                super(0);
            }
        }
        // The emit goes to DeviceID.TELEVISION at the current place; ErrorLogger takes errors and
        // RecordSignalAction takes completion, so a failed send is logged and never recorded.
        Disposable commandDisposable = SubscribersKt.subscribeBy(remoteEmitService.emit(currentPlaceId, DeviceID.TELEVISION, commandType, s), ErrorLogger.INSTANCE, new RecordSignalAction());
        // Tracked in the inherited disposables with the constructor's subscriptions.
        DisposableKt.addTo(commandDisposable, disposables);
    }

    /**
     * Both subscriptions start here; until the first combined emission, currentPlaceId is -1,
     * channelName is null and the digit LiveData hold no value.
     */
    public RemoteControlViewModel(final Application context, final PlaceManager placeManager, final TvKeyCodeRepository keyCodeService, RemoConEmitService remoteEmitService, LastSignalManager signalManager) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(keyCodeService, "keyCodeService");
        Intrinsics.checkNotNullParameter(remoteEmitService, "remoConEmitService");
        Intrinsics.checkNotNullParameter(signalManager, "signalManager");
        this.applicationContext = context;
        this.remoteEmitService = remoteEmitService;
        this.signalManager = signalManager;
        this.currentPlaceId = -1;
        this.commandSubject = new EventSubject<Unit>();
        this.channelTitle = new MutableLiveData<String>();
        this.number1Enabled = new MutableLiveData<Boolean>();
        this.number2Enabled = new MutableLiveData<Boolean>();
        this.number3Enabled = new MutableLiveData<Boolean>();
        this.number4Enabled = new MutableLiveData<Boolean>();
        this.number5Enabled = new MutableLiveData<Boolean>();
        this.number6Enabled = new MutableLiveData<Boolean>();
        this.number7Enabled = new MutableLiveData<Boolean>();
        this.number8Enabled = new MutableLiveData<Boolean>();
        this.number9Enabled = new MutableLiveData<Boolean>();
        this.number0Enabled = new MutableLiveData<Boolean>();
        this.number11Enabled = new MutableLiveData<Boolean>();
        this.number12Enabled = new MutableLiveData<Boolean>();
        Flowable source1 = placeManager.placeStatus;
        Flowable source2 = keyCodeService.tvKeyCodesFlowable;
        Intrinsics.checkNotNull(source1, "source1");
        Intrinsics.checkNotNull(source2, "source2");
        // combineLatest emits a Pair only after both the place status and the key code list have
        // emitted once, and then each time either changes, so the digit keys refresh on a new
        // place and on a new key code list.
        Flowable stream = Flowables.INSTANCE.combineLatest(source1, source2);
        final class PlaceAndKeyCodesObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                PlaceStatus status;
                List keyCodes;
                Triple placeInfo;
                Intrinsics.checkNotNullParameter(value, "<name for destructuring parameter 0>");
                Pair pair = (Pair) value;
                status = (PlaceStatus) pair.getFirst();
                keyCodes = (List) pair.getSecond();
                // NoSelection becomes place id -1, the accessory text "invalid_accessory_id" and
                // no TV code, which clears channelName so that later sends record nothing.
                if (Intrinsics.areEqual(status, PlaceStatus.NoSelection.INSTANCE)) {
                    placeInfo = new Triple<>(-1, "invalid_accessory_id", null);
                } else if (status instanceof PlaceStatus.Selection) {
                    PlaceStatus.Selection selection;
                    selection = (PlaceStatus.Selection) status;
                    // For a selection, the place's own id, accessory id and TV code number are
                    // taken.
                    placeInfo = new Triple<> (selection.place.getPlaceId(), selection.place.getAccessoryId(), TvCodeUtil.getTvCodeNum(selection.place));
                } else {
                    // Any other PlaceStatus type throws here, which ends this subscription with an
                    // error.
                    throw new NoWhenBranchMatchedException();
                }
                int intValue = ((Number) placeInfo.getFirst()).intValue();
                String accessoryId = (String) placeInfo.getSecond();
                String tvCodeNum = (String) placeInfo.getThird();
                RemoteControlViewModel viewModel = RemoteControlViewModel.this;
                // sendKeyCode and RecordSignalAction read these two fields later.
                viewModel.channelName = tvCodeNum;
                viewModel.currentPlaceId = intValue;
                // Each digit key is enabled only if the list contains its code; for example, a
                // list holding only NUMBER_1 and NUMBER_2 sets those two to true and the other ten
                // to false. KeyAvailabilityUpdater uses setValue, which LiveData allows only on
                // the main thread, unlike the postValue used for channelTitle.
                MutableLiveData<Boolean> enabled1 = number1Enabled;
                AVKeyCode key1 = AVKeyCode.NUMBER_1;
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, key1, enabled1);
                MutableLiveData<Boolean> enabled2 = number2Enabled;
                AVKeyCode key2 = AVKeyCode.NUMBER_2;
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, key2, enabled2);
                MutableLiveData<Boolean> enabled3 = number3Enabled;
                AVKeyCode key3 = AVKeyCode.NUMBER_3;
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, key3, enabled3);
                MutableLiveData<Boolean> enabled4 = number4Enabled;
                AVKeyCode key4 = AVKeyCode.NUMBER_4;
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, key4, enabled4);
                MutableLiveData<Boolean> enabled5 = number5Enabled;
                AVKeyCode key5 = AVKeyCode.NUMBER_5;
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, key5, enabled5);
                MutableLiveData<Boolean> enabled6 = number6Enabled;
                AVKeyCode key6 = AVKeyCode.NUMBER_6;
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, key6, enabled6);
                MutableLiveData<Boolean> enabled7 = number7Enabled;
                AVKeyCode key7 = AVKeyCode.NUMBER_7;
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, key7, enabled7);
                MutableLiveData<Boolean> enabled8 = number8Enabled;
                AVKeyCode key8 = AVKeyCode.NUMBER_8;
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, key8, enabled8);
                MutableLiveData<Boolean> enabled9 = number9Enabled;
                AVKeyCode key9 = AVKeyCode.NUMBER_9;
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, key9, enabled9);
                MutableLiveData<Boolean> enabled0 = number0Enabled;
                // The 0 button is driven by NUMBER_0_10.
                AVKeyCode key0 = AVKeyCode.NUMBER_0_10;
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, key0, enabled0);
                MutableLiveData<Boolean> enabled11 = number11Enabled;
                AVKeyCode key11 = AVKeyCode.NUMBER_11;
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, key11, enabled11);
                MutableLiveData<Boolean> enabled12 = number12Enabled;
                AVKeyCode key12 = AVKeyCode.NUMBER_12;
                KeyAvailabilityUpdater.updateKeyAvailability(keyCodes, key12, enabled12);
                return Unit.INSTANCE;
            }

            PlaceAndKeyCodesObserver() {
                super(1);
            }
        }
        // The Consumer handles only items, so an error on this stream, such as the exception
        // above, goes to RxJavaPlugins as an unhandled error.
        Disposable placeDisposable = stream.subscribe(new PlaceAndKeyCodesObserver()::invoke);
        CompositeDisposable placeComposite = disposables;
        Intrinsics.checkNotNull(placeComposite, "compositeDisposable");
        placeComposite.add(placeDisposable);
        // Keeps the channel type and its title in step with the last signal code of the place.
        final class SignalCodeObserver extends Lambda implements Function1 {

            @Override
            public Object invoke(Object value) {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                RemoteControlViewModel viewModel = RemoteControlViewModel.this;
                // The code string is turned into a key code by signalManager, and that result
                // chooses the title.
                viewModel.currentChannelKey = viewModel.signalManager.toKeyCode(it);
                var currentChannelKey =  RemoteControlViewModel.this.currentChannelKey;
                if(currentChannelKey != null) {
                    // CS, BS and TERRESL each post their own title string; postValue can be called
                    // from any thread and delivers the value on the main thread.
                    switch (currentChannelKey) {
                        case CS:
                            viewModel.channelTitle.postValue(viewModel.applicationContext.getString(R.string.b03_1_channel_cs_title));
                            break;
                        case BS:
                            viewModel.channelTitle.postValue(viewModel.applicationContext.getString(R.string.b03_1_channel_bs_title));
                            break;
                        case TERRESL:
                            viewModel.channelTitle.postValue(viewModel.applicationContext.getString(R.string.b03_1_channel_terrestrial_title));
                            break;
                        // Any other key code is replaced by TERRESL with the terrestrial title, so
                        // after the first signal code currentChannelKey is always CS, BS or
                        // TERRESL.
                        default:
                            viewModel.currentChannelKey = AVKeyCode.TERRESL;
                            viewModel.channelTitle.postValue(viewModel.applicationContext.getString(R.string.b03_1_channel_terrestrial_title));
                    }
                } else {
                    // A code that toKeyCode maps to null also falls back to terrestrial, for the
                    // same reason as the default branch.
                    viewModel.currentChannelKey = AVKeyCode.TERRESL;
                    viewModel.channelTitle.postValue(viewModel.applicationContext.getString(R.string.b03_1_channel_terrestrial_title));
                }
                return Unit.INSTANCE;
            }

            SignalCodeObserver() {
                super(1);
            }
        }
        // Added to the same disposables as the combined place stream.
        Disposable signalDisposable = signalManager.signalCodes.subscribe(new SignalCodeObserver()::invoke);

        CompositeDisposable signalComposite = disposables;
        Intrinsics.checkNotNull(signalComposite, "compositeDisposable");
        signalComposite.add(signalDisposable);
    }

    /** The host activity, held weakly so that the view model does not keep it alive. */
    public WeakReference<FragmentActivity> fragmentRef;

    /** Called by the screen on every start with its host activity. */
    public final void setActivity(FragmentActivity activity) {
        // Each call replaces the reference; get() returns null once the activity has been
        // collected, so readers must check for null.
        this.fragmentRef = new WeakReference<>(activity);
    }

    /** Closes the channel dialog (the back key of the keypad). */
    public final EventSubject<Unit> getFinishSubject() {
        // Returns commandSubject itself, the subject that onCleared completes.
        return this.commandSubject;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completion reaches subscribers of getFinishSubject after the superclass cleanup has run.
        commandSubject.onComplete();
    }

    /**
     * Exposed through getFinishSubject and completed in onCleared.
     */
    public final EventSubject<Unit> commandSubject;

    /**
     * コンテキスト。
     */
    public final Application applicationContext;

    /**
     * リモコン送信のためのサービス
     */
    public final RemoConEmitService remoteEmitService;

    /**
     * チャンネル名を示すLiveData。
     */
    public MutableLiveData<String> channelTitle;

    /**
     * Supplies signalCodes and toKeyCode for the channel title and records sent keys through
     * recordSignal.
     */
    public final LastSignalManager signalManager;
    /**
     * 現在のチャンネル種別（地デジ・BS・CS）
     */
    public AVKeyCode currentChannelKey;

    /**
     * テレビの数字1ボタンが利用可能であるかを示すLiveData。
     */
    public final MutableLiveData<Boolean> number1Enabled;

    /**
     * テレビの数字2ボタンが利用可能であるかを示すLiveData。
     */
    public final MutableLiveData<Boolean> number2Enabled;

    /**
     * テレビの数字3ボタンが利用可能であるかを示すLiveData。
     */
    public final MutableLiveData<Boolean> number3Enabled;

    /**
     * テレビの数字4ボタンが利用可能であるかを示すLiveData。
     */
    public final MutableLiveData<Boolean> number4Enabled;

    /**
     * テレビの数字5ボタンが利用可能であるかを示すLiveData。
     */
    public final MutableLiveData<Boolean> number5Enabled;

    /**
     * テレビの数字6ボタンが利用可能であるかを示すLiveData。
     */
    public final MutableLiveData<Boolean> number6Enabled;

    /**
     * テレビの数字7ボタンが利用可能であるかを示すLiveData。
     */
    public final MutableLiveData<Boolean> number7Enabled;

    /**
     * テレビの数字8ボタンが利用可能であるかを示すLiveData。
     */
    public final MutableLiveData<Boolean> number8Enabled;

    /**
     * テレビの数字9ボタンが利用可能であるかを示すLiveData。
     */
    public final MutableLiveData<Boolean> number9Enabled;

    /**
     * テレビの数字0ボタンが利用可能であるかを示すLiveData。
     */
    public final MutableLiveData<Boolean> number0Enabled;

    /**
     * テレビの数字11ボタンが利用可能であるかを示すLiveData。
     */
    public final MutableLiveData<Boolean> number11Enabled;

    /**
     * テレビの数字12ボタンが利用可能であるかを示すLiveData。
     */
    public final MutableLiveData<Boolean> number12Enabled;

    /**
     * カレントプレイスのID
     */
    public int currentPlaceId;

    /**
     * TV code number of the current place from the combined stream; it is null when no place is
     * selected or the place has no TV code, and then sendKeyCode records nothing.
     */
    public String channelName;
}
