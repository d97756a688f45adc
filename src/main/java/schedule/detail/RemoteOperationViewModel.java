/*
 * Holds the state of the TV remote-operation schedule screen. The constructor subscribes to the
 * latest place status and TV key-code list to rebuild the pickable power and broadcast-band names.
 * It then restores the operation, band and channel labels from the stored ScheduleInfo. The three
 * labels are plain strings set by the dialog listeners, and each change re-runs
 * updateConfirmEnabled, which derives the enabled flags for channel selection, band selection and
 * confirmation from them. onCleared completes the navigation event stream after the base class's
 * own cleanup.
 */
package schedule.detail;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import dialogs.AcScheduleViewModel;
import subjects.EventSubject;

import java.util.ArrayList;
import java.util.List;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.ScheduleInfo;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

import ui.keycode.TvKeyCodeRepository;
import place.PlaceManager;
import app.data.scene.SceneRepository;
import schedule.DetailNavigator;
import schedule.ScheduleRepository;

import io.reactivex.Flowable;
import io.reactivex.rxkotlin.Flowables;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.rxkotlin.DisposableKt;
import timber.log.Timber;

/**
 * リモコン操作スケジュールのViewModelです。
 */
public final class RemoteOperationViewModel extends AcScheduleViewModel {
    /**
     * Kept so the static updateConfirmEnabled can load the resource strings it compares labels
     * against.
     */
    public final Application application;

    public final EventSubject<DetailNavigator.Destination> scheduleEvents =
            new EventSubject<>();

    public final EventSubject<OperationType> operationType = new EventSubject<>();

    /**
     * Display text of the chosen operation: the power or select-channel resource string, or null
     * when nothing is chosen; updateConfirmEnabled branches on exactly these strings.
     */
    public final MutableLiveData<String> operationLabel = new MutableLiveData<>();

    /**
     * True only while the operation label is the select-channel string.
     */
    public final MutableLiveData<Boolean> selectChannelEnabled = new MutableLiveData<>();

    /**
     * Display text of the chosen broadcast band (terrestrial, BS or CS), or null.
     */
    public final MutableLiveData<String> tvOperationLabel = new MutableLiveData<>();

    /**
     * True only when channel selection is the operation and a band label is set.
     */
    public final MutableLiveData<Boolean> tvOperationEnabled = new MutableLiveData<>();

    /**
     * Channel number followed by the unit string, or null when no channel is set.
     */
    public final MutableLiveData<String> channelLabel = new MutableLiveData<>();

    /**
     * Recomputed from the three labels; true for power, or for channel selection once a channel
     * label exists.
     */
    public final MediatorLiveData<Boolean> confirmEnabled = new MediatorLiveData<>();

    /**
     * Names offered as operations; holds the power string only when the TV key list includes
     * POWER.
     */
    public ArrayList<String> powerOperations = new ArrayList<>();

    /**
     * Band names offered, in terrestrial, BS, CS order, limited to the bands whose keys appear in
     * the TV key list.
     */
    public ArrayList<String> tvOperations = new ArrayList<>();

    /**
     * @param application アプリケーション
     * @param placeManager {@link PlaceManager}
     * @param keyCodeService キーコードの取得を行うサービス
     * @param sceneService シーンのサービス
     */
    public RemoteOperationViewModel(
            final Application application,
            final PlaceManager placeManager,
            final TvKeyCodeRepository keyCodeService,
            final SceneRepository sceneService) {
        super();

        this.application = application;

        final Context context = application.getApplicationContext();

        // combineLatest emits a Pair of the newest place status and key-code list once both have
        // emitted, then again on every change to either.
        final Flowable unionedKeyCodeFlowable =
                Flowables.INSTANCE.combineLatest(placeManager.placeStatus
                        , keyCodeService.tvKeyCodesFlowable);

        final Disposable setOperationLabelDisposable =
                unionedKeyCodeFlowable.subscribe(((Function1)
                        tvTypeAndKeyCodes -> {
                                    // Only the key-code list, the pair's second element, decides
                                    // the offered names; a new place status just triggers a
                                    // rebuild.
                                    final List tvTypeAndKeyCodes2 = (List) ((kotlin.Pair) tvTypeAndKeyCodes).getSecond();

                                    // Both lists are cleared and refilled in place, so repeated
                                    // emissions never duplicate entries and holders of the list
                                    // references see the new contents.
                                    powerOperations.clear();
                                    if (tvTypeAndKeyCodes2.contains(AVKeyCode.POWER)) {
                                        powerOperations.add(context.getString(R.string.select_operation_tv_power));
                                    }

                                    tvOperations.clear();
                                    if (tvTypeAndKeyCodes2.contains(AVKeyCode.TERRESL)) {
                                        tvOperations.add(context.getString(R.string.tv_operation_terrestrial));
                                    }
                                    if (tvTypeAndKeyCodes2.contains(AVKeyCode.BS)) {
                                        tvOperations.add(context.getString(R.string.tv_operation_bs));
                                    }
                                    if (tvTypeAndKeyCodes2.contains(AVKeyCode.CS)) {
                                        tvOperations.add(context.getString(R.string.tv_operation_cs));
                                    }

                                    // Function1 needs a return value; the subscriber ignores it.
                                    return kotlin.Unit.INSTANCE;
                                })::invoke);
        // Adding the subscription to the inherited compositeDisposable lets it be disposed
        // together with the other subscriptions held there.
        DisposableKt.addTo(setOperationLabelDisposable,
                this.compositeDisposable);

        final ScheduleInfo schedule = ScheduleRepository.scheduleInfo;
        // With no stored schedule the key id is null and the final branch clears the operation
        // label.
        final Integer defaultTvKeyId = schedule != null ? schedule.getTvKeyId() : null;

        // The Integer is unboxed for each == test, so values are compared rather than references;
        // any of the twelve number keys means channel selection.
        if (defaultTvKeyId != null && defaultTvKeyId == AVKeyCode.POWER.getValue()) {
            operationLabel.setValue(context.getString(R.string.select_operation_tv_power));
        } else if (defaultTvKeyId != null
                && (defaultTvKeyId == AVKeyCode.NUMBER_1.getValue()
                || defaultTvKeyId == AVKeyCode.NUMBER_2.getValue()
                || defaultTvKeyId == AVKeyCode.NUMBER_3.getValue()
                || defaultTvKeyId == AVKeyCode.NUMBER_4.getValue()
                || defaultTvKeyId == AVKeyCode.NUMBER_5.getValue()
                || defaultTvKeyId == AVKeyCode.NUMBER_6.getValue()
                || defaultTvKeyId == AVKeyCode.NUMBER_7.getValue()
                || defaultTvKeyId == AVKeyCode.NUMBER_8.getValue()
                || defaultTvKeyId == AVKeyCode.NUMBER_9.getValue()
                || defaultTvKeyId == AVKeyCode.NUMBER_0_10.getValue()
                || defaultTvKeyId == AVKeyCode.NUMBER_11.getValue()
                || defaultTvKeyId == AVKeyCode.NUMBER_12.getValue())) {
            // The band comes from tvCodeNumX parsed as an int and matched against the CS, BS and
            // terrestrial key values; text such as "abc" throws, is only logged, and leaves the
            // band label null.
            try {
                final ScheduleInfo currentSchedule = ScheduleRepository.scheduleInfo;
                final String tvCodeNumX = currentSchedule != null ? currentSchedule.getTvCodeNumX() : null;
                final Integer tvCodeNum = tvCodeNumX != null ? Integer.parseInt(tvCodeNumX) : null;

                if (tvCodeNum != null && tvCodeNum == AVKeyCode.CS.getValue()) {
                    tvOperationLabel.setValue(context.getString(R.string.tv_operation_cs));
                } else if (tvCodeNum != null && tvCodeNum == AVKeyCode.BS.getValue()) {
                    tvOperationLabel.setValue(context.getString(R.string.tv_operation_bs));
                } else if (tvCodeNum != null && tvCodeNum == AVKeyCode.TERRESL.getValue()) {
                    tvOperationLabel.setValue(context.getString(R.string.tv_operation_terrestrial));
                }
            } catch (Throwable e) {
                // 数値変換の失敗はログに出すのみ
                Timber.e(e);
            }
            // This sits outside the try, so channel selection is restored even when the band is
            // not.
            operationLabel.setValue(context.getString(R.string.select_operation_tv_select_channel));
        } else {
            // Any other key id, or none, leaves no operation chosen, which disables every control
            // in updateConfirmEnabled.
            operationLabel.setValue(null);
        }

        final ScheduleInfo latestSchedule = ScheduleRepository.scheduleInfo;
        // The same stored key id picks the channel label. Number key N gives "N" plus the unit,
        // NUMBER_0_10 gives "10", and non-number keys such as POWER leave it null.
        final Integer defaultOpeKeyId = latestSchedule != null ? latestSchedule.getTvKeyId() : null;

        if (defaultOpeKeyId != null) {
            if (defaultOpeKeyId == AVKeyCode.NUMBER_1.getValue()) {
                channelLabel.setValue("1" + context.getString(R.string.select_channel_tv_unit));
            } else if (defaultOpeKeyId == AVKeyCode.NUMBER_2.getValue()) {
                channelLabel.setValue("2"+ context.getString(R.string.select_channel_tv_unit));
            } else if (defaultOpeKeyId == AVKeyCode.NUMBER_3.getValue()) {
                channelLabel.setValue("3"+ context.getString(R.string.select_channel_tv_unit));
            } else if (defaultOpeKeyId == AVKeyCode.NUMBER_4.getValue()) {
                channelLabel.setValue("4"+ context.getString(R.string.select_channel_tv_unit));
            } else if (defaultOpeKeyId == AVKeyCode.NUMBER_5.getValue()) {
                channelLabel.setValue("5"+ context.getString(R.string.select_channel_tv_unit));
            } else if (defaultOpeKeyId == AVKeyCode.NUMBER_6.getValue()) {
                channelLabel.setValue("6"+ context.getString(R.string.select_channel_tv_unit));
            } else if (defaultOpeKeyId == AVKeyCode.NUMBER_7.getValue()) {
                channelLabel.setValue("7"+ context.getString(R.string.select_channel_tv_unit));
            } else if (defaultOpeKeyId == AVKeyCode.NUMBER_8.getValue()) {
                channelLabel.setValue("8"+ context.getString(R.string.select_channel_tv_unit));
            } else if (defaultOpeKeyId == AVKeyCode.NUMBER_9.getValue()) {
                channelLabel.setValue("9"+ context.getString(R.string.select_channel_tv_unit));
            } else if (defaultOpeKeyId == AVKeyCode.NUMBER_0_10.getValue()) {
                channelLabel.setValue("10"+ context.getString(R.string.select_channel_tv_unit));
            } else if (defaultOpeKeyId == AVKeyCode.NUMBER_11.getValue()) {
                channelLabel.setValue("11"+ context.getString(R.string.select_channel_tv_unit));
            } else if (defaultOpeKeyId == AVKeyCode.NUMBER_12.getValue()) {
                channelLabel.setValue("12"+ context.getString(R.string.select_channel_tv_unit));
            }
        }

        // Each label change re-runs the check. The labels already hold their restored values,
        // which the sources deliver once confirmEnabled gains an active observer.
        confirmEnabled.addSource(operationLabel,operationLabelText ->
                updateConfirmEnabled(this));
        confirmEnabled.addSource(tvOperationLabel,operationTvLabelText ->
                updateConfirmEnabled(this));
        confirmEnabled.addSource(channelLabel,channelText ->
                updateConfirmEnabled(this));
    }

    /**
     * Derives the three enabled flags from the current labels by comparing the operation label
     * with the power and select-channel resource strings.
     */
    public static final void updateConfirmEnabled(final RemoteOperationViewModel viewModel){
        Context context = viewModel.application.getApplicationContext();
        String labelText = viewModel.operationLabel.getValue();
        // A null label fails both equals tests and lands in the final branch. For example,
        // choosing power turns selectChannelEnabled and tvOperationEnabled off and confirmEnabled
        // on.
        if (context.getString(R.string.select_operation_tv_power).equals(labelText)){
            viewModel.selectChannelEnabled.setValue(false);
            viewModel.tvOperationEnabled.setValue(false);
            viewModel.confirmEnabled.setValue(true);
        }else if (context.getString(R.string.select_operation_tv_select_channel).equals(labelText)){
            viewModel.selectChannelEnabled.setValue(true);
            // Band selection is enabled only after a band name is set.
            if (viewModel.tvOperationLabel.getValue() == null){
                viewModel.tvOperationEnabled.setValue(false);
            }else {
                viewModel.tvOperationEnabled.setValue(true);
            }
            // Confirmation needs a channel; the band label is not required for it.
            if (viewModel.channelLabel.getValue() == null){
                viewModel.confirmEnabled.setValue(false);
            }else {
                viewModel.confirmEnabled.setValue(true);
            }
        }else {
            viewModel.selectChannelEnabled.setValue(false);
            viewModel.tvOperationEnabled.setValue(false);
            viewModel.confirmEnabled.setValue(false);
        }
    }

    /** リソースの開放処理。 */
    @Override
    public void onCleared() {
        super.onCleared();
        // Signals completion on scheduleEvents after the base cleanup has run.
        scheduleEvents.onComplete();
    }

    /** The broadcast-band row is shown while channel selection is the operation. */
    public final MutableLiveData<Boolean> broadbandVisible = selectChannelEnabled;

    /** The channel row is shown once a broadcast band is chosen. */
    public final MutableLiveData<Boolean> channelVisible = tvOperationEnabled;
}
