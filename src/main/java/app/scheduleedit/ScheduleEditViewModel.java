/*
 * Holds the selected place's schedules for the schedule edit screen and turns them into list
 * items. Selections from the place manager that carry schedules push their list into scheduleList.
 * Each list pushed there is sorted by sort order, mapped through ConvertSelectionListItemFunction
 * and exposed as the LiveData scheduleItems. setIndex looks up a schedule in the current list and
 * stores the result in ScheduleRepository's static fields. onCleared completes the subjects so
 * their subscribers finish with the view model.
 */
package app.scheduleedit;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.batchoperation2.ScheduleEditItem;

import app.data.scene.SceneRepository;

import io.reactivex.disposables.Disposable;

import kotlin.sequences.SequencesKt;

import io.reactivex.subjects.PublishSubject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import io.reactivex.rxkotlin.DisposableKt;

import dialogs.AcScheduleViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.ScheduleInfo;

import schedule.DetailNavigator;
import schedule.ScheduleRepository;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;

import place.PlaceManager;
import place.PlaceStatus;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;

import util.AppUtils;

public final class ScheduleEditViewModel extends AcScheduleViewModel {
    public final Application application;
    /**
     * -1 only until the constructor reads the place manager's first place id; every built item
     * gets the value current when it is built.
     */
    public int placeId;
    public final PublishSubject<DetailNavigator.Destination> navigationEvents;
    /** The same stream under the name the edit list's binding sends on. */
    public final PublishSubject<DetailNavigator.Destination> editEvents;
    /**
     * The same subject instance is handed to every ScheduleEditItem built from this view model.
     */
    public final PublishSubject<Integer> indexEvents;
    public final SceneRepository sceneService;
    /**
     * Starting with an empty list makes scheduleItems emit an empty list before any place arrives,
     * and gives setIndex a non-null value to search.
     */
    public final BehaviorSubject<List<ScheduleInfo>> scheduleList;
    public final LiveData<List<ScheduleEditItem>> scheduleItems;

    /**
     * Maps a selection to its place's schedules as a List, or null when the place has none.
     */
    public static final class SchedulesMapper<T, R> implements Function {
        public static final SchedulesMapper INSTANCE = new SchedulesMapper<>();

        @Override
        public Object apply(Object o) {
            PlaceStatus.Selection selection = (PlaceStatus.Selection) o;
            Intrinsics.checkNotNullParameter(selection, "it");
            List<ScheduleInfo> schedules = selection.place.getSchedules();
            return schedules != null ? CollectionsKt.toList(schedules) : null;
        }
    }

    public ScheduleEditViewModel(Application application, PlaceManager placeManager, SceneRepository sceneService) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(sceneService, "sceneService");
        this.application = application;
        this.sceneService = sceneService;
        this.navigationEvents = PublishSubject.create();
        this.editEvents = this.navigationEvents;
        this.indexEvents = PublishSubject.create();
        this.scheduleList = BehaviorSubject.createDefault(EmptyList.INSTANCE);
        Observable map = this.scheduleList.map(new Function() {
            @Override
            public Object apply(Object o1) {
                List list = (List) o1;
                Intrinsics.checkNotNullParameter(list, "it");
                // Example: schedules with sort orders 3, 1, 2 become items built in order 1, 2, 3,
                // with mapIndexed supplying positions 0, 1, 2.
                return SequencesKt.toList(SequencesKt.mapIndexed(SequencesKt.sortedWith(CollectionsKt.asSequence(list),
                        new SortOrderComparator<>()), new ConvertSelectionListItemFunction(ScheduleEditViewModel.this)));
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "featchScheduleEditlist\n \u2026tItem).toList()\n        }");
        // Items reach the screen only through this LiveData, built by AppUtils from the mapped
        // stream.
        this.scheduleItems = AppUtils.observableToLiveData(map);
        this.placeId = -1;
        // blockingFirst holds up construction until the place id stream emits a first value.
        this.placeId = ((Number) placeManager.placeId.blockingFirst()).intValue();
        // The filter and the null check below both guard against a null list; an error on this
        // stream is not handled here but goes to RxJava's global error handler.
        Disposable it = placeManager.placeStatus.ofType(PlaceStatus.Selection.class).filter(selection -> selection.place.getSchedules() != null).map(SchedulesMapper.INSTANCE)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o1) {
                        List list = (List) o1;
                        // A place without schedules is skipped before mapping, which keeps the
                        // last list on screen.
                        if (list != null) {
                            ScheduleEditViewModel.this.scheduleList.onNext(list);
                        }
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE);
        // Added to the inherited disposables container so it is disposed along with the other
        // subscriptions there.
        DisposableKt.addTo(it, this.disposables);
    }

    /**
     * Chooses the schedule to edit: the one of the shown list whose index is {@code index}, or
     * none (a new schedule) when the list holds no such schedule.
     */
    public final void setIndex(int index) {
        // Linear search of the shown list; with duplicate indexes the first match wins.
        ScheduleInfo chosen = null;
        List<ScheduleInfo> list = this.scheduleList.getValue();
        if (list != null) {
            for (ScheduleInfo info : list) {
                if (info.getIndex() == index) {
                    chosen = info;
                    break;
                }
            }
        }
        // The index is stored even when no schedule matched, in which case scheduleInfo becomes
        // null.
        ScheduleRepository.index = index;
        ScheduleRepository.scheduleInfo = chosen;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing scheduleList also completes the scheduleItems stream built from it.
        this.scheduleList.onComplete();
        this.navigationEvents.onComplete();
        this.indexEvents.onComplete();
    }
}
