/*
 * Backs the sleep-schedule edit screen: the constructor copies the selected BeltaRenInfo, or an
 * empty one, into LiveData fields and then wires observers that keep those fields consistent with
 * each other. Changing the pattern label, the AC mode or the AC temperature recomputes the five
 * hourly slots through applyPatternTemperatures, while editing a slot so that it no longer fits
 * the shown fixed pattern switches the label to custom. Slot temperatures are stored as an index
 * equal to degrees minus 17, with 0 meaning off, and each slot observer renders the matching
 * display text. refreshCanSubmit, driven by the canSubmit MediatorLiveData, decides whether the
 * form can be submitted. Because observeForever delivers a field's current value at once, most
 * observers also run once while the constructor is still executing.
 */
package app.beltaren;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;
import dialogs.AcScheduleViewModel;
import dialogs.SleepPattern;
import io.reactivex.disposables.Disposable;
import subjects.EventSubject;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;
import jp.co.norrinex.remotecontroller.model.BeltaRenSetting;
import jp.co.norrinex.remotecontroller.model.WakeUpTime;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;
import ui.keycode.ACKeyCodeRepository;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import timber.log.Timber;
import place.PlaceManager;
import io.reactivex.Flowable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.rxkotlin.DisposableKt;
import app.data.scene.SceneRepository;
import ui.sleepscreen.SelectedInfoHolder;
import ui.sleepscreen.SleepFragmentNavigator;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import util.AppUtils;
import io.reactivex.rxkotlin.DisposableKt;

/**
 * おやすみ運転設定画面のViewModel
 *
 * @param application アプリケーションインスタンス
 */
public final class SleepSettingViewModel extends AcScheduleViewModel {

    // 現在のパターン番号
    public int patternIndex;

    /**
     * Used for getApplicationContext() to resolve string resources, including the labels that the
     * observers, refreshCanSubmit and applyPatternTemperatures compare against.
     */
    public final Application application;

    public final SceneRepository sceneService;

    public final EventSubject<SleepFragmentNavigator.Destination> statusSubject = new EventSubject<>();

    public final EventSubject<ScheduleItem> eventSubject = new EventSubject<>();

    // 名前
    public final MutableLiveData<String> name = new MutableLiveData<>();

    // おやすみ運転開始時刻
    public final MutableLiveData<String> bedInTime = new MutableLiveData<>();

    // おやすみ運転終了時刻
    public final MutableLiveData<String> wakeUpTime = new MutableLiveData<>();

    // 名前エラー
    public final MutableLiveData<Boolean> nameError = new MutableLiveData<>();

    // 日曜日の繰り返し設定
    public final MutableLiveData<Boolean> sunday = new MutableLiveData<>();

    // 月曜日の繰り返し設定
    public final MutableLiveData<Boolean> monday = new MutableLiveData<>();

    // 火曜日の繰り返し設定
    public final MutableLiveData<Boolean> tuesday = new MutableLiveData<>();

    // 水曜日の繰り返し設定
    public final MutableLiveData<Boolean> wednesday = new MutableLiveData<>();

    // 木曜日の繰り返し設定
    public final MutableLiveData<Boolean> thursday = new MutableLiveData<>();

    // 金曜日の繰り返し設定
    public final MutableLiveData<Boolean> friday = new MutableLiveData<>();

    // 土曜日の繰り返し設定
    public final MutableLiveData<Boolean> saturday = new MutableLiveData<>();

    // おやすみ運転開始時刻
    public final MutableLiveData<String> bedInTimeText = new MutableLiveData<>();

    // おやすみ運転開始後1時間
    public final MutableLiveData<String> bedInTimePlus1h = new MutableLiveData<>();

    // おやすみ運転開始後2時間
    public final MutableLiveData<String> bedInTimePlus2h = new MutableLiveData<>();

    // おやすみ運転終了時刻の2時間前
    public final MutableLiveData<String> wakeUpTimeMinus2h = new MutableLiveData<>();

    // おやすみ運転終了時刻の1時間前
    public final MutableLiveData<String> wakeUpTimeMinus1h = new MutableLiveData<>();

    // おやすみ運転終了時刻
    public final MutableLiveData<String> wakeUpTimeText = new MutableLiveData<>();

    // 設定温度1
    public final MutableLiveData<Integer> sleepTemp1 = new MutableLiveData<>();

    // 設定温度2
    public final MutableLiveData<Integer> sleepTemp2 = new MutableLiveData<>();

    // 設定温度3
    public final MutableLiveData<Integer> sleepTemp3 = new MutableLiveData<>();

    // 設定温度4
    public final MutableLiveData<Integer> sleepTemp4 = new MutableLiveData<>();

    // 設定温度5
    public final MutableLiveData<Integer> sleepTemp5 = new MutableLiveData<>();

    // おやすみ運転のパターン
    public final MutableLiveData<String> patternLabel = new MutableLiveData<>();

    // 1時間後の設定温度（表示用）
    public final MutableLiveData<String> sleepSetting1 = new MutableLiveData<>();

    // 2時間後の設定温度（表示用）
    public final MutableLiveData<String> sleepSetting2 = new MutableLiveData<>();

    // 3時間後の設定温度（表示用）
    public final MutableLiveData<String> sleepSetting3 = new MutableLiveData<>();

    // 4時間後の設定温度（表示用）
    public final MutableLiveData<String> sleepSetting4 = new MutableLiveData<>();

    // 5時間後の設定温度（表示用）
    public final MutableLiveData<String> sleepSetting5 = new MutableLiveData<>();

    // 運転モード
    public final MutableLiveData<String> operationMode = new MutableLiveData<>();

    // 設定温度
    public final MutableLiveData<String> acTemperature = new MutableLiveData<>();

    /**
     * Set true by the fixed-pattern paths (and by the constructor's not-selected path) and false
     * by the custom paths; read by the screen through getSettingEnabled.
     */
    public final MutableLiveData<Boolean> canSave = new MutableLiveData<>();

    /**
     * Recomputed by refreshCanSubmit whenever one of its 13 sources changes; as a MediatorLiveData
     * it only listens to those sources while it has an active observer, so nothing is computed
     * before the screen observes it.
     */
    public final MediatorLiveData<Boolean> canSubmit = new MediatorLiveData<>();

    // 選択中のプレイスの位置
    public int selectedPlaceIndex = -1;

    // 対応している運転モード名
    public ArrayList<String> operationModes = new ArrayList<>();

    // 各プロセスの運転温度
    public final List<Integer> temperatureValues = CollectionsKt.mutableListOf(0, 0, 0, 0, 0);

    // 運転モード
    public String operationModeText = "";

    // おやすみ運転開始時刻
    public String lastBedInTime = "";

    // おやすみ運転終了時刻
    public String lastWakeUpTime = "";

    /**
     * Order matters here: all fields are filled from the selected info first, then the mediator
     * sources and forever observers are attached, so the initial setValue calls reach observers
     * only through the immediate delivery that observeForever makes of each current value.
     */
    public SleepSettingViewModel(
            Application application,
            PlaceManager placeManager,
            ACKeyCodeRepository keyCodeService,
            SceneRepository sceneService
    ) {
        super();

        this.application = application;
        this.sceneService = sceneService;
        final Context context = application.getApplicationContext();

        // Stores each emitted place id as selectedPlaceIndex; the value is cast to Number, so the
        // stream must emit numbers, and the subscription is tied to compositeDisposable for
        // disposal.
        Disposable placeDisposable = placeManager.placeId.subscribe(
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        SleepSettingViewModel.this.selectedPlaceIndex = ((Number) o).intValue();

                        return Unit.INSTANCE;
                    }
                }::invoke
        );

        DisposableKt.addTo(placeDisposable, compositeDisposable);

        // Combines the latest place status with the latest AC key code list; only the key codes
        // are read, to rebuild operationModes with the cool label and then the heat label when
        // supported, but each new place status also re-runs the rebuild.
        Disposable keyCodeDisposable = Flowable
                .combineLatest(placeManager.placeStatus, keyCodeService.acKeyCodesFlowable, (a, b) -> new Pair(a, b))
                .subscribe(
                        new Consumer() {
                            @Override
                            public void accept(Object o) {
                                List keyCodes = (List) ((Pair) o).getSecond();

                                // Cleared first so that repeated emissions replace the list
                                // instead of appending duplicate labels.
                                operationModes.clear();
                                if (keyCodes.contains(ACKeyCode.MODE_COOL)) {
                                    operationModes.add(context.getString(R.string.aircon_operation_cool));
                                }
                                if (keyCodes.contains(ACKeyCode.MODE_HEAT)) {
                                    operationModes.add(context.getString(R.string.aircon_operation_heat));
                                }
                            }
                        },
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        RequestMax.INSTANCE
                );

        DisposableKt.addTo(keyCodeDisposable, compositeDisposable);

        // 現在選択中の運転日程情報を取得する
        BeltaRenInfo info = SelectedInfoHolder.selectedInfo;

        // 現在選択中が空の場合は、空のものを取得する
        if (info == null) {
            // With nothing selected an empty BeltaRenInfo is used, but the later reads of
            // SelectedInfoHolder.selectedInfo in this constructor still return null, so the custom
            // settings they supply are null.
            info = new BeltaRenInfo();
        }

        final BeltaRenInfo selectedBeltaRenInfo = info;
        // Same application context as context above; context1 is used for the initial setup,
        // context inside the observers.
        final Context context1 = application.getApplicationContext();

        // 名前をセット
        name.setValue(info.getName());

        // 運転モード
        final int acModeTextResourceId;
        String acMode = info.getAcMode();
        // The stored mode is a key id: the cool and heat ids map to their labels, anything else,
        // null included, to the not-input text. operationModeText gets the same label so the
        // operationMode observer does not treat its first delivery as a change.
        if (Objects.equals(acMode, ACKeyCode.MODE_COOL.getKeyId())) {
            acModeTextResourceId = R.string.aircon_operation_cool;
        } else if (Objects.equals(acMode, ACKeyCode.MODE_HEAT.getKeyId())) {
            acModeTextResourceId = R.string.aircon_operation_heat;
        } else {
            acModeTextResourceId = R.string.not_input;
        }
        operationMode.setValue(context1.getString(acModeTextResourceId));
        String acModeText = context1.getString(acModeTextResourceId);
        operationModeText = acModeText;

        // 設定温度
        String temp = info.getAcTemp();
        // A missing stored temperature shows 25℃; unlike the range check below, this default
        // already carries the unit.
        if (temp == null) {
            temp = "25℃";
        }
        acTemperature.setValue(temp);

        List<String> list;

        // おやすみ運転開始時刻　終了時刻
        String time = info.getBedInTime();
        // Stored times look like "23:05": the text is split on ":", each part parsed to an
        // integer, and the first two passed through WakeUpTime.toString. No exception is caught
        // here, so a non-numeric part throws NumberFormatException and a single part throws
        // IndexOutOfBoundsException.
        if (time != null && !Objects.equals(time, context1.getString(R.string.not_input))) {
            list = StringsKt.split(time, new String[]{":"}, false, 0);
            ArrayList<Integer> times = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object it : list) {
                times.add(Integer.parseInt((String) it));
            }

            bedInTime.setValue(new WakeUpTime(times.get(0), times.get(1)).toString());
        }

        // Same parsing for the wake-up time; a null or not-input value leaves wakeUpTime null,
        // which keeps canSubmit false.
        String time2 = info.getWakeUpTime();
        if (time2 != null && !Objects.equals(time2, context1.getString(R.string.not_input))) {
            list = StringsKt.split(time2, new String[]{":"}, false, 0);
            ArrayList<Integer> times = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object it : list) {
                times.add(Integer.parseInt((String) it));
            }

            wakeUpTime.setValue(new WakeUpTime(times.get(0), times.get(1)).toString());
        }

        // 運転モード
        if (Objects.equals(info.getAcMode(), ACKeyCode.MODE_COOL.getKeyId())) {
            operationMode.setValue(context1.getString(R.string.aircon_operation_cool));
        } else if (Objects.equals(info.getAcMode(), ACKeyCode.MODE_HEAT.getKeyId())) {
            operationMode.setValue(context1.getString(R.string.aircon_operation_heat));
        }

        // 設定温度
        if (!(info.getAcTemp() == null || info.getAcTemp().length() == 0)) {
            Integer it = Integer.parseInt(selectedBeltaRenInfo.getAcTemp());
            if (18 <= it && 30 >= it) {
                BeltaRenInfo currentInfo = SelectedInfoHolder.selectedInfo;
                acTemperature.setValue(
                        (currentInfo != null ? currentInfo.getAcTemp() : null)
                                + context1.getString(R.string.b01_1_temperature_unit)
                );
            }
        }

        // セットデータ
        // 曜日
        sunday.setValue(info.getRepeat().getSun());
        monday.setValue(info.getRepeat().getMon());
        tuesday.setValue(info.getRepeat().getTue());
        wednesday.setValue(info.getRepeat().getWed());
        thursday.setValue(info.getRepeat().getThu());
        friday.setValue(info.getRepeat().getFri());
        saturday.setValue(info.getRepeat().getSat());

        // 保存されたパターンに応じて設定をセット
        // パターン名
        Integer sleepPattern = info.getBeltaRenPattern();
        // The nested checks pick the stored pattern: Custom, else Pattern1, Pattern2, Pattern3,
        // else (null included) not selected with all five slots OFF. Every non-custom branch, the
        // not-selected one included, ends with canSave true; the custom branch sets it false.
        if (sleepPattern == null || sleepPattern != SleepPattern.Standard.Custom.INSTANCE.value) {
            if (sleepPattern == null || sleepPattern != SleepPattern.Standard.Pattern1.INSTANCE.value) {
                if (sleepPattern == null || sleepPattern != SleepPattern.Standard.Pattern2.INSTANCE.value) {
                    if (sleepPattern == null || sleepPattern != SleepPattern.Standard.Pattern3.INSTANCE.value) {
                        patternLabel.setValue(context1.getString(R.string.not_input));

                        // 1時間後運転
                        sleepSetting1.setValue(context1.getString(R.string.off));
                        // 2時間後運転
                        sleepSetting2.setValue(context1.getString(R.string.off));
                        // 3時間後運転
                        sleepSetting3.setValue(context1.getString(R.string.off));
                        // 4時間後運転
                        sleepSetting4.setValue(context1.getString(R.string.off));
                        // 5時間後運転
                        sleepSetting5.setValue(context1.getString(R.string.off));
                    } else {
                        patternLabel.setValue(context1.getString(R.string.c03_1_pattern_3));

                        // applyPatternTemperatures reads acTemperature, so it depends on the
                        // temperature having been set above; if that text does not parse, the base
                        // falls back to 25.
                        applyPatternTemperatures(SleepPattern.Standard.Pattern3.INSTANCE.offsets);
                    }
                } else {
                    patternLabel.setValue(context1.getString(R.string.c03_1_pattern_2));

                    applyPatternTemperatures(SleepPattern.Standard.Pattern2.INSTANCE.offsets);
                }
            } else {
                patternLabel.setValue(context1.getString(R.string.c03_1_pattern_1));

                applyPatternTemperatures(SleepPattern.Standard.Pattern1.INSTANCE.offsets);
            }

            canSave.setValue(true);
        } else {
            // Custom slots come from the stored hourly settings, read again from
            // SelectedInfoHolder, so with nothing selected all five are null.
            patternLabel.setValue(context1.getString(R.string.c03_1_pattern_custom));

            BeltaRenInfo currentInfo = SelectedInfoHolder.selectedInfo;
            BeltaRenSetting setting = currentInfo != null ? currentInfo.getBeltaRenSetting() : null;

            // 1時間後運転
            String beltaRenSetting1 = setting != null ? setting.getBeltaRenSetting1() : null;

            // 2時間後運転
            String beltaRenSetting2 = setting != null ? setting.getBeltaRenSetting2() : null;

            // 3時間後運転
            String beltaRenSetting3 = setting != null ? setting.getBeltaRenSetting3() : null;

            // 4時間後運転
            String beltaRenSetting4 = setting != null ? setting.getBeltaRenSetting4() : null;

            // 5時間後運転
            String beltaRenSetting5 = setting != null ? setting.getBeltaRenSetting5() : null;

            List<Triple<MutableLiveData<String>, String, MutableLiveData<Integer>>> triples = CollectionsKt.listOf(
                    new Triple<MutableLiveData<String>, String, MutableLiveData<Integer>>(sleepSetting1, beltaRenSetting1, sleepTemp1),
                    new Triple<MutableLiveData<String>, String, MutableLiveData<Integer>>(sleepSetting2, beltaRenSetting2, sleepTemp2),
                    new Triple<MutableLiveData<String>, String, MutableLiveData<Integer>>(sleepSetting3, beltaRenSetting3, sleepTemp3),
                    new Triple<MutableLiveData<String>, String, MutableLiveData<Integer>>(sleepSetting4, beltaRenSetting4, sleepTemp4),
                    new Triple<MutableLiveData<String>, String, MutableLiveData<Integer>>(sleepSetting5, beltaRenSetting5, sleepTemp5)
            );

            // Per slot: empty stored text shows OFF with index 0, because each sleepTemp is still
            // null during construction; the OFF string gives OFF and 0; any other text must be
            // whole degrees and becomes text plus unit with index degrees minus 17, e.g. "24"
            // gives "24℃" and 7.
            for (final Triple<MutableLiveData<String>, String, MutableLiveData<Integer>> next : triples) {
                final MutableLiveData<String> textLive = next.getFirst();
                final String temperatureText = next.getSecond();
                final MutableLiveData<Integer> temperatureLive = next.getThird();

                final int intValue;
                String d1;

                if (temperatureText == null || Objects.equals(temperatureText, "")) {
                    if (temperatureLive.getValue() != null) {
                        StringBuilder sb = new StringBuilder();
                        Integer num = temperatureLive.getValue();
                        if (num != null) {
                            num = num + 17;
                        } else {
                            num = null;
                        }
                        sb.append(num);
                        sb.append(context1.getString(R.string.b01_1_temperature_unit));
                        d1 = sb.toString();
                    } else {
                        d1 = context1.getString(R.string.off);
                    }
                    textLive.setValue(d1);
                    intValue = 0;
                } else if (Objects.equals(temperatureText, context1.getString(R.string.off))) {
                    textLive.setValue(context1.getString(R.string.off));
                    intValue = 0;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(temperatureText);
                    d1 = context1.getString(R.string.b01_1_temperature_unit);
                    sb.append(d1);
                    textLive.setValue(sb.toString());
                    // parseInt throws NumberFormatException when the stored text is neither empty,
                    // the OFF string, nor an integer.
                    intValue = Integer.parseInt(temperatureText) - 17;
                }

                temperatureLive.setValue(intValue);
            }
            canSave.setValue(false);
        }

        // 運転モードが未設定の場合は対応している運転モードを設定する
        if (!operationModes.isEmpty()
                && (info.getAcMode() == null
                || Objects.equals(info.getAcMode(), context1.getString(R.string.not_input)))
        ) {
            // Runs only when operationModes already holds labels at this point, which needs the
            // key code stream to have emitted during construction, and no mode is stored. Cool
            // wins over heat: cool selects Pattern1 with canSave true, heat alone selects custom
            // with canSave false.
            boolean result = false;
            for (String it : operationModes) {
                if (Objects.equals(it, context1.getString(R.string.aircon_operation_cool))) {
                    result = true;
                    break;
                }
            }

            if (result) {
                // 運転モードは冷房の場合はパターン1を設定する。
                operationMode.setValue(context1.getString(R.string.aircon_operation_cool));
                operationModeText = context1.getString(R.string.aircon_operation_cool);
                // Only the label changes here; the slot temperatures follow when the patternLabel
                // observer is registered below and receives this label, because its code differs
                // from patternIndex.
                patternLabel.setValue(context1.getString(R.string.c03_1_pattern_1));

                canSave.setValue(true);
            } else {
                boolean result2 = false;
                for (String it : operationModes) {
                    if (Objects.equals(it, context1.getString(R.string.aircon_operation_heat))) {
                        result2 = true;
                        break;
                    }
                }

                if (result2) {
                    // 運転モードは暖房の場合はカスタムパターンを設定する。
                    operationMode.setValue(context1.getString(R.string.aircon_operation_heat));
                    patternLabel.setValue(context1.getString(R.string.c03_1_pattern_custom));

                    canSave.setValue(false);
                }
            }
        }

        // Each of the 13 sources re-runs refreshCanSubmit; the seven day flags trigger it even
        // though the check reads none of them.
        canSubmit.addSource(name, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });
        canSubmit.addSource(bedInTime, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });
        canSubmit.addSource(wakeUpTime, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });
        canSubmit.addSource(sunday, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });
        canSubmit.addSource(monday, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });
        canSubmit.addSource(tuesday, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });
        canSubmit.addSource(wednesday, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });
        canSubmit.addSource(thursday, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });
        canSubmit.addSource(friday, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });
        canSubmit.addSource(saturday, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });
        canSubmit.addSource(patternLabel, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });
        canSubmit.addSource(operationMode, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });
        canSubmit.addSource(acTemperature, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                refreshCanSubmit(SleepSettingViewModel.this);
            }
        });

        // observeForever must be called on the main thread, so the view model has to be
        // constructed there; these nine observers do nothing with the values they receive.
        name.observeForever(NoOpStringObserverA.INSTANCE);
        bedInTime.observeForever(NoOpStringObserverB.INSTANCE);
        wakeUpTime.observeForever(NoOpStringObserverC.INSTANCE);
        bedInTimeText.observeForever(NoOpStringObserverD.INSTANCE);
        bedInTimePlus1h.observeForever(NoOpStringObserverE.INSTANCE);
        bedInTimePlus2h.observeForever(NoOpStringObserverF.INSTANCE);
        wakeUpTimeMinus2h.observeForever(NoOpStringObserverG.INSTANCE);
        wakeUpTimeMinus1h.observeForever(NoOpStringObserverH.INSTANCE);
        wakeUpTimeText.observeForever(NoOpStringObserverI.INSTANCE);

        // Acts only on a non-null mode that differs from operationModeText, the last handled mode.
        // Switching to cool or heat while Pattern 1, 2 or 3 is shown forces the label to custom,
        // with canSave true for cool and false for heat; that label change in turn runs the
        // patternLabel observer.
        operationMode.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String it) {
                // 運転モード
                String mode = it;
                if (mode != null && !Objects.equals(operationModeText, mode)) {
                    operationModeText = mode;
                    if (Objects.equals(mode, context.getString(R.string.aircon_operation_cool))) {
                        // 運転モードが冷房に変更された場合、パターンをカスタムに変更
                        String patLabel = patternLabel.getValue();

                        if (Objects.equals(patLabel, context.getString(R.string.c03_1_pattern_1))
                                || Objects.equals(patLabel, context.getString(R.string.c03_1_pattern_2))
                                || Objects.equals(patLabel, context.getString(R.string.c03_1_pattern_3))) {
                            patternLabel.setValue(context.getString(R.string.c03_1_pattern_custom));

                            canSave.setValue(true);
                        }
                    } else if (Objects.equals(mode, context.getString(R.string.aircon_operation_heat))) {
                        // 運転モードが暖房に変更された場合、パターンをカスタムに変更
                        String patLabel = patternLabel.getValue();

                        if (Objects.equals(patLabel, context.getString(R.string.c03_1_pattern_1))
                                || Objects.equals(patLabel, context.getString(R.string.c03_1_pattern_2))
                                || Objects.equals(patLabel, context.getString(R.string.c03_1_pattern_3))) {
                            patternLabel.setValue(context.getString(R.string.c03_1_pattern_custom));

                            canSave.setValue(false);
                        }
                    }
                }
            }
        });

        // The unit is removed and the rest parsed without a catch, so text that is not an integer
        // after removal throws. A non-zero temperature re-applies the offsets of the shown fixed
        // pattern, Pattern1 choosing cooling or heating offsets by mode; under custom, not
        // selected, or Pattern1 with neither mode, nothing changes.
        acTemperature.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String it) {
                // 設定温度を変更した場合、選択中のパターンに基づき各時間の設定温度を再設定する
                String temp = it;

                if (temp != null) {
                    String tunit = context.getString(R.string.b01_1_temperature_unit);
                    int newTemp = Integer.parseInt(StringsKt.replace(temp, tunit, "", false));
                    if (newTemp != 0) {
                        String patLabel = patternLabel.getValue();

                        if (Objects.equals(patLabel, context.getString(R.string.c03_1_pattern_1))) {
                            String operationMode1 = operationMode.getValue();

                            if (Objects.equals(operationMode1, context.getString(R.string.aircon_operation_cool))) {
                                applyPatternTemperatures(SleepPattern.Standard.Pattern1.INSTANCE.offsets);
                            } else if (Objects.equals(operationMode1, context.getString(R.string.aircon_operation_heat))) {
                                applyPatternTemperatures(SleepPattern.Heating.Pattern1Heat.INSTANCE.offsets);
                            }
                        } else if (Objects.equals(patLabel, context.getString(R.string.c03_1_pattern_2))) {
                            applyPatternTemperatures(SleepPattern.Standard.Pattern2.INSTANCE.offsets);
                        } else if (Objects.equals(patLabel, context.getString(R.string.c03_1_pattern_3))) {
                            applyPatternTemperatures(SleepPattern.Standard.Pattern3.INSTANCE.offsets);
                        }
                    }
                }
            }
        });

        canSave.observeForever(NoOpBooleanObserver.INSTANCE);

        // Skips null, unchanged (against lastBedInTime) or colon-less text. lastBedInTime is
        // updated before parsing, so a value that fails is not retried. For exactly two numeric
        // parts, label 1 gets the raw text and labels 2 and 3 get WakeUpTime plus one and two
        // hours; parse errors are only logged and leave the labels as they were.
        bedInTime.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String it) {
                String bedInTimeContent = it;
                if (bedInTimeContent != null && !Objects.equals(lastBedInTime, bedInTimeContent) && StringsKt.contains(bedInTimeContent, ":", false)) {
                    lastBedInTime = bedInTimeContent;
                    try {
                        List<String> split = StringsKt.split(bedInTimeContent, new String[]{":"}, false, 0);
                        ArrayList<Integer> times = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
                        for (Object it1 : split) {
                            times.add(Integer.parseInt((String) it1));
                        }

                        if (times.size() == 2) {
                            bedInTimeText.setValue(bedInTimeContent);
                            bedInTimePlus1h.setValue(
                                    new WakeUpTime(times.get(0), times.get(1)).plusHours(1).toString()
                            );
                            bedInTimePlus2h.setValue(
                                    new WakeUpTime(times.get(0), times.get(1)).plusHours(2).toString()
                            );
                        }
                    } catch (Throwable th) {
                        Timber.d(th.getLocalizedMessage());
                    }
                }
            }
        });
        // Mirror of the bed-in observer for the last three labels: minus two hours, minus one
        // hour, then the raw text, with lastWakeUpTime as the change check.
        wakeUpTime.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String it) {
                String wakeUpTimeContent = it;
                if (wakeUpTimeContent != null && !Objects.equals(lastWakeUpTime, wakeUpTimeContent) && StringsKt.contains(wakeUpTimeContent, ":", false)) {
                    lastWakeUpTime = wakeUpTimeContent;
                    try {
                        List<String> split = StringsKt.split(wakeUpTimeContent, new String[]{":"}, false, 0);
                        ArrayList<Integer> times = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
                        for (Object it1 : split) {
                            times.add(Integer.parseInt((String) it1));
                        }

                        if (times.size() == 2) {
                            wakeUpTimeMinus2h.setValue(
                                    new WakeUpTime(times.get(0), times.get(1)).minusHours(2).toString()
                            );
                            wakeUpTimeMinus1h.setValue(
                                    new WakeUpTime(times.get(0), times.get(1)).minusHours(1).toString()
                            );
                            wakeUpTimeText.setValue(wakeUpTimeContent);
                        }
                    } catch (Throwable th) {
                        Timber.d(th.getLocalizedMessage());
                    }
                }
            }
        });
        // おやすみ運転パターンを監視して変更があった場合処理する
        patternLabel.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String it) {
                String patLable = it;

                // Maps the label to 0 for custom, 1, 2 or 3; not selected and unknown labels also
                // map to 0. Work happens only when the code differs from patternIndex, so going
                // from custom to not selected, or setting the same label twice, does nothing.
                if (patLable != null) {
                    // パターン名
                    int patternCode;
                    if (Objects.equals(patLable, context.getString(R.string.c03_1_pattern_custom))) {
                        patternCode = 0;
                    } else if (Objects.equals(patLable, context.getString(R.string.c03_1_pattern_1))) {
                        patternCode = 1;
                    } else if (Objects.equals(patLable, context.getString(R.string.c03_1_pattern_2))) {
                        patternCode = 2;
                    } else if (Objects.equals(patLable, context.getString(R.string.c03_1_pattern_3))) {
                        patternCode = 3;
                    } else {
                        patternCode = 0;
                    }

                    // patternIndex is updated before any branch runs, so a label change made
                    // inside a branch re-enters this observer and is compared with the new code.
                    if (patternCode != SleepSettingViewModel.this.patternIndex) {
                        SleepSettingViewModel.this.patternIndex = patternCode;

                        // 編集前のおやすみ運転の情報
                        if (patternCode == SleepPattern.Standard.Custom.INSTANCE.value) {
                            // Rebuilds display text only for slots whose stored setting is empty:
                            // OFF stays OFF, otherwise the current index plus 17 with the unit,
                            // e.g. index 8 shows "25℃"; slots with a stored setting keep their
                            // text. requireNonNull throws NullPointerException if such a slot has
                            // no text yet.
                            BeltaRenInfo currentInfo = SelectedInfoHolder.selectedInfo;
                            BeltaRenSetting setting = currentInfo != null ? currentInfo.getBeltaRenSetting() : null;

                            final Triple<MutableLiveData<String>, String, MutableLiveData<Integer>> item0 = new Triple<MutableLiveData<String>, String, MutableLiveData<Integer>>(
                                    sleepSetting1,
                                    setting != null ? setting.getBeltaRenSetting1() : null,
                                    sleepTemp1
                            );

                            final Triple<MutableLiveData<String>, String, MutableLiveData<Integer>> item1 = new Triple<MutableLiveData<String>, String, MutableLiveData<Integer>>(
                                    sleepSetting2,
                                    setting != null ? setting.getBeltaRenSetting2() : null,
                                    sleepTemp2
                            );

                            final Triple<MutableLiveData<String>, String, MutableLiveData<Integer>> item2 = new Triple<MutableLiveData<String>, String, MutableLiveData<Integer>>(
                                    sleepSetting3,
                                    setting != null ? setting.getBeltaRenSetting3() : null,
                                    sleepTemp3
                            );

                            final Triple<MutableLiveData<String>, String, MutableLiveData<Integer>> item3 = new Triple<MutableLiveData<String>, String, MutableLiveData<Integer>>(
                                    sleepSetting4,
                                    setting != null ? setting.getBeltaRenSetting4() : null,
                                    sleepTemp4
                            );

                            final Triple<MutableLiveData<String>, String, MutableLiveData<Integer>> item4 = new Triple<MutableLiveData<String>, String, MutableLiveData<Integer>>(
                                    sleepSetting5,
                                    setting != null ? setting.getBeltaRenSetting5() : null,
                                    sleepTemp5
                            );

                            for (final Triple<MutableLiveData<String>, String, MutableLiveData<Integer>> next : CollectionsKt.listOf(
                                    item0, item1, item2, item3, item4
                            )) {
                                final MutableLiveData<String> textLive = next.getFirst();
                                final String temperatureText = next.getSecond();
                                final MutableLiveData<Integer> temperatureLive = next.getThird();

                                if (temperatureText != null && !temperatureText.equals("")) {
                                    continue;
                                }

                                String settingText;
                                if (Objects.equals(Objects.requireNonNull(textLive.getValue()), context.getString(R.string.off))) {
                                    settingText = context.getString(R.string.off);
                                } else if (temperatureLive.getValue() != null) {
                                    StringBuilder sb = new StringBuilder();
                                    Integer temp = temperatureLive.getValue();
                                    if (temp != null) {
                                        temp = temp + 17;
                                    } else {
                                        temp = null;
                                    }
                                    sb.append(temp);
                                    sb.append(context.getString(R.string.b01_1_temperature_unit));
                                    settingText = sb.toString();
                                } else {
                                    settingText = context.getString(R.string.off);
                                }
                                textLive.setValue(settingText);
                            }

                            canSave.setValue(false);
                        } else if (patternCode == SleepPattern.Standard.Pattern1.INSTANCE.value) {
                            // Pattern1 picks cooling or heating offsets from the current mode;
                            // with neither mode no slot changes, yet canSave still becomes true.
                            String operationMode1 = operationMode.getValue();

                            if (Objects.equals(operationMode1, context.getString(R.string.aircon_operation_cool))) {
                                applyPatternTemperatures(SleepPattern.Standard.Pattern1.INSTANCE.offsets);
                            } else if (Objects.equals(operationMode1, context.getString(R.string.aircon_operation_heat))) {
                                applyPatternTemperatures(SleepPattern.Heating.Pattern1Heat.INSTANCE.offsets);
                            }

                            canSave.setValue(true);
                        } else if (patternCode == SleepPattern.Standard.Pattern2.INSTANCE.value) {
                            applyPatternTemperatures(SleepPattern.Standard.Pattern2.INSTANCE.offsets);

                            canSave.setValue(true);
                        } else if (patternCode == SleepPattern.Standard.Pattern3.INSTANCE.value) {
                            applyPatternTemperatures(SleepPattern.Standard.Pattern3.INSTANCE.offsets);

                            canSave.setValue(true);
                        } else {
                            // パターン名が「未選択」の設定の場合
                            patternLabel.setValue(context.getString(R.string.not_input));

                            // 1時間後運転
                            sleepSetting1.setValue(context.getString(R.string.off));
                            // 2時間後運転
                            sleepSetting2.setValue(context.getString(R.string.off));
                            // 3時間後運転
                            sleepSetting3.setValue(context.getString(R.string.off));
                            // 4時間後運転
                            sleepSetting4.setValue(context.getString(R.string.off));
                            // 5時間後運転
                            sleepSetting5.setValue(context.getString(R.string.off));

                            // Reached only when the code equals none of the four SleepPattern
                            // values; the not-input label set above re-enters this observer with
                            // code 0.
                            canSave.setValue(false);
                        }
                    }
                }
            }
        });

        // 各設定温度を監視して変更があった場合、表示テキストをセットする
        final List<Pair<MutableLiveData<Integer>, MutableLiveData<String>>> temperaturePairs = CollectionsKt.arrayListOf(
                new Pair<>(sleepTemp1, sleepSetting1),
                new Pair<>(sleepTemp2, sleepSetting2),
                new Pair<>(sleepTemp3, sleepSetting3),
                new Pair<>(sleepTemp4, sleepSetting4),
                new Pair<>(sleepTemp5, sleepSetting5)
        );
        // Registers one observer per slot in index order; slot captures the index used for
        // temperatureValues, the pattern offsets and the paired display text.
        int size = temperaturePairs.size();
        for (int i = 0; i < size; i++) {
            final int slot = i;
            // Handles a non-null index that differs from the cached temperatureValues entry, which
            // starts at 0, so the first 0 a slot receives, e.g. an OFF slot at construction, is
            // ignored and its text stays as already set.
            temperaturePairs.get(i).getFirst().observeForever(new Observer<Integer>() {
                @Override
                public void onChanged(Integer slotTemperature) {
                    Integer temp = slotTemperature;
                    String operationMode1;
                    int it2;

                    if (temp != null && temperatureValues.get(slot).intValue() != temp.intValue()) {
                        temperatureValues.set(slot, temp);

                        if (!Objects.equals(
                                patternLabel.getValue(),
                                context.getString(R.string.c03_1_pattern_custom)
                        )) {
                            // Under a fixed or not-selected label, checks whether the new index
                            // still fits that pattern; requireNonNull throws if the label is null,
                            // and a not-selected or unknown label uses Custom's offsets.
                            String it1 = Objects.requireNonNull(patternLabel.getValue());
                            SleepPattern opPattern;

                            if (Objects.equals(it1, context.getString(R.string.c03_1_pattern_1))) {
                                // requireNonNull throws if Pattern1 is shown while operationMode
                                // is null; a mode other than cool or heat uses the cooling
                                // offsets.
                                operationMode1 = Objects.requireNonNull(operationMode.getValue());

                                if (Objects.equals(operationMode1, context.getString(R.string.aircon_operation_cool))) {
                                    opPattern = SleepPattern.Standard.Pattern1.INSTANCE;
                                } else if (Objects.equals(operationMode1, context.getString(R.string.aircon_operation_heat))) {
                                    opPattern = SleepPattern.Heating.Pattern1Heat.INSTANCE;
                                } else {
                                    opPattern = SleepPattern.Standard.Pattern1.INSTANCE;
                                }
                            } else if (Objects.equals(it1, context.getString(R.string.c03_1_pattern_2))) {
                                opPattern = SleepPattern.Standard.Pattern2.INSTANCE;
                            } else if (Objects.equals(it1, context.getString(R.string.c03_1_pattern_3))) {
                                opPattern = SleepPattern.Standard.Pattern3.INSTANCE;
                            } else {
                                opPattern = SleepPattern.Standard.Custom.INSTANCE;
                            }

                            int[] offsets = opPattern.offsets;

                            // Falls back to 25 when acTemperature is null or its text without the
                            // unit does not parse; the parse error is logged.
                            int currentTemp = 25;
                            try {
                                operationMode1 = acTemperature.getValue();

                                if (operationMode1 != null) {
                                    String tunit = context.getString(R.string.b01_1_temperature_unit);

                                    currentTemp = Integer.parseInt(StringsKt.replace(operationMode1, tunit, "", false));
                                }
                            } catch (Throwable th) {
                                Timber.e(th);
                            }

                            // An OFF slot (offset -100) fits only at index 0; any other slot must
                            // equal acTemperature plus offset. E.g. at 25℃ with offset -1 the slot
                            // must be index 7 (24℃); choosing 9 (26℃) switches the label to
                            // custom, which runs the patternLabel observer before the text below
                            // is written.
                            if (offsets[slot] == -100) {
                                if (temp != 0) {
                                    patternLabel.setValue(context.getString(R.string.c03_1_pattern_custom));
                                }
                            } else if (temp + 17 != currentTemp + offsets[slot]) {
                                patternLabel.setValue(context.getString(R.string.c03_1_pattern_custom));
                            }
                        }
                        // Indices outside 1 to 13 display OFF, otherwise index plus 17 with the
                        // unit, e.g. 8 gives "25℃". temperatureValues was updated first, so the
                        // same index arriving again is skipped.
                        if (1 > temp || 13 < temp) {
                            String off = context.getString(R.string.off);
                            temperaturePairs.get(slot).getSecond().setValue(off);
                        } else {
                            StringBuilder sb = new StringBuilder();
                            it2 = temp + 17;
                            sb.append(it2);
                            operationMode1 = context.getString(R.string.b01_1_temperature_unit);
                            sb.append(operationMode1);
                            String textContent = sb.toString();

                            temperaturePairs.get(slot).getSecond().setValue(textContent);
                        }
                    }
                }
            });
        }
    }

    // 入力内容から送信可否を更新する
    public static final void refreshCanSubmit(SleepSettingViewModel viewModel) {
        // A null or empty name only clears canSubmit and leaves nameError as it was; 1 to 20
        // characters clears nameError and allows submit when bed-in, wake-up, mode and pattern are
        // all non-null and none equals the not-input text; 21 or more sets nameError and blocks
        // submit. Length counts UTF-16 units.
        Context context1 = viewModel.application.getApplicationContext();
        String nameText = viewModel.name.getValue();

        if (nameText == null || nameText.length() == 0) {
            viewModel.canSubmit.setValue(false);
        } else if (nameText.length() <= 20) {
            boolean flag = false;

            viewModel.nameError.setValue(false);

            if (viewModel.bedInTime.getValue() != null && !Objects.equals(viewModel.bedInTime.getValue(), context1.getString(R.string.not_input))
                    && viewModel.wakeUpTime.getValue() != null && !Objects.equals(viewModel.wakeUpTime.getValue(), context1.getString(R.string.not_input))
                    && viewModel.operationMode.getValue() != null && !Objects.equals(viewModel.operationMode.getValue(), context1.getString(R.string.not_input))
                    && viewModel.patternLabel.getValue() != null && !Objects.equals(viewModel.patternLabel.getValue(), context1.getString(R.string.not_input))
            ) {
                flag = true;
            }

            viewModel.canSubmit.setValue(flag);
        } else {
            viewModel.nameError.setValue(true);

            viewModel.canSubmit.setValue(false);
        }
    }

    /**
     * Does nothing unless acTemperature is non-null and there are exactly five offsets. The base
     * is acTemperature without its unit, or 25 if that fails to parse. Each slot is then set from
     * its offset, and each sleepTemp update runs that slot's observer.
     */
    public final void applyPatternTemperatures(int[] offsets) {
        final Context context = application.getApplicationContext();
        if (acTemperature.getValue() != null && offsets.length == 5) {
            int currentTemp = 25;
            try {
                String acTemperatureText = acTemperature.getValue();
                if (acTemperatureText != null) {
                    String tunit = context.getString(R.string.b01_1_temperature_unit);
                    currentTemp = Integer.parseInt(StringsKt.replace(acTemperatureText, tunit, "", false));
                }
            } catch (Throwable th) {
                Timber.e(th);
            }

            final List<Triple<MutableLiveData<String>, Integer, MutableLiveData<Integer>>> triples = CollectionsKt.listOf(
                    new Triple<MutableLiveData<String>, Integer, MutableLiveData<Integer>>(sleepSetting1, offsets[0], sleepTemp1),
                    new Triple<MutableLiveData<String>, Integer, MutableLiveData<Integer>>(sleepSetting2, offsets[1], sleepTemp2),
                    new Triple<MutableLiveData<String>, Integer, MutableLiveData<Integer>>(sleepSetting3, offsets[2], sleepTemp3),
                    new Triple<MutableLiveData<String>, Integer, MutableLiveData<Integer>>(sleepSetting4, offsets[3], sleepTemp4),
                    new Triple<MutableLiveData<String>, Integer, MutableLiveData<Integer>>(sleepSetting5, offsets[4], sleepTemp5)
            );

            for (Triple<MutableLiveData<String>, Integer, MutableLiveData<Integer>> triple : triples) {
                int intValue;
                final MutableLiveData<String> textLive = triple.getFirst();
                final Integer intVal = triple.getSecond();
                final int intValval = intVal.intValue();
                final MutableLiveData<Integer> temperatureLive = triple.getThird();
                String settingText;

                // オフセットが固定値（-100）の場合は、「OFF」と設定する。
                if (intValval != -100) {
                    // Base plus offset within 18 to 30 is shown and stored as degrees minus 17;
                    // anything outside becomes 30℃ and 13. E.g. base 25: offset -2 gives "23℃" and
                    // 7, offset 6 gives 31, out of range, so "30℃" and 13.
                    int value = intValval + currentTemp;

                    // 適用温度が18℃未満、または30℃を超える場合は30℃と設定する。
                    if (18 <= value && 30 >= value) {
                        settingText = String.valueOf(value) + context.getString(R.string.b01_1_temperature_unit);
                        intValue = value - 17;
                    } else {
                        settingText = "30" + context.getString(R.string.b01_1_temperature_unit);
                        intValue = 13;
                    }
                } else {
                    intValue = 0;
                    settingText = context.getString(R.string.off);
                }
                // Text is written before the index; the slot observer fired by the index then
                // renders the same text for these values.
                textLive.setValue(settingText);

                temperatureLive.setValue(intValue);
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The subjects are completed after super.onCleared, so their subscribers receive
        // onComplete once the view model is cleared.
        statusSubject.onComplete();
        eventSubject.onComplete();
    }
    // Names the detail screen's binding reads.

    // Saving in progress: the same stream as showProgress.
    public final io.reactivex.subjects.BehaviorSubject<Boolean> getSaveStatusSubject() {
        // Returns the subject itself rather than a snapshot; as a BehaviorSubject it replays its
        // latest value to each new subscriber.
        return enabled;
    }

    // True while a fixed pattern is chosen: the AC temperature and the pattern note apply only then.
    public final MutableLiveData<Boolean> getSettingEnabled() {
        return canSave;
    }

    // The six hour marks under the five hourly bars: bed-in, +1 h, +2 h, wake-up -2 h, -1 h, wake-up.
    public final MutableLiveData<String> getTimeLabel1() {
        // Labels 1 and 6 hold the raw entered time text, labels 2 to 5 hold WakeUpTime.toString
        // results; all six are filled only by the bed-in and wake-up observers.
        return bedInTimeText;
    }

    public final MutableLiveData<String> getTimeLabel2() {
        return bedInTimePlus1h;
    }

    public final MutableLiveData<String> getTimeLabel3() {
        return bedInTimePlus2h;
    }

    public final MutableLiveData<String> getTimeLabel4() {
        return wakeUpTimeMinus2h;
    }

    public final MutableLiveData<String> getTimeLabel5() {
        return wakeUpTimeMinus1h;
    }

    /**
     * Set last by the wake-up observer, after labels 4 and 5, and only for text with exactly two
     * numeric parts.
     */
    public final MutableLiveData<String> getTimeLabel6() {
        return wakeUpTimeText;
    }
}
