/*
 * Backs a batch-operation selection screen by listening to a PlaceManager and publishing the
 * selected place's batch operations through batchOperationsSubject. Each list in that subject is
 * sorted by sort order and converted into the selectionItems LiveData. Two subscriptions feed the
 * subject: one fires when the place or its AC, TV or lighting code changes and also writes the
 * device into BatchOperationState, and the other fires on each distinct Selection status that has
 * a batch list. Subscriptions go into the inherited disposables, and onCleared completes the four
 * subjects.
 */
package app.dalbevio;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

import dialogs.AcScheduleViewModel;

import io.reactivex.disposables.Disposable;
import app.data.scene.SceneRepository;
import kotlin.Unit;

import app.rennevo.BatchOperationState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;

import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;
import jp.co.norrinex.remotecontroller.model.Place;

import util.AppUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import kotlin.sequences.SequencesKt;

import subjects.EventSubject;
import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.rxkotlin.SubscribersKt;

import io.reactivex.internal.functions.Functions;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import place.PlaceManager;
import place.PlaceStatus;

import kotlin.reflect.KProperty1;

import io.reactivex.rxkotlin.DisposableKt;

import app.batchoperation2.BatchOperationSelectionItem;

/**
 * 一括操作選択のViewModel
 */
public final class DalbeVioViewModel extends AcScheduleViewModel {

    /**
     * The whole pipeline is wired here, so the subscriptions start as soon as the view model is
     * built.
     */
    public DalbeVioViewModel(final Application application, PlaceManager placeManager, SceneRepository sceneService) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(sceneService, "sceneService");
        this.application = application;
        this.sceneService = sceneService;
        // Stays -1 until placeManager.placeId first emits, so items mapped before that carry -1 as
        // their place id.
        currentPlaceId = -1;
        this.completeSignal = new EventSubject<Unit>();
        this.selectedIndexSubject = new EventSubject<Integer>();
        this.tvCodeSubject = new EventSubject<Integer>();
        // Starts from EmptyList.INSTANCE so selectionItems has a list to map before any
        // place is received.
        this.batchOperationsSubject = BehaviorSubject.createDefault(EmptyList.INSTANCE);
        // Each list pushed into the subject is rebuilt into a fresh list of selection items, so
        // the LiveData always shows the latest list in full.
        Observable<List<BatchOperationSelectionItem>> selectionItemsObservable = batchOperationsSubject.map(new Function() {
            /**
             * アイテムのリストの一覧変換処理（List->List)
             */
            @Override
            public Object apply(Object value) {
                List it = (List) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Items are sorted by getSortOrder and then passed one by one with their index to
                // SelectionItemConverter; for example, sort orders 3, 1, 2 come out as the items
                // for 1, 2, 3.
                return SequencesKt.toList(SequencesKt.mapIndexed(SequencesKt.sortedWith(CollectionsKt.asSequence(it), new SortOrderComparator()), new SelectionItemConverter(DalbeVioViewModel.this)));
            }
        });
        Intrinsics.checkNotNullExpressionValue(selectionItemsObservable, "featchBatchOperationlist…tItem).toList()\n        }");
        // The LiveData comes from AppUtils.observableToLiveData, so observers of selectionItems
        // see the mapped lists and not the raw BatchOperationInfo lists.
        this.selectionItems = AppUtils.observableToLiveData(selectionItemsObservable);

        final class PlaceIdObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                // Overwritten on every emitted id; SelectionItemConverter reads it when it builds
                // each item, so items get the id that is current at mapping time.
                currentPlaceId = ((Number) value).intValue();
                return Unit.INSTANCE;
            }

            PlaceIdObserver() {
                super(1);
            }
        }
        // The subscription is added to disposables right after, next to the place subscriptions
        // below.
        Disposable placeIdDisposable = placeManager.placeId.subscribe(new PlaceIdObserver()::invoke);
        DisposableKt.addTo(placeIdDisposable, disposables);
        // Only Selection statuses pass here, so when nothing is selected the BehaviorSubject keeps
        // its last list.
        Flowable selectionFlowable = placeManager.placeStatus.ofType(PlaceStatus.Selection.class);
        KProperty1 placeProperty = PlacePropertyAccessor.PLACE_PROPERTY;
        // PLACE_PROPERTY pulls the place out of each Selection; kind 0 only selects
        // FunctionAdapter's default branch, which behaves like the others.
        Flowable placeFlowable = selectionFlowable.map(new FunctionAdapter(placeProperty, 0));

        // Decides whether two successive places count as the same for distinctUntilChanged; true
        // means the later place is dropped.
        final class PlaceChangeDetector extends FunctionReference implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                Place place = (Place) first;
                Place otherPlace = (Place) second;
                Intrinsics.checkNotNullParameter(place, "p1");
                Intrinsics.checkNotNullParameter(otherPlace, "p2");
                // Place id and the AC, TV and lighting code numbers must all match; areEqual
                // treats two nulls as equal. For example, the same place id with a different TV
                // code number gives false, so the new place passes.
                return place.getPlaceId() == otherPlace.getPlaceId() && Intrinsics.areEqual(place.getDevice().getAcInfo().getCodeNum(),
                        otherPlace.getDevice().getAcInfo().getCodeNum())
                        && Intrinsics.areEqual(TvCodeUtil.getTvCodeNum(place), otherPlace.getDevice().getTvInfo().getCodeNum())
                        && Intrinsics.areEqual(place.getDevice().getLightingInfo().getCodeNum(),
                        otherPlace.getDevice().getLightingInfo().getCodeNum());
            }

            /**
             * The arguments give the reference's arity, receiver, name and JVM signature; the
             * comparison itself runs in invoke.
             */
            PlaceChangeDetector(DalbeVioViewModel viewModel) {
                super(2, viewModel, DalbeVioViewModel.class, "detectChangePlaceOrDevice",
                        "detectChangePlaceOrDevice(Ljp/co/norrinex/remotecontroller/model/Place;Ljp/co/norrinex/remotecontroller/model/Place;)Z",
                        0);
            }
        }
        PlaceChangeDetector changeDetector = new PlaceChangeDetector(this);

        final class PlaceObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                Place it = (Place) value;
                // Writes shared static state: every place that passes the detector records its
                // device here and clears batchInfo, even when it has no batch operations.
                BatchOperationState.selectedDevice = it.getDevice();
                List list = null;
                BatchOperationState.batchInfo = null;
                List<BatchOperationInfo> batchOperations = it.getBatchOperations();
                if (batchOperations != null) {
                    list = CollectionsKt.toMutableList(batchOperations);
                }
                // A place without batch operations pushes nothing, so the subject keeps the
                // previous place's list.
                if (list != null) {
                    batchOperationsSubject.onNext(list);
                }
                return Unit.INSTANCE;
            }

            PlaceObserver() {
                super(1);
            }
        }
        // The first place always passes distinctUntilChanged; later places pass only when
        // PlaceChangeDetector returns false.
        Disposable placeDisposable = placeFlowable.distinctUntilChanged(new BiPredicateAdapter(changeDetector, 0)).subscribe(new PlaceObserver()::invoke);
        DisposableKt.addTo(placeDisposable, disposables);
        // This second path compares whole statuses with equals rather than with
        // PlaceChangeDetector, so it can emit for a Selection that the detector treats as
        // unchanged; the filter drops statuses whose place has no batch list before
        // BatchOperationsMapper copies it.
        var ob = placeManager.placeStatus.distinctUntilChanged().ofType(PlaceStatus.Selection.class).filter(it -> it.place.getBatchOperations() != null).map(BatchOperationsMapper.INSTANCE);
        // Errors are not handled here: Functions.ON_ERROR_MISSING hands them to RxJavaPlugins, and
        // RequestMax requests an unbounded number of items from the Flowable.
        Disposable batchOperationsDisposable = ob.subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                List it = (List) value;
                // Only non-null lists reach onNext, and the upstream filter already removes places
                // without a batch list.
                if (it != null ? true : null != null) {
                    batchOperationsSubject.onNext(it);
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE);
        DisposableKt.addTo(batchOperationsDisposable, disposables);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing the subjects sends onComplete to their subscribers, including the map that
        // feeds selectionItems and the items that received the two shared subjects.
        this.batchOperationsSubject.onComplete();
        this.completeSignal.onComplete();
        this.selectedIndexSubject.onComplete();
        this.tvCodeSubject.onComplete();
    }

    /**
     * Handed to every BatchOperationSelectionItem by SelectionItemConverter, so every item shares
     * this one subject; it is completed in onCleared.
     */
    public final EventSubject<Integer> selectedIndexSubject;

    public final EventSubject<Unit> completeSignal;

    /**
     * Like selectedIndexSubject, one instance is handed to every selection item and is completed
     * in onCleared.
     */
    public final EventSubject<Integer> tvCodeSubject;

    /**
     * 一括操作のアイテムのリスト
     */
    public final BehaviorSubject<List<BatchOperationInfo>> batchOperationsSubject;

    /**
     * 一括操作の選択アイテムのリスト
     */
    public final LiveData<List<BatchOperationSelectionItem>> selectionItems;

    public final Application application;

    /**
     * シーン環境制御サービス
     */
    public final SceneRepository sceneService;

    /**
     * カレントプレイスのID
     */
    public int currentPlaceId;
}
