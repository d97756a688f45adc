/*
 * Holds the batch operations of the selected place and turns them into list items for an editing
 * screen. Each place Selection whose place has batch operations pushes a list of them into
 * operationsSubject. listItems maps every such list, sorted by sort order, through
 * ConvertSelectionItemFunction into BatchOperationEditItems. setBatchOperationState picks one
 * operation by index, stores it in BatchOperationState.batchInfo and emits a DetailScreen event on
 * selectionSubject. onCleared completes the three subjects after the base cleanup.
 */
package batchoperation;

import androidx.lifecycle.LiveData;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;

import io.reactivex.rxkotlin.DisposableKt;

import dialogs.AcScheduleViewModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;

import app.rennevo.BatchOperationState;
import app.rennevo.ScreenNavigator;

import place.PlaceManager;
import place.PlaceStatus;

import io.reactivex.Observable;

import app.data.scene.SceneRepository;

import kotlin.sequences.SequencesKt;

import io.reactivex.subjects.BehaviorSubject;
import subjects.EventSubject;

import util.AppUtils;

import app.batchoperation2.BatchOperationEditItem;

public final class BatchOperationEditViewModel extends AcScheduleViewModel {
    public final SceneRepository sceneService;
    public final EventSubject<ScreenNavigator.Screen> selectionSubject;
    /**
     * Handed to every list item built from the operations.
     */
    public final EventSubject<Integer> indexSubject;
    /**
     * Starts with an empty list, so the first value mapped into listItems is an empty item list.
     */
    public final BehaviorSubject<List<BatchOperationInfo>> operationsSubject;
    public final LiveData<List<BatchOperationEditItem>> listItems;
    public int selectedIndex;

    public BatchOperationEditViewModel(PlaceManager placeManager, SceneRepository sceneService) {
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(sceneService, "sceneService");
        this.sceneService = sceneService;
        this.selectionSubject = new EventSubject<>();
        this.indexSubject = new EventSubject<>();
        this.operationsSubject = BehaviorSubject.createDefault(EmptyList.INSTANCE);
        Observable map = this.operationsSubject.map(new Function() {
            @Override
            public Object apply(Object obj) {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Example: operations with sort orders 3, 1, 2 come out as the items for 1, 2, 3;
                // the position mapIndexed passes is ignored by the converter.
                return SequencesKt.toList(SequencesKt.mapIndexed(SequencesKt.sortedWith(CollectionsKt.asSequence(list), new SortOrderComparator<>()), new ConvertSelectionItemFunction(BatchOperationEditViewModel.this)));
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "featchBatchOperationEdit…tItem).toList()\n        }");
        this.listItems = AppUtils.observableToLiveData(map);
        this.selectedIndex = -1;
        // blockingFirst waits on the constructing thread until placeId has a value; this place id,
        // not a list position, is what each item receives as selectedIndex.
        this.selectedIndex = ((Number) placeManager.placeId.blockingFirst()).intValue();
        // Only Selection statuses whose place has a non-null batch operation list get through; the
        // subscription is kept in disposables with the others.
        Disposable subscription = placeManager.placeStatus.ofType(PlaceStatus.Selection.class).filter(selection -> selection.place.getBatchOperations() != null).map(OperationsMapper.INSTANCE).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                List list = (List) obj;
                // A null list from the mapper is dropped, so the subject keeps its last list.
                if (list != null) {
                    BatchOperationEditViewModel.this.operationsSubject.onNext(list);
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE);
        DisposableKt.addTo(subscription, this.disposables);
    }

    public static final class OperationsMapper<T, R> implements Function {
        public static final OperationsMapper INSTANCE = new OperationsMapper<>();

        @Override
        public Object apply(Object obj) {
            PlaceStatus.Selection selection = (PlaceStatus.Selection) obj;
            Intrinsics.checkNotNullParameter(selection, "it");
            List<BatchOperationInfo> batchOperations = selection.place.getBatchOperations();
            if (batchOperations != null) {
                return CollectionsKt.toList(batchOperations);
            }
            return null;
        }
    }

    /**
     * Opens the batch operation editor for the shown operation whose index is {@code sceneId}: it
     * becomes BatchOperationState.batchInfo (null when the list holds no such operation).
     */
    public final void setBatchOperationState(int sceneId) {
        BatchOperationInfo chosen = null;
        // Reads the latest pushed list, unsorted; when two operations share the index the earlier
        // one wins, e.g. index 4 in a list with indexes 2, 4, 4 picks the second element.
        List<BatchOperationInfo> list = this.operationsSubject.getValue();
        if (list != null) {
            for (BatchOperationInfo info : list) {
                if (info.getIndex() == sceneId) {
                    chosen = info;
                    break;
                }
            }
        }
        // Set before the event is emitted, so a subscriber handling it already sees the new
        // operation.
        BatchOperationState.batchInfo = chosen;
        this.selectionSubject.onNext(ScreenNavigator.Screen.DetailScreen.instance);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.operationsSubject.onComplete();
        this.selectionSubject.onComplete();
        this.indexSubject.onComplete();
    }
}
