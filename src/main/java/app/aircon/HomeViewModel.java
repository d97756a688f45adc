/*
 * Drives the air-conditioner control screen: it turns key-code lists, place status, terminal info
 * and AI settings into LiveData, and issues requests that load the remote setting, read room
 * conditions, send key codes and start or stop AI. Every place-scoped request starts from
 * selectedPlaceIdDebounced, which takes the first id other than -1 pushed into selectedPlaceId, so
 * something must feed that subject before such a request can proceed. The settings field is filled
 * only by the place-selection loader built in the constructor, and requireSettings throws until
 * that loader has run. Each subscription is added to the inherited compositeDisposable, and
 * onCleared completes the subjects.
 */
package app.aircon;
import io.reactivex.Single;
import io.reactivex.functions.Function4;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.rxkotlin.Flowables;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Flowable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Triple;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceManager;
import kotlin.jvm.functions.Function0;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.ai.AiSettingsRepository;
import ai.StartAiFunction;
import ai.StopAiFunction;
import aircondition.AirConditionCall;
import aircondition.AirConditionMapper;
import aircondition.AirConditionService;
import dialogs.AcScheduleViewModel;
import emit.RemoConEmitService;

import io.realm.Realm;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.RemoConSetting;
import jp.co.norrinex.remotecontroller.model.AiSettings;
import jp.co.norrinex.remotecontroller.model.AiStatus;
import jp.co.norrinex.remotecontroller.model.AirCondition;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.Prediction;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;
import jp.co.norrinex.remotecontroller.screen.menu.vibrate.VibrateService;
import ui.keycode.ACKeyCodeRepository;
import ui.keycode.ApiServiceHolder;
import place.PlaceManager;
import place.PlaceStatus;
import prediction.PredictionService;
import kotlin.reflect.KProperty1;
import app.remote.ApiError;
import app.remote.PredictionCall;
import app.remote.PredictionRequestMapper;
import app.remote.RemoConRepository;
import app.remote.RemoconSettingCall;
import app.remote.RemoconSettingRequestMapper;
import setting.RemoConSettingRepository;
import terminalinfo.TimeToGoOutRepository;
import util.AppUtils;

/**
 * エアコンコントロールの ViewModel.
 *
 * エアコンコントロールの表示内容を全て内包しており、ここから UI を更新する。
 */
public final class HomeViewModel extends AcScheduleViewModel {

    /**
     * Used only for its application context, to read the "vibrator" preference and to start the
     * vibration service.
     */
    public final Application application;

    /**
     * Source of the fan, swing, mode and full key-code Flowables behind the availability flags and
     * the settings loader; also handed to AircondButtons.
     */
    public final ACKeyCodeRepository keyCodeService;

    /**
     * DB からエアコン Remocon の設定を取得、保存する担当
     */
    public final RemoConSettingRepository repository;

    /**
     * Supplies the temperature and time-to-go-out Flowables, plus the settings repository that
     * setTimeToGoOut writes through.
     */
    public final TimeToGoOutRepository terminalInfoManager;

    /**
     * エアコンの情報を取得する担当
     */
    public final AirConditionService airConditionService;

    /**
     * Remocon Controller へのコマンド送信の通信を担当する
     */
    public final RemoConEmitService remoConEmitService;

    /**
     * AI 予測の情報を取得するための serivce
     */
    public final PredictionService predictionService;

    /**
     * AI の情報の取得、更新を担当する
     */
    public final AiSettingsRepository aiService;

    /**
     * Remocon の設定を取得するための service
     */
    public final ApiServiceHolder remoconSettingService;

    /**
     * Working copy of the selected place's RemoConSetting, either copied out of Realm or newly
     * built. It stays null until the first PlaceStatus.Selection arrives, so code reads it through
     * requireSettings.
     */
    public RemoConSetting settings;

    /**
     * 選択状態となっている Place の ID
     */
    public final BehaviorSubject<Integer> selectedPlaceId;

    /**
     * 有効な Place の ID を 1 件だけ取り出す (3 秒でタイムアウト)
     */
    public final Observable<Integer> selectedPlaceIdDebounced;

    /**
     * Screen events; getShowPickerSubject exposes only the PickerModel items. Completed in
     * onCleared.
     */
    public final PublishSubject<HomeEvent> eventSubject;

    /**
     * Pairs of AI settings and mode for the training dialog; the same instance is also exposed as
     * aiTrainingSubject and through getShowAiTrainingSubject.
     */
    public final PublishSubject<Pair<AiSettings, ACKeyCode>> aiKeySubject;

    /**
     * コントローラーの画面で設定中の設定温度 (摂氏) を表すライブデータ
     */
    public final MutableLiveData<Integer> targetTemp;

    /**
     * 風量に関する制御が可能かを示す
     */
    public final LiveData<Boolean> hasFanCodes;

    /**
     * 風向に関する制御が可能かを示す
     */
    public final LiveData<Boolean> hasSwingCodes;

    /**
     * 運転モードに関する制御が可能かを示す
     */
    public final LiveData<Boolean> hasModeCodes;

    /**
     * 風量、風向、運転モードの少なくとも片方に関する制御が可能かを示す
     */
    public final LiveData<Boolean> hasAnyCodes;

    /**
     * True while the full key-code list contains ACKeyCode.TEMP_MINUS.
     */
    public final LiveData<Boolean> canTempMinus;

    /**
     * True while the full key-code list contains ACKeyCode.TEMP_PLUS.
     */
    public final LiveData<Boolean> canTempPlus;

    /**
     * Holds the latest prediction; as a BehaviorSubject it replays that value to each new
     * subscriber, including the mapping behind predictionLabel.
     */
    public final BehaviorSubject<Prediction> predictionSubject;

    /**
     * Exposed through getShowElectricBillSubject and completed in onCleared.
     */
    public final PublishSubject<Pair<Prediction, String>> predictionInputSubject;

    /**
     * Set to the room temperature string that loadAirCondition receives.
     */
    public final MutableLiveData<String> roomTemperature;

    /**
     * Set to the humidity string that loadAirCondition receives.
     */
    public final MutableLiveData<String> humidity;

    /**
     * Set by the place-selection loader from the setting's fan value, once it has been checked
     * against the supported codes.
     */
    public final MutableLiveData<ACKeyCode> fanMode;

    /**
     * Set by the place-selection loader from the setting's swing value, once it has been checked
     * against the supported codes.
     */
    public final MutableLiveData<ACKeyCode> swingMode;

    /**
     * Current operation mode. Being a BehaviorProcessor, it hands its latest mode to
     * currentKeyCode and to the prediction pipeline when they subscribe; the place loader and the
     * remote-setting handlers write to it.
     */
    public final BehaviorProcessor<ACKeyCode> modeSubject;

    /**
     * LiveData view of modeSubject; startAiRequest and stopAiRequest read its value and return
     * early while it is null.
     */
    public final LiveData<ACKeyCode> currentKeyCode;

    /**
     * Starts with status UNKNOWN, which makes aiCanChangeLive true before the first fetch;
     * startAiCommand replaces it with the server's settings.
     */
    public final MutableLiveData<AiSettings> aiSettingsLive;

    public final LiveData<Boolean> aiCanChangeLive;

    public final LiveData<Boolean> aiEnabledLive;

    public final LiveData<Integer> temperatureLive;

    public final LiveData<String> predictionLabel;

    /**
     * Set to TRUE each time a prediction is delivered.
     */
    public final MutableLiveData<Boolean> predicting;

    /**
     * The integers 1 to 24: IntRange includes both ends, so the list has 24 items.
     */
    public static final List<Integer> VALUE_RANGE = kotlin.collections.CollectionsKt.toList(new kotlin.ranges.IntRange(1, 24));

    /**
     * Sets up every stream at construction time: the availability flags, the place-selection
     * loader that fills settings, the place-change handler that reloads the remote setting and
     * room conditions, and the prediction pipeline. The three subscriptions made here all go into
     * compositeDisposable.
     */
    public HomeViewModel(
        Application context,
        PlaceManager placeManager,
        ACKeyCodeRepository keyCodeService,
        RemoConSettingRepository repository,
        TimeToGoOutRepository terminalInfoManager,
        AirConditionService airConditionService,
        RemoConEmitService remoConEmitService,
        PredictionService predictionService,
        AiSettingsRepository aiService,
        ApiServiceHolder remoconSettingService) {

        super();
        this.application = context;
        this.keyCodeService = keyCodeService;
        this.repository = repository;
        this.terminalInfoManager = terminalInfoManager;
        this.airConditionService = airConditionService;
        this.remoConEmitService = remoConEmitService;
        this.predictionService = predictionService;
        this.aiService = aiService;
        this.remoconSettingService = remoconSettingService;
        this.selectedPlaceId = BehaviorSubject.create();
        // Because selectedPlaceId is a BehaviorSubject, each new subscriber gets the current id at
        // once if it is valid; otherwise it waits, and fails with TimeoutException after 3000 ms
        // without a valid id. Each request method subscribes afresh, so each request has its own
        // 3-second window.
        this.selectedPlaceIdDebounced = this.selectedPlaceId.filter(ValidPlaceFilter.INSTANCE)
                .take(1L)
                .timeout(
                        3000L,
                        TimeUnit.MILLISECONDS
                );
        this.predictionInputSubject = PublishSubject.create();
        this.eventSubject = PublishSubject.create();
        this.aiKeySubject = PublishSubject.create();
        this.predictionSubject = BehaviorSubject.create();
        this.hasFanCodes = AppUtils.flowableToLiveData(keyCodeService.fansKeyCodes.map(FanListNotEmptyMapper.INSTANCE));
        this.hasSwingCodes = AppUtils.flowableToLiveData(keyCodeService.swingsKeyCodes.map(SwingListNotEmptyMapper.INSTANCE));
        this.hasModeCodes = AppUtils.flowableToLiveData(keyCodeService.modesKeyCodes.map(ModeListNotEmptyMapper.INSTANCE));
        // combineLatest emits only after all three lists have emitted once, then re-evaluates
        // whenever any of them changes.
        this.hasAnyCodes = AppUtils.flowableToLiveData(Flowable.combineLatest(keyCodeService.fansKeyCodes, keyCodeService.swingsKeyCodes, keyCodeService.modesKeyCodes,
                new ControlFlagsCombiner<>()));
        this.canTempMinus = AppUtils.flowableToLiveData(keyCodeService.acKeyCodesFlowable.map(TempMinusPresentMapper.INSTANCE));
        this.canTempPlus = AppUtils.flowableToLiveData(keyCodeService.acKeyCodesFlowable.map(TempPlusPresentMapper.INSTANCE));
        this.roomTemperature = new MutableLiveData<>();
        this.humidity = new MutableLiveData<>();
        this.targetTemp = new MutableLiveData<>();
        this.fanMode = new MutableLiveData<>();
        this.swingMode = new MutableLiveData<>();
        this.modeSubject = BehaviorProcessor.create();
        this.currentKeyCode = AppUtils.flowableToLiveData(this.modeSubject);
        this.aiSettingsLive =
                new MutableLiveData<>(new AiSettings(
                    AiStatus.UNKNOWN, false, 0
                ));
        this.aiCanChangeLive = Transformations.map(this.aiSettingsLive, new AiIdleMapper<>());
        this.aiEnabledLive = Transformations.map(this.aiSettingsLive, AiEnableMapper.INSTANCE);
        this.temperatureLive = AppUtils.flowableToLiveData(terminalInfoManager.temperature);
        KProperty1 rateNormal = PredictionRateNormalReference.INSTANCE;
        this.predictionLabel =
                AppUtils.observableToLiveData(this.predictionSubject.map(new PropertyAccessor(rateNormal, 3)));
        this.predicting = new MutableLiveData<>();
        // The aliases below point to the same instances as the fields above, so a write through
        // one name is seen through the other.
        this.preferencesRepository = repository;
        this.timeToGoOut = AppUtils.flowableToLiveData(terminalInfoManager.timeToGoOut);
        this.aiSettings = this.aiSettingsLive;
        this.aiKeyCode = this.currentKeyCode;
        this.aiTrainingSubject = this.aiKeySubject;
        this.aircondButtons = new AircondButtons(keyCodeService);

        Flowable placeStatusFlowable = placeManager.placeStatus;
        Flowable acCodesFlowable = keyCodeService.acKeyCodesFlowable;

        // Place が選択された時に、その Place の Remocon 設定を読み込み、選択可能な値に合わせて保存する
        final class SettingsLoader extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                // The pair holds the latest PlaceStatus and the latest full key-code list; any
                // status other than Selection is ignored.
                Pair values = (Pair) o1;
                PlaceStatus status = (PlaceStatus) values.getFirst();
                List codes = (List) values.getSecond();
                if (status instanceof PlaceStatus.Selection) {
                    BehaviorSubject<Integer> placeIdSubject = HomeViewModel.this.selectedPlaceId;
                    PlaceStatus.Selection selected = (PlaceStatus.Selection) status;
                    // Pushing the id first lets a request that is already waiting on
                    // selectedPlaceIdDebounced go ahead.
                    placeIdSubject.onNext(selected.place.getPlaceId());
                    HomeViewModel viewModel = HomeViewModel.this;
                    int placeId = selected.place.getPlaceId();
                    Realm realm = viewModel.repository.localDataSource.realm;
                    // Reads this place's stored row from the repository's Realm on the main thread
                    // (see observeOn below). copyFromRealm detaches it, so the setter calls that
                    // follow need no write transaction.
                    RemoConSetting stored = (RemoConSetting) realm.where(RemoConSetting.class)
                            .equalTo("placeId", Integer.valueOf(placeId)).findFirst();
                    RemoConSetting setting;
                    if (stored != null) {
                        setting = realm.copyFromRealm(stored);
                    } else {
                        // With no stored row, a new setting is built for this place.
                        setting = new RemoConSetting(placeId, null, 28, null, null);
                    }
                    Integer fan = setting.getFan();
                    ACKeyCode.Companion companion = ACKeyCode.Companion;
                    // Fan, mode and swing are each replaced by a value the remote supports, chosen
                    // by pickValidCode; for example, a stored fan value that the code list lacks
                    // becomes the value of the first FANS entry the list does contain, or null if
                    // none is present.
                    setting.setFan(viewModel.pickValidCode(fan, codes, companion.getFANS()));
                    setting.setMode(viewModel.pickValidCode(setting.getMode(), codes, companion.getMODES()));
                    setting.setSwing(viewModel.pickValidCode(setting.getSwing(), codes, companion.getSWINGS()));
                    viewModel.settings = setting;
                    // The corrected setting is saved at once, so the store matches what the screen
                    // is about to show.
                    HomeViewModel.this.repository.save(HomeViewModel.this.requireSettings());
                    RemoConSetting current = HomeViewModel.this.requireSettings();
                    Number fanValue = current.getFan();
                    // Only non-null values are pushed; a null leaves the previous fanMode,
                    // swingMode or mode in place.
                    if (fanValue != null) {
                        HomeViewModel.this.fanMode.setValue(companion.fromValue(fanValue.intValue()));
                    }
                    Number swingValue = current.getSwing();
                    if (swingValue != null) {
                        HomeViewModel.this.swingMode.setValue(companion.fromValue(swingValue.intValue()));
                    }
                    Number modeValue = current.getMode();
                    if (modeValue != null) {
                        HomeViewModel.this.modeSubject.onNext(companion.fromValue(modeValue.intValue()));
                    }
                }
                return Unit.INSTANCE;
            }

            public SettingsLoader() {
                super(1);
            }
        }

        // distinctUntilChanged compares only the PlaceStatus, so a new key-code list under an
        // equal status does not rerun the loader. The loader runs on the main thread because it
        // calls LiveData.setValue and uses the repository's Realm there. onError is null, so an
        // error from these sources goes to RxJavaPlugins.
        Disposable settingsDisposable = subscribeWithDefaults(
                Flowables.INSTANCE.combineLatest(placeStatusFlowable, acCodesFlowable)
                        .distinctUntilChanged(PlaceEventMapper.INSTANCE)
                        .observeOn(AndroidSchedulers.mainThread()),
                null, null, new SettingsLoader(),
                3
        );
        this.compositeDisposable.add(settingsDisposable);

        final class PlaceChangeHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Integer placeId = (Integer) o1;
                // distinctUntilChanged upstream skips a repeat of the same id. An id of -1 is
                // pushed as well, but the requests filter it out and time out unless a valid id
                // follows within 3 s. The remote setting reloads with progress shown; the room
                // conditions reload without it.
                HomeViewModel.this.selectedPlaceId.onNext(placeId);
                HomeViewModel.this.loadRemoconSetting(true);
                HomeViewModel.this.loadAirCondition(false);
                return Unit.INSTANCE;
            }

            public PlaceChangeHandler() {
                super(1);
            }
        }

        Disposable placeChangeDisposable = subscribeWithDefaults(
                placeManager.placeId.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()),
                null,
                null, new PlaceChangeHandler(),
                3
        );
        this.compositeDisposable.add(placeChangeDisposable);

        // Place やモードなどの変化に応じて AI 予測を取得する
        Flowable<Integer> predictionInputFlowable = placeManager.temperature.distinctUntilChanged();
        Flowable<Integer> temperatureFlowable = terminalInfoManager.temperature.distinctUntilChanged();
        Flowable<ACKeyCode> flowableMode = this.modeSubject.distinctUntilChanged();
        // placeId is not de-duplicated, so a repeated id re-emits the combination; the 1 s
        // debounce below collapses such bursts.
        Flowable<Integer> placeIdFlowable = placeManager.placeId;

        Function4 combiner =
                new Function4() {
                    @Override
                    public final Object apply(Object t1, Object t2, Object t3, Object t4) {
                        // Builds the triple (place temperature, place id, mode key id). The
                        // terminal temperature t2 is unboxed but left out of the triple; a change
                        // in it still re-emits the combination and so requests a new prediction.
                        ACKeyCode keyCode = (ACKeyCode) t4;
                        int placeId = ((Number) t3).intValue();
                        ((Number) t2).intValue();
                        int input = ((Number) t1).intValue();
                        return new Triple<>(
                                input,
                                placeId,
                                keyCode.getKeyId()
                        );
                    }
                };

        Objects.requireNonNull(placeIdFlowable, "source3 is null");
        Flowable predictionSource =
                Flowable.combineLatest(
                        predictionInputFlowable,
                        temperatureFlowable,
                        placeIdFlowable,
                        flowableMode, combiner
        );

        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // debounce passes a combination on only after 1 s with no newer one; for example, three
        // changes within 0.5 s send a single request, carrying the last combination.
        Flowable predictionSourceSampled = predictionSource.debounce(1L, unit, scheduler);

        Function mapper =
                new Function() {
                    @Override
                    public Object apply(Object o1) {
                        Triple triple = (Triple) o1;
                        int input = ((Number) triple.getFirst()).intValue();
                        int placeId = ((Number) triple.getSecond()).intValue();
                        String keyId = (String) triple.getThird();
                        RemoConRepository api = HomeViewModel.this.predictionService.api;
                        // Requests a prediction with fresh credentials. Any failure is logged and
                        // then turned into an empty completion by onErrorComplete, so the outer
                        // stream keeps running after a failed request.
                        return api.authManager.credentials()
                                .map(new PredictionRequestMapper<>(api, placeId, input, keyId))
                                .flatMap(new PredictionCall<>(api))
                                .doOnError(ErrorLogConsumer.INSTANCE)
                                .toMaybe()
                                .onErrorComplete();
                    }
                };

        // Integer.MAX_VALUE passes this check. It is the concurrency given to flatMapMaybe below,
        // so overlapping prediction requests all run at once and their results can arrive in any
        // order.
        ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");

        final class PredictionHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Prediction prediction = (Prediction) o1;
                // On the main thread, predicting is set first and then the prediction is
                // published.
                HomeViewModel.this.predicting.setValue(Boolean.TRUE);
                HomeViewModel.this.predictionSubject.onNext(prediction);
                return Unit.INSTANCE;
            }

            public PredictionHandler() {
                super(1);
            }
        }

        // Failures here are only logged; no error reaches nestedErrors.
        // The handler sets LiveData values, so the predictions are handed on on the main thread.
        Disposable predictionDisposable =
                SubscribersKt.subscribeBy(
                        predictionSourceSampled.flatMapMaybe(mapper, false, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()),
                        ErrorLogFunction.INSTANCE,
                        EmptyAction.INSTANCE,
                        new PredictionHandler()
                );

        this.compositeDisposable.add(predictionDisposable);
    }

    /**
     * Fetches the server's remote setting for the selected place, applies it or falls back to the
     * local setting, then refreshes the AI settings through startAiCommand. With showProgress,
     * enabled turns TRUE on subscribe and FALSE after the stream ends, whether it succeeded or
     * failed.
     */
    public final void loadRemoconSetting(boolean showProgress) {
        Observable responseObservable = this.selectedPlaceIdDebounced
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object o1) {
                        if (showProgress) {
                            HomeViewModel.this.enabled.onNext(Boolean.TRUE);
                        }
                    }
                })
                .flatMapSingle(new Function() {
                    @Override
                    public Object apply(Object o1) {
                        Integer it = (Integer) o1;
                        ApiServiceHolder holder = HomeViewModel.this.remoconSettingService;
                        int placeId = it;
                        // The request always names the air-conditioner device.
                        int deviceId = DeviceID.AIRCON.getApiValue();
                        RemoConRepository api = holder.apiService;
                        return api.authManager.credentials()
                                .map(new RemoconSettingRequestMapper<>(api, placeId, deviceId))
                                .flatMap(new RemoconSettingCall<>(api));
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public final void run() {
                        if (showProgress) {
                            HomeViewModel.this.enabled.onNext(Boolean.FALSE);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

        final class RemoconSettingErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Throwable throwable = (Throwable) o1;
                // An ApiError goes to nestedErrors. Other failures, such as the place-id timeout,
                // are logged, and the screen then shows the local temperature and mode if a
                // setting is loaded.
                if (throwable instanceof ApiError) {
                    HomeViewModel.this.nestedErrors.onNext(throwable);
                } else {
                    Timber.e(throwable);
                    if (HomeViewModel.this.settings != null) {
                        Timber.e(throwable);
                        HomeViewModel.this.targetTemp.setValue(HomeViewModel.this.requireSettings().getTemp());
                        Number mode = HomeViewModel.this.requireSettings().getMode();
                        if (mode != null) {
                            HomeViewModel.this.modeSubject.onNext(ACKeyCode.Companion.fromValue(mode.intValue()));
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public RemoconSettingErrorHandler() {
                super(1);
            }
        }

        final class RemoconSettingHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                RemoConResponse.RemoconSettingResponse response = (RemoConResponse.RemoconSettingResponse) o1;
                String temperatureText = response.stTemp;
                Integer temperature;
                if (temperatureText != null) {
                    temperature = kotlin.text.StringsKt.toIntOrNull(temperatureText);
                } else {
                    temperature = null;
                }
                // The server's values apply only when isExists is TRUE, stTemp parses as an int
                // and stMode is present; for example, an stTemp of "abc" parses to null, so the
                // local setting is shown instead.
                if (Intrinsics.areEqual(response.isExists, Boolean.TRUE) && temperature != null && response.stMode != null) {
                    HomeViewModel.this.targetTemp.setValue(temperature);
                    HomeViewModel.this.requireSettings().setTemp(temperature);
                    String modeKeyId = response.stMode;
                    ACKeyCode code = ACKeyCode.MODE_COOL;
                    // Only the COOL and HEAT key ids change the mode; any other stMode keeps the
                    // current mode, while the server temperature is still applied and saved.
                    if (!Intrinsics.areEqual(modeKeyId, code.getKeyId())) {
                        code = ACKeyCode.MODE_HEAT;
                        if (Intrinsics.areEqual(modeKeyId, code.getKeyId())) {
                            HomeViewModel.this.modeSubject.onNext(code);
                            HomeViewModel.this.requireSettings().setMode(code.getValue());
                        }
                    } else {
                        HomeViewModel.this.modeSubject.onNext(code);
                        HomeViewModel.this.requireSettings().setMode(code.getValue());
                    }
                    HomeViewModel.this.repository.save(HomeViewModel.this.requireSettings());
                } else {
                    // Fallback: shows the local temperature and mode without saving. If settings
                    // is still null, requireSettings throws here; RxJava passes that exception to
                    // the error handler, which only logs it.
                    HomeViewModel.this.targetTemp.setValue(HomeViewModel.this.requireSettings().getTemp());
                    Number mode = HomeViewModel.this.requireSettings().getMode();
                    if (mode != null) {
                        HomeViewModel.this.modeSubject.onNext(ACKeyCode.Companion.fromValue(mode.intValue()));
                    }
                }
                // Runs after either branch, so the AI settings are fetched for the mode that has
                // just been set.
                HomeViewModel.this.startAiCommand(showProgress);
                return Unit.INSTANCE;
            }

            public RemoconSettingHandler() {
                super(1);
            }
        }

        // No completion handler is given: the stream emits at most one response, because the place
        // id is taken once.
        Disposable disposable = responseObservable.subscribe(new RemoconSettingHandler()::invoke, new RemoconSettingErrorHandler()::invoke);
        compositeDisposable.add(disposable);
    }

    /**
     * Vibrates if the preference allows, sends keyCode with the given settings to the selected
     * place, and on success refreshes the AI settings without showing progress.
     */
    public final void vibrateAndSend(
        ACKeyCode keyCode,
        RemoConSetting settings
    ) {
        // Vibration is skipped unless the "vibrator" preference in the default SharedPreferences
        // is true; it is off when the preference is absent.
        if (PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext()).getBoolean("vibrator", false)) {
            Intent intent = new Intent(application.getApplicationContext(), VibrateService.class);

            // From API level 26 the vibration is queued through VibrateService.enqueueVibrate; on
            // earlier levels the service is started directly.
            if (Build.VERSION.SDK_INT >= 26) {
                Context applicationContext = application.getApplicationContext();

                VibrateService.enqueueVibrate(applicationContext, intent);
            } else {
                application.getApplicationContext().startService(intent);
            }
        }

        final class EmitErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Throwable t = (Throwable) o1;
                // An ApiError from the send reaches nestedErrors. Other failures, such as the place
                // id timeout, are just logged.
                if (t instanceof ApiError) {
                    HomeViewModel.this.nestedErrors.onNext(t);
                } else {
                    Timber.e(t);
                }
                return Unit.INSTANCE;
            }

            public EmitErrorHandler() {
                super(1);
            }
        }

        final class EmitCompleteHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                HomeViewModel.this.startAiCommand(false);
                return Unit.INSTANCE;
            }

            public EmitCompleteHandler() {
                super(0);
            }
        }

        Disposable disposable = SubscribersKt.subscribeBy(this.selectedPlaceIdDebounced
                .flatMapCompletable(
                        new Function() {
                            @Override
                            public Object apply(Object o1) {
                                Integer placeId = (Integer) o1;
                                RemoConEmitService remoConEmitService = HomeViewModel.this.remoConEmitService;

                                // The emit receives the place id, the AIRCON device, the key's
                                // numeric value and the settings object exactly as the caller
                                // passed it.
                                return remoConEmitService
                                        .emit(
                                                placeId.intValue(),
                                                DeviceID.AIRCON,
                                                keyCode.getValue(),
                                                settings,
                                                null
                                        );
                            }
                        }
                )
                .observeOn(AndroidSchedulers.mainThread()), new EmitErrorHandler(), new EmitCompleteHandler());

        compositeDisposable.add(disposable);
    }

    /**
     * Returns the element after code in codes and wraps to the first after the last; for example,
     * [A, B, C] with C gives A. A code missing from the list has index -1, so the first element is
     * returned, and an empty list throws IndexOutOfBoundsException.
     */
    public static final ACKeyCode nextKeyCode(HomeViewModel viewModel, List codes, ACKeyCode code) {
        int index = codes.indexOf(
                code
        );
        int nextIndex = index < codes.size() - 1 ? index + 1 : 0;

        ACKeyCode element = (ACKeyCode) codes.get(nextIndex);

        return element;
    }

    /**
     * Fetches the AI settings for the selected place in the stored mode and publishes them to
     * aiSettingsLive. It makes no request when the stored mode is null, unknown to ACKeyCode, or
     * without a key id. Because it reads settings through requireSettings, it throws if no place
     * setting has been loaded.
     */
    public final void startAiCommand(boolean showProgress) {
        Integer mode = requireSettings().getMode();
        if (mode == null) {
            return;
        }

        ACKeyCode keyCode = ACKeyCode.Companion.fromValue(mode);
        if (keyCode == null) {
            return;
        }
        String stMode = keyCode.getKeyId();
        if (stMode == null) {
            return;
        }

        Observable settingsObservable = this.selectedPlaceIdDebounced.doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o1) {
                if (showProgress) {
                    HomeViewModel.this.enabled.onNext(Boolean.TRUE);
                }
            }
        })
                .flatMapSingle(new Function() {
                    @Override
                    public Object apply(Object o1) {
                        Integer placeId = (Integer) o1;
                        return HomeViewModel.this.aiService.fetchSettings(
                                placeId,
                                stMode
                        );
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public final void run() {
                        if (showProgress) {
                            HomeViewModel.this.enabled.onNext(Boolean.FALSE);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

        final class AiSettingsErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Throwable t = (Throwable) o1;
                if (t instanceof ApiError) {
                    HomeViewModel.this.nestedErrors.onNext(t);
                } else {
                    Timber.e(t);
                }
                return Unit.INSTANCE;
            }

            public AiSettingsErrorHandler() {
                super(1);
            }
        }

        final class AiSettingsHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                AiSettings aiSettings = (AiSettings) o1;
                HomeViewModel.this.aiSettingsLive.setValue(aiSettings);
                return Unit.INSTANCE;
            }

            public AiSettingsHandler() {
                super(1);
            }
        }

        // Only onComplete is left null, so completion does nothing while errors go to
        // AiSettingsErrorHandler.
        Disposable disposable = subscribeWithDefaults(
            settingsObservable,
            new AiSettingsErrorHandler(),
                null,
                new AiSettingsHandler(),
                2
        );

        compositeDisposable.add(disposable);
    }

    /**
     * Reads room temperature and humidity for the selected place and pushes both strings on the
     * main thread; every error, including the place-id timeout, is only logged.
     */
    public final void loadAirCondition(boolean showProgress) {
        Disposable disposable = this.selectedPlaceIdDebounced.doOnSubscribe(
            new Consumer() {
                @Override
                public void accept(Object o1) {
                    if (showProgress) {
                        HomeViewModel.this.enabled.onNext(Boolean.TRUE);
                    }
                }
            }
        ).flatMapSingle(new Function() {
            @Override
            public Object apply(Object o1) {
                Integer placeId = (Integer) o1;
                AirConditionService service = HomeViewModel.this.airConditionService;
                int placeIdValue = placeId;
                AirConditionCall call = new AirConditionCall<>(service, placeIdValue);
                // Single.defer builds the request separately for each subscription, once the place
                // id has arrived.
                return Single.defer(call);
            }
        }).doAfterTerminate(
            new Action() {
                @Override
                public final void run() {
                    if (showProgress) {
                        HomeViewModel.this.enabled.onNext(Boolean.FALSE);
                    }
                }
            }
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(new Consumer() {
            @Override
            public void accept(Object o1) {
                AirCondition airCondition = (AirCondition) o1;
                String roomTemperature = airCondition.component1();
                String humidity = airCondition.component2();
                HomeViewModel.this.roomTemperature.setValue(roomTemperature);
                HomeViewModel.this.humidity.setValue(humidity);
            }
        }, ErrorLogConsumer.INSTANCE);
        compositeDisposable.add(disposable);
    }

    /**
     * Starts AI for the selected place in the mode currently shown (currentKeyCode, not the stored
     * setting), with enable passed through to StartAiFunction. enabled turns TRUE and then FALSE
     * around the request whatever the arguments, and success calls startAiCommand with progress
     * shown.
     */
    public final void startAiRequest(boolean enable) {
        ACKeyCode keyCode = currentKeyCode.getValue();
        if (keyCode == null) {
            return;
        }
        String stMode = keyCode.getKeyId();
        if (stMode == null) {
            return;
        }

        final class StartAiErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Throwable t = (Throwable) o1;
                if (t instanceof ApiError) {
                    HomeViewModel.this.nestedErrors.onNext(t);
                } else {
                    Timber.e(t);
                }
                return Unit.INSTANCE;
            }

            public StartAiErrorHandler() {
                super(1);
            }
        }

        final class StartAiCompleteHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                HomeViewModel.this.startAiCommand(true);
                return Unit.INSTANCE;
            }

            public StartAiCompleteHandler() {
                super(0);
            }
        }

        Disposable disposable = SubscribersKt.subscribeBy(this.selectedPlaceIdDebounced.doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o1) {
                HomeViewModel.this.enabled.onNext(Boolean.TRUE);
            }
        }).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o1) {
                Integer placeId = (Integer) o1;
                AiSettingsRepository aiRepository = HomeViewModel.this.aiService;
                // One settings version is taken for the start request; andThen fetches the
                // settings only after the start completes, and a failure in either step skips the
                // rest and reaches StartAiErrorHandler.
                return aiRepository.settingsRepository.version.take(1L)
                        .flatMapCompletable(new StartAiFunction<>(aiRepository, placeId.intValue(), enable, stMode))
                        .andThen(aiRepository.settingsRepository.fetchSettings());
            }
        }).doAfterTerminate(new Action() {
            @Override
            public final void run() {
                HomeViewModel.this.enabled.onNext(Boolean.FALSE);
            }
        }).observeOn(AndroidSchedulers.mainThread()), new StartAiErrorHandler(), new StartAiCompleteHandler());

        compositeDisposable.add(disposable);
    }

    /**
     * Mirrors startAiRequest but uses StopAiFunction; completion likewise calls
     * startAiCommand(true) to show the new AI state.
     */
    public final void stopAiRequest(boolean enable) {
        ACKeyCode keyCode = currentKeyCode.getValue();
        if (keyCode == null) {
            return;
        }
        String stMode = keyCode.getKeyId();
        if (stMode == null) {
            return;
        }

        final class StopAiErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                Throwable t = (Throwable) o1;
                if (t instanceof ApiError) {
                    HomeViewModel.this.nestedErrors.onNext(t);
                } else {
                    Timber.e(t);
                }
                return Unit.INSTANCE;
            }

            public StopAiErrorHandler() {
                super(1);
            }
        }

        final class StopAiCompleteHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                HomeViewModel.this.startAiCommand(true);
                return Unit.INSTANCE;
            }

            public StopAiCompleteHandler() {
                super(0);
            }
        }

        Disposable disposable = SubscribersKt.subscribeBy(this.selectedPlaceIdDebounced.doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o1) {
                HomeViewModel.this.enabled.onNext(Boolean.TRUE);
            }
        }).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o1) {
                Integer placeId = (Integer) o1;
                AiSettingsRepository aiRepository = HomeViewModel.this.aiService;
                // As in startAiRequest: one version is taken, the stop request runs, and the
                // settings are fetched only after it succeeds.
                return aiRepository.settingsRepository.version.take(1L)
                        .flatMapCompletable(new StopAiFunction<>(aiRepository, placeId.intValue(), enable, stMode))
                        .andThen(aiRepository.settingsRepository.fetchSettings());
            }
        }).doAfterTerminate(new Action() {
            @Override
            public final void run() {
                HomeViewModel.this.enabled.onNext(Boolean.FALSE);
            }
        }).observeOn(AndroidSchedulers.mainThread()), new StopAiErrorHandler(), new StopAiCompleteHandler());

        compositeDisposable.add(disposable);
    }

    /**
     * Completes the subjects after super.onCleared(); any subscriber still attached receives
     * onComplete.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.predictionInputSubject.onComplete();
        this.eventSubject.onComplete();
        this.aiKeySubject.onComplete();
        this.predictionSubject.onComplete();
        this.selectedPlaceId.onComplete();
    }

    /**
     * 値が存在し、かつ実際に選択可能な値の中に存在する場合には返却値として返す
     * そうでなければ、選択可能な KeyCode の候補から取り出す
     */
    public final Integer pickValidCode(
            Integer value,
            List<? extends ACKeyCode> validCodes,
            List<? extends ACKeyCode> candidates) {

        boolean valid;
        if (value == null) {
            valid = false;
        } else {
            valid = false;
            // A value counts as valid only when some code in validCodes has the same getValue();
            // for example, value 3 with valid codes of values 1 and 3 returns 3.
            boolean empty = validCodes instanceof Collection && validCodes.isEmpty();
            if (!empty) {
                for (ACKeyCode code : validCodes) {
                    if (code.getValue() == value.intValue()) {
                        valid = true;
                        break;
                    }
                }
            }
        }
        if (valid) {
            return value;
        } else {
            // Otherwise the first entry of candidates, in candidates' order, that validCodes
            // contains is chosen; for example, candidates [A, B, C] with valid codes [C, B] give
            // B's value. No match, which includes an empty validCodes, returns null.
            for (ACKeyCode code : candidates) {
                if (validCodes.contains(code)) {
                    ACKeyCode keyCode = code;
                    return keyCode != null ? keyCode.getValue() : null;
                }
            }
            return null;
        }
    }

    /**
     * Returns settings, or throws Kotlin's UninitializedPropertyAccessException naming "settings";
     * the call on the throw path always throws, so the throw null after it is never reached.
     */
    public final RemoConSetting requireSettings() {
        RemoConSetting settings = this.settings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }

        return settings;
    }

    /**
     * 設定温度を保存し、エアコンへ送信する
     */
    public final void setTemperature(int clickedTemperature, ACKeyCode clickedKeyCode) {
        targetTemp.setValue(clickedTemperature);
        RemoConSetting settings = this.requireSettings();
        settings.setTemp(clickedTemperature);
        repository.save(requireSettings());
        vibrateAndSend(clickedKeyCode, requireSettings());
    }

    // The names under which the screen, its binding and the helpers of this package reach the
    // members above.

    public final RemoConSettingRepository preferencesRepository;

    /** The hours until going out (terminal info), offered in the picker of temperatureRange. */
    public final LiveData<Integer> timeToGoOut;

    /** The choices of the time-to-go-out picker: 1 to 24 hours. */
    public static final List<Integer> temperatureRange = VALUE_RANGE;

    /**
     * Same object as aiSettingsLive.
     */
    public final MutableLiveData<AiSettings> aiSettings;

    /**
     * Same LiveData as currentKeyCode.
     */
    public final LiveData<ACKeyCode> aiKeyCode;

    /** Asks the screen to offer the AI training dialog for the settings and mode. */
    public final PublishSubject<Pair<AiSettings, ACKeyCode>> aiTrainingSubject;

    /** The mode, fan and swing lists that the mode, fan and swing buttons cycle through. */
    public final AircondButtons aircondButtons;

    /**
     * Returns aiKeySubject, which is the same instance as aiTrainingSubject.
     */
    public final PublishSubject<Pair<AiSettings, ACKeyCode>> getShowAiTrainingSubject() {
        return aiKeySubject;
    }

    /** The electricity bill dialog's input: the latest prediction and the time to go out. */
    public final PublishSubject<Pair<Prediction, String>> getShowElectricBillSubject() {
        return predictionInputSubject;
    }

    /** The pickers the screen is asked to show. */
    public final Observable<PickerModel> getShowPickerSubject() {
        // ofType both filters and casts, so event kinds other than PickerModel never reach this
        // stream.
        return eventSubject.ofType(PickerModel.class);
    }

    /**
     * Stores hours as the time to go out of this terminal (the settings version is named in the
     * update), then fetches the settings again so timeToGoOut shows it. Progress is shown until
     * the request ends; a failure goes to errors.
     */
    public final void setTimeToGoOut(int hours) {
        enabled.onNext(Boolean.TRUE);
        // Unlike the place-scoped requests, this does not wait for a place id; it takes one
        // settings version, sends the hours, then fetches the settings again, and completion does
        // nothing.
        Disposable disposable = SubscribersKt.subscribeBy(
                terminalInfoManager.settingsRepository.version.take(1L)
                        .flatMapCompletable(new terminalinfo.TerminalInfoSender<>(terminalInfoManager, hours))
                        .andThen(terminalInfoManager.settingsRepository.fetchSettings())
                        .doAfterTerminate(() -> enabled.onNext(Boolean.FALSE))
                        .observeOn(AndroidSchedulers.mainThread()),
                new ErrorForwardLambda(this), EmptyAction.INSTANCE);
        compositeDisposable.add(disposable);
    }

    /**
     * Same as loadRemoconSetting, under the name the screen calls.
     */
    public final void fetchRemoconSetting(boolean showProgress) {
        loadRemoconSetting(showProgress);
    }

    /**
     * Same as vibrateAndSend, under the name the screen calls.
     */
    public final void sendKeyCode(ACKeyCode keyCode, RemoConSetting settings) {
        vibrateAndSend(keyCode, settings);
    }

    /**
     * Subscribes onNext, onError and onComplete to source on the terms of rxkotlin's subscribeBy:
     * a null handler (its bit set in defaults: 1 onError, 2 onComplete, 4 onNext) does nothing,
     * except that an error without a handler goes to RxJavaPlugins.
     */
    private static Disposable subscribeWithDefaults(Flowable source, Function1 onError, Function0 onComplete, Function1 onNext, int defaults) {
        return source.subscribe(nextConsumer(onNext), errorConsumer(onError), completeAction(onComplete));
    }

    private static Disposable subscribeWithDefaults(Observable source, Function1 onError, Function0 onComplete, Function1 onNext, int defaults) {
        return source.subscribe(nextConsumer(onNext), errorConsumer(onError), completeAction(onComplete));
    }

    private static Consumer nextConsumer(Function1 onNext) {
        // A null onNext becomes RxJava's empty consumer; otherwise the Kotlin function's invoke is
        // adapted and its Unit result is discarded.
        return onNext == null ? io.reactivex.internal.functions.Functions.emptyConsumer() : (Consumer) onNext::invoke;
    }

    private static Consumer<Throwable> errorConsumer(Function1 onError) {
        // ON_ERROR_MISSING passes the error to RxJavaPlugins.onError wrapped in
        // OnErrorNotImplementedException.
        return onError == null ? io.reactivex.internal.functions.Functions.ON_ERROR_MISSING : (Consumer<Throwable>) onError::invoke;
    }

    private static Action completeAction(Function0 onComplete) {
        // EMPTY_ACTION ignores completion.
        return onComplete == null ? io.reactivex.internal.functions.Functions.EMPTY_ACTION : (Action) onComplete::invoke;
    }
}
