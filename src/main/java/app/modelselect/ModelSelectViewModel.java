/*
 * Holds the model list for a device type and brand and registers the model the user taps.
 * loadModels stores the device type and brand, fetches the models and pushes them into
 * fetchedModelSubject. That subject is sorted by rank, turned into list items by
 * SelectionItemConverter and exposed as the models LiveData. changeModelItem reads the model back
 * from a tapped item, sends the device update for the current place, then emits the device type on
 * deviceIdSubject. Both operations set the inherited enabled subject and send failures to errors.
 * When the selected place's device changes, the current list is sent again.
 */
package app.modelselect;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import dialogs.AcScheduleViewModel;

import devicestate.DeviceStateTracker;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import app.remote.ModelsCall;
import app.remote.ModelsRequestMapper;
import app.remote.RemoConRepository;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Pair;
import util.AppUtils;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.Brand;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.Model;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import livedata.LiveDataExtensions;

import place.PlaceManager;
import place.PlaceStatus;

import device.DeviceService;


import app.batchoperation2.ModelSelectionItem;

/**
 * F01-4 機器選択 画面ViewModel
 */
public final class ModelSelectViewModel extends AcScheduleViewModel {
    /**
     * 機種を設定した機器のDeviceID
     */
    public DeviceID deviceId;

    /**
     * 選択したブランド
     */
    public Brand brand;

    public final Application application;
    public final PlaceManager placeManager;
    public final DeviceService deviceService;
    public final DeviceStateTracker selectModelManager;

    // 場所名
    public final LiveData<String> title;

    public final MutableLiveData<String> mutableTitle;

    /**
     * Starts with an empty list, so models has a value before any load. It also keeps the latest
     * fetched list so it can be sent again.
     */
    public final BehaviorSubject<List<Model>> fetchedModelSubject;

    /**
     * 取得した機種一覧を表示用アイテムに変換したもの
     */
    public final LiveData<List<ModelSelectionItem>> models;

    /**
     * Emits the device type after a successful update in changeModelItem. It keeps no value, so
     * only current subscribers see an emission.
     */
    public final PublishSubject<DeviceID> deviceIdSubject;

    /**
     * [f01_4_list_item]のTemplate文字列
     */
    public final String listItemFormat;

    /**
     * コンストラクタ
     *
     * @param application アプリケーションコンテキストを保持する[Application]
     */
    public ModelSelectViewModel(Application application, PlaceManager placeManager, DeviceService deviceService,
            DeviceStateTracker selectModelManager) {
        super();
        this.application = application;
        this.placeManager = placeManager;
        this.deviceService = deviceService;
        this.selectModelManager = selectModelManager;
        title = LiveDataExtensions.valueToLiveData(placeManager.placeName);
        mutableTitle = new MutableLiveData<>();
        fetchedModelSubject = BehaviorSubject.createDefault(CollectionsKt.emptyList());
        Observable items = fetchedModelSubject.map(new Function() {
            @Override
            public Object apply(Object o) {
                List list = (List) o;
                // ランク順に並べ替えて、リストアイテムに変換する。
                return SequencesKt.toList(SequencesKt.mapIndexed(
                        SequencesKt.sortedWith(CollectionsKt.asSequence(list), new ModelRankComparator<>()),
                        new SelectionItemConverter(ModelSelectViewModel.this)));
            }
        });
        models = LiveDataExtensions.toLiveData(items);
        deviceIdSubject = PublishSubject.create();
        listItemFormat = application.getApplicationContext().getString(R.string.f01_4_list_item);

        // Emitting the same list again reruns the mapping above, so the selected flags are
        // recomputed from the tracker. The null check covers a subject that has already completed.
        final class DeviceChangeHandler implements Function1 {
            @Override
            public Object invoke(Object o) {
                // 取得済みの機種一覧を再送する。
                List<Model> latestList = ModelSelectViewModel.this.fetchedModelSubject.getValue();
                if (latestList != null) {
                    ModelSelectViewModel.this.fetchedModelSubject.onNext(latestList);
                }
                return Unit.INSTANCE;
            }
        }

        // 選択中の場所の機器が変わったら、機種一覧を再送する。
        Disposable disposable = 
                placeManager.placeStatus.ofType(PlaceStatus.Selection.class).map(DeviceExtractor.INSTANCE)
                        .distinctUntilChanged()
                .subscribe(new DeviceChangeHandler()::invoke);
        disposables.add(disposable);
    }

    /** The model rows for the list. */
    public final LiveData<List<ModelSelectionItem>> getModelItems() {
        return this.models;
    }

    /**
     * Loads the models of the brand for the device type (v2/models). The list is shown sorted by
     * rank; errors go to the error stream and leave the list empty.
     */
    public final void loadModels(DeviceID deviceId, Brand brand) {
        // Stored before the request so that the list conversion and changeModelItem use this
        // device type and brand.
        this.deviceId = deviceId;
        this.brand = brand;
        RemoConRepository repository = this.deviceService.repository;
        this.enabled.onNext(true);
        Single<List<Model>> models = repository.authManager.credentials()
                .map(new ModelsRequestMapper<>(repository, deviceId, brand))
                .flatMap(new ModelsCall<>(repository))
                .onErrorReturn(new ErrorRelay<>(this))
                .doOnEvent(new LoadFailedBiConsumer<>(this));
        this.disposables.add(models.subscribe(new ModelListRelay(this)::invoke));
    }

    /**
     * Registers the model of the tapped row for the device type (v2/update/device, LIST); when
     * done, the device type is sent on deviceIdSubject.
     */
    public final void changeModelItem(DeviceID deviceId, ModelSelectionItem item) {
        Model model = (Model) item.extras.get("bundle-key-model");
        // The model is the one SelectionItemConverter stored under this key. brand stays null
        // until loadModels has run. In either case the method returns without touching enabled.
        if (model == null || this.brand == null) {
            return;
        }
        Brand brand = this.brand;
        this.enabled.onNext(true);
        // take(1) uses only the current device. If placeId has not emitted yet, withLatestFrom
        // drops that device, and the Completable completes with no update call while still running
        // the completion handlers.
        Completable update = this.deviceService.device.take(1L)
                .map(device -> AppUtils.toDeviceRequest(device, deviceId, brand, model.getCodeNum()))
                .withLatestFrom(this.placeManager.placeId, Pair::new)
                .flatMapCompletable(new DeviceUpdateMapper<>(this))
                .doOnError(new LoadErrorConsumer<>(this))
                .doOnComplete(() -> this.enabled.onNext(false));
        // deviceIdSubject is notified only on completion. An error goes to errors after
        // LoadErrorConsumer has reset enabled.
        this.disposables.add(update.subscribe(() -> this.deviceIdSubject.onNext(deviceId), new ErrorForwarder(this)::invoke));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing the subjects after super.onCleared ends any remaining subscribers of the list
        // stream and the device-type stream.
        fetchedModelSubject.onComplete();
        deviceIdSubject.onComplete();
    }

    public static final class DeviceExtractor<T, R> implements Function {
        public static final DeviceExtractor INSTANCE = new DeviceExtractor<>();

        @Override
        public Object apply(Object o) {
            PlaceStatus.Selection selection = (PlaceStatus.Selection) o;
            return selection.place.getDevice();
        }
    }
}
