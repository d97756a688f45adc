/*
 * Holds the good-sleep entries of the selected place as edit items. Place-status selections that
 * carry a non-null list are copied into beltaRenSubject. Its map stage sorts the entries by sort
 * order, turns each into an item through BeltaRenItemConverter, and exposes the result as
 * LiveData. The converter reads currentPlaceId, sceneService, indexSubject and inherited fields at
 * conversion time, so every item shares them. onCleared completes all three subjects.
 */
package app.zennevia;

import androidx.lifecycle.LiveData;

import app.batchoperation2.BeltaRenEditItem;

import app.data.scene.SceneRepository;

import dialogs.AcScheduleViewModel;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;

import place.PlaceManager;
import place.PlaceStatus;

import io.reactivex.rxkotlin.DisposableKt;

import ui.sleepscreen.SleepFragmentNavigator;

import util.AppUtils;

import kotlin.sequences.SequencesKt;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import io.reactivex.subjects.PublishSubject;
import subjects.EventSubject;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public final class BeltaRenEditViewModel extends AcScheduleViewModel {
    public final SceneRepository sceneService;
    public final LiveData<List<BeltaRenEditItem>> selectionItems;
    public final PublishSubject<SleepFragmentNavigator.Destination> eventSubject = PublishSubject.create();
    public final EventSubject<Integer> indexSubject = new EventSubject<>();
    /**
     * The empty default means a subscriber first receives an empty list, and so no items, before
     * any place data arrives.
     */
    public final BehaviorSubject<List<BeltaRenInfo>> beltaRenSubject = BehaviorSubject.createDefault(EmptyList.INSTANCE);
    /**
     * Stays -1 only until the constructor reads placeId. It then follows each later placeId
     * value, so items built later carry the current id.
     */
    public int currentPlaceId = -1;

    public BeltaRenEditViewModel(PlaceManager placeManager, SceneRepository sceneRepository) {
        this.sceneService = sceneRepository;
        // Sorted by sort order, then converted to list items with their index
        Observable observable = this.beltaRenSubject.map(new Function() {
            @Override
            public Object apply(Object o1) {
                List list = (List) o1;
                // mapIndexed hands the converter each sorted entry together with its position.
                return SequencesKt.toList(SequencesKt.mapIndexed(SequencesKt.sortedWith(CollectionsKt.asSequence(list), new SortOrderComparator<>()), new BeltaRenItemConverter(BeltaRenEditViewModel.this)));
            }
        });
        this.selectionItems = AppUtils.observableToLiveData(observable);
        // Read with blockingFirst so the id is set before the constructor returns; this blocks
        // until placeId emits.
        this.currentPlaceId = ((Number) placeManager.placeId.blockingFirst()).intValue();
        DisposableKt.addTo(placeManager.placeId.subscribe(new Consumer() {
            @Override
            public void accept(Object o1) {
                BeltaRenEditViewModel.this.currentPlaceId = ((Number) o1).intValue();
            }
        }), this.disposables);
        // ofType and the non-null filter drop other statuses and any selection without a
        // good-sleep list before the mapper runs.
        Disposable subscribe = placeManager.placeStatus.ofType(PlaceStatus.Selection.class).filter(it -> it.place.getGoodSleeps() != null).map(BeltaRenListMapper.INSTANCE).subscribe(new Consumer() {
            @Override
            public void accept(Object o1) {
                List list = (List) o1;
                if (list != null) {
                    BeltaRenEditViewModel.this.beltaRenSubject.onNext(list);
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE);
        DisposableKt.addTo(subscribe, this.disposables);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.beltaRenSubject.onComplete();
        this.eventSubject.onComplete();
        this.indexSubject.onComplete();
    }
}
