/*
 * Holds the AI settings screen state: the current place name, the cool and heat status texts, and
 * a subject that carries dialog request codes. On construction it follows the place id stream. For
 * each new id it records the id and starts one status fetch for cool and one for heat. fetchStatus
 * reads the recorded placeId when it is called and sets enabled to true and then false around the
 * fetch. It sends the result to CoolHeatStatusUpdater and any error to FetchStatusErrorHandler.
 * Every subscription goes into the inherited disposables container.
 */
package ui.aisettings;
import io.reactivex.subjects.PublishSubject;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ai.AiSettingsRepository;
import dialogs.AcScheduleViewModel;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxkotlin.SubscribersKt;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;
import kotlin.jvm.internal.Intrinsics;
import place.PlaceManager;
import util.AppUtils;

/**
 * ViewModel for managing AI settings.
 */
public final class AiSettingsViewModel extends AcScheduleViewModel {
    public final AiSettingsRepository aiService;
    /**
     * Set from the place id stream, and read by fetchStatus and the reset flow when they run. A
     * fetch started before the first id arrives uses the int default of 0.
     */
    public int placeId;
    public final LiveData<String> placeName;
    /**
     * Starts as an empty string and later holds the bracketed status name that
     * CoolHeatStatusUpdater posts; heatStatus works the same way for heating.
     */
    public MutableLiveData<String> coolStatus;
    public MutableLiveData<String> heatStatus;
    /**
     * A PublishSubject keeps no past values, so a code emitted while nothing is subscribed is lost
     * rather than shown later.
     */
    public final PublishSubject<Integer> resetEvents;
    /** The same subject under the name the layout binding uses. */
    public final PublishSubject<Integer> events;
    /**
     * Mode key used when a reset is confirmed; while it is null, confirming a reset starts
     * nothing.
     */
    public String selectedKeyId;

    /**
     * @param placeManager PlaceManager instance for managing place-related operations.
     * @param aiService AiService instance for accessing AI settings-related operations.
     */
    public AiSettingsViewModel(PlaceManager placeManager, AiSettingsRepository aiService) {
        super();
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(aiService, "aiService");
        this.aiService = aiService;

        this.placeName = AppUtils.flowableToLiveData(placeManager.placeName);
        this.coolStatus = new MutableLiveData<>("");
        this.heatStatus = new MutableLiveData<>("");
        this.resetEvents = PublishSubject.create();
        this.events = this.resetEvents;

        // distinctUntilChanged stops a repeat of the same id from refetching both statuses.
        // placeId must be assigned before the two fetches because fetchStatus reads it.
        Disposable subscribe = placeManager.placeId.distinctUntilChanged().subscribe(new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public void accept(Object obj) {
                int currentPlaceId = ((Integer) obj).intValue();
                AiSettingsViewModel.this.placeId = currentPlaceId;
                AiSettingsViewModel.fetchStatus(AiSettingsViewModel.this, ACKeyCode.MODE_COOL.getKeyId());
                AiSettingsViewModel.fetchStatus(AiSettingsViewModel.this, ACKeyCode.MODE_HEAT.getKeyId());
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(subscribe);
    }

    /**
     * 指定したモードのステータスを取得します。
     */
    public static final void fetchStatus(AiSettingsViewModel viewModel, String modeKeyId) {
        Single aiSettings = viewModel.aiService.fetchAiSettings(viewModel.placeId, modeKeyId);
        Consumer onSubscribe = new FetchLoadingStartConsumer<>(viewModel);
        // Sets enabled to true as soon as the fetch is subscribed, before any result arrives.
        SingleDoOnSubscribe doOnSubscribe = new SingleDoOnSubscribe<>(aiSettings, onSubscribe);
        // doFinally sits before observeOn, so enabled goes back to false on the thread that ends
        // the fetch, whether by success, error or disposal.
        Single withEndAction = doOnSubscribe.doFinally(new FetchLoadingEndAction(viewModel));
        Single single = withEndAction.observeOn(AndroidSchedulers.mainThread());
        // subscribeBy takes the error handler first and the success handler second; the updater
        // keeps modeKeyId so it knows which status text to write.
        Disposable subscribe = SubscribersKt.subscribeBy(single, new FetchStatusErrorHandler(viewModel), new CoolHeatStatusUpdater(viewModel, modeKeyId));
        viewModel.disposables.add(subscribe);
    }

    /** Dialog requests for the screen: 375 cool reset notice, 376 heat reset notice, 377 confirmation. */
    public final PublishSubject<Integer> getShowDialogSubject() {
        return this.resetEvents;
    }

    @Override
    public void onCleared() {
        // Completing the subject ends any screen subscription to dialog codes, and later onNext
        // calls on it have no effect.
        this.resetEvents.onComplete();
    }
}
