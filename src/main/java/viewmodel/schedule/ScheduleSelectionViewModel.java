/*
 * Feeds a LiveData list of schedule selection items for the currently selected place. The place
 * index from the place manager is copied into selectedPlaceIndex. A change of place or of any
 * device code resets the shared ScheduleRepository state and pushes that place's schedules.
 * Separately, every selection that carries schedules pushes them as well. Pushed lists go into
 * schedulesSubject, are sorted by sort order and converted item by item through
 * SelectionItemConverter. Subscriptions join the inherited disposables, and the subjects are
 * completed in onCleared.
 */
package viewmodel.schedule;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.batchoperation2.ScheduleSelectionItem;

import app.dalbevio.BiPredicateAdapter;
import app.dalbevio.FunctionAdapter;
import app.dalbevio.TvCodeUtil;

import app.data.scene.SceneRepository;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import kotlin.sequences.SequencesKt;

import io.reactivex.subjects.BehaviorSubject;
import subjects.EventSubject;

import dialogs.AcScheduleViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import schedule.ScheduleRepository;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.model.Place;
import jp.co.norrinex.remotecontroller.model.ScheduleInfo;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;

import place.PlaceManager;
import place.PlaceStatus;

import kotlin.reflect.KProperty1;

import util.AppUtils;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class ScheduleSelectionViewModel extends AcScheduleViewModel {

    /**
     * Supplies the application context the converter uses to read the not-input string resource.
     */
    public final Application application;

    /**
     * Created here and completed in onCleared; nothing in this class emits on it.
     */
    public final EventSubject<Unit> optionsSubject;

    /**
     * Passed, together with countSubject, into every ScheduleSelectionItem built by
     * SelectionItemConverter.
     */
    public final EventSubject<Integer> selectedIndexSubject;

    public final EventSubject<Integer> countSubject;

    /**
     * Starts with an empty list, so scheduleItems first shows no rows, and replays the latest list
     * to new subscribers.
     */
    public final BehaviorSubject<List<ScheduleInfo>> schedulesSubject;

    public final SceneRepository sceneService;

    /**
     * Rebuilt in full, sorted and converted, each time schedulesSubject emits.
     */
    public final LiveData<List<ScheduleSelectionItem>> scheduleItems;

    /**
     * Holds the place index from placeManager.placeId, and stays -1 until its first emission. The
     * converter reads it while each list is built, so items keep the value current at that moment.
     */
    public int selectedPlaceIndex;

    public ScheduleSelectionViewModel(Application application, PlaceManager placeManager, SceneRepository sceneService) {
        super();

        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(sceneService, "sceneService");

        this.application = application;
        this.sceneService = sceneService;
        optionsSubject = new EventSubject<>();
        selectedIndexSubject = new EventSubject<>();
        countSubject = new EventSubject<>();
        schedulesSubject = (BehaviorSubject.createDefault(EmptyList.INSTANCE));

        // Sorts the schedules by sort order and converts each into a list item
        Observable scheduleListObservable = this.schedulesSubject.map(new Function() {
            @Override
            public Object apply(Object o) {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "it");
                // mapIndexed passes a position to the converter, which ignores it, so row order
                // comes only from SortOrderComparator. Example: sort orders 3, 1 and null become
                // null, 1, 3.
                return SequencesKt.toList(SequencesKt.mapIndexed(
                        SequencesKt.sortedWith(CollectionsKt.asSequence(list), new SortOrderComparator<>()),
                        new SelectionItemConverter(ScheduleSelectionViewModel.this)));
            }
        });
        Intrinsics.checkNotNullExpressionValue(scheduleListObservable,
                "featchSchedulelist\n     …tItem).toList()\n        }");
        this.scheduleItems = (AppUtils.observableToLiveData(scheduleListObservable));
        this.selectedPlaceIndex = (-1);

        final class SelectedPlaceIndexUpdater extends Lambda implements Function1 {

            @Override
            public Object invoke(Object o) {
                int index = ((Number) o).intValue();
                ScheduleSelectionViewModel.this.selectedPlaceIndex = index;
                return Unit.INSTANCE;
            }

            public SelectedPlaceIndexUpdater() {
                super(1);
            }
        }

        Disposable placeIndexDisposable = placeManager.placeId.subscribe(new SelectedPlaceIndexUpdater()::invoke);
        DisposableKt.addTo(placeIndexDisposable, disposables);

        KProperty1 placeAccessor = PlacePropertyAccessor.instance;
        // ofType drops statuses that are not a Selection and casts the rest, so the accessor below
        // sees only Selection receivers.
        Flowable filterAndCast = placeManager.placeStatus.ofType(PlaceStatus.Selection.class);
        // Maps each Selection to its place through the shared PlacePropertyAccessor.
        FunctionAdapter mapper = new FunctionAdapter(placeAccessor, 4);
        Flowable schedulesFlow = filterAndCast.map(mapper);

        final class PlaceChangeDetector extends FunctionReference implements Function2 {

            @Override
            public Object invoke(Object o1, Object o2) {
                Place place = (Place) o1;
                Place place1 = (Place) o2;
                Intrinsics.checkNotNullParameter(place, "p1");
                Intrinsics.checkNotNullParameter(place1, "p2");
                Objects.requireNonNull((ScheduleSelectionViewModel) receiver);
                // Returns true when both places count as the same, which makes
                // distinctUntilChanged drop the newer one. They must share a place id and have
                // equal AC, TV and lighting code numbers. The first place's TV code comes from
                // TvCodeUtil, the second's straight from its device. Example: the same place with
                // only the lighting code changed gives false, so its schedules reload.
                return place.getPlaceId() == place1.getPlaceId()
                        && Intrinsics.areEqual(place.getDevice().getAcInfo().getCodeNum(),
                        place1.getDevice().getAcInfo().getCodeNum())
                        && Intrinsics.areEqual(TvCodeUtil.getTvCodeNum(place), place1.getDevice().getTvInfo().getCodeNum())
                        && Intrinsics.areEqual(place.getDevice().getLightingInfo().getCodeNum(),
                        place1.getDevice().getLightingInfo().getCodeNum());
            }

            public PlaceChangeDetector(ScheduleSelectionViewModel viewModel) {
                super(2, viewModel, ScheduleSelectionViewModel.class, "detectChangePlaceOrDevice",
                        "detectChangePlaceOrDevice(Ljp/co/norrinex/remotecontroller/model/Place;Ljp/co/norrinex/remotecontroller/model/Place;)Z",
                        0);
            }
        }

        Function2 detectChangePlaceOrDevice = new PlaceChangeDetector(this);

        final class SchedulesUpdater extends Lambda implements Function1 {

            @Override
            public Object invoke(Object o) {
                Place place = (Place) o;
                // Sets the repository's static current device and clears its cached schedules,
                // state shared with every other user of ScheduleRepository.
                ScheduleRepository.currentDevice = place.getDevice();
                ScheduleRepository.schedules = null;
                List schedules = place.getSchedules();
                List list;
                // A place without schedules emits nothing, so the previous list stays shown.
                if (schedules != null) {
                    list = CollectionsKt.toMutableList(schedules);
                } else {
                    list = null;
                }

                if (list != null) {
                    ScheduleSelectionViewModel.this.schedulesSubject.onNext(list);
                }

                return Unit.INSTANCE;

            }

            public SchedulesUpdater() {
                super(1);
            }
        }

        // Runs SchedulesUpdater for the first place and for each later place that differs by id or
        // by a device code.
        Disposable placeChangeDisposable = schedulesFlow.distinctUntilChanged(new BiPredicateAdapter(detectChangePlaceOrDevice, 3)).subscribe(new SchedulesUpdater()::invoke);
        DisposableKt.addTo(placeChangeDisposable, disposables);

        // Works independently of change detection: every Selection with schedules pushes a fresh
        // copy, so a changed place can push its list through both subscriptions. The filter is
        // needed because RxJava 2 map rejects a null result, which SchedulesExtractor returns when
        // there are no schedules. An error goes to RxJava's global error handler, and RequestMax
        // requests items without bound.
        Disposable scheduleListDisposable = (placeManager.placeStatus
                .ofType(PlaceStatus.Selection.class).filter(it -> it.place.getSchedules() != null).map(ScheduleSelectionViewModel.SchedulesExtractor.instance)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object t) {
                        List<ScheduleInfo> list = (List<ScheduleInfo>) t;
                        if (list != null)
                        schedulesSubject.onNext(list);

                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE));
        DisposableKt.addTo(scheduleListDisposable, disposables);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Completing the subjects ends the streams built on them, including the one behind
        // scheduleItems.
        schedulesSubject.onComplete();
        optionsSubject.onComplete();
        countSubject.onComplete();
        selectedIndexSubject.onComplete();
    }


    /**
     * Copies the selection's schedules into a new mutable list, or returns null when the place has
     * none. One stateless instance is shared.
     */
    public static final class SchedulesExtractor<T, R> implements Function {
        public static final ScheduleSelectionViewModel.SchedulesExtractor instance;

        @Override
        public final Object apply(Object o) {
            PlaceStatus.Selection it = (PlaceStatus.Selection) o;
            Intrinsics.checkNotNullParameter(it, "it");
            List<ScheduleInfo> schedules = it.place.getSchedules();
            Object result;
            if (schedules != null) {
                result = CollectionsKt.toMutableList(schedules);
            } else {
                result = null;
            }

            return result;
        }

        static {
            ScheduleSelectionViewModel.SchedulesExtractor extractor = new SchedulesExtractor();
            instance = extractor;
        }
    }
}
