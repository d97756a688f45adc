/*
 * Feeds a list screen of good-sleep entries for the selected place. The place manager drives it
 * along two paths: Selection statuses whose place id or device codes changed clear the shared
 * selected entry and push the place's list into beltaRenSubject, while every Selection status with
 * a list also pushes that list on the main thread without clearing anything. Each list in
 * beltaRenSubject is sorted and converted into selection items published as LiveData. The placeId
 * stream sets selectedIndex, which later conversions copy into their items. Every subscription is
 * added to compositeDisposable, and onCleared completes the subjects.
 */
package beltaren;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.dalbevio.BiPredicateAdapter;
import app.dalbevio.FunctionAdapter;
import app.dalbevio.TvCodeUtil;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import dialogs.AcScheduleViewModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.rxkotlin.SubscribersKt;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;
import jp.co.norrinex.remotecontroller.model.Place;

import place.PlaceManager;
import place.PlaceStatus;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import io.reactivex.internal.functions.Functions;

import app.data.scene.SceneRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.sequences.SequencesKt;

import ui.sleepscreen.SelectedInfoHolder;

import io.reactivex.subjects.BehaviorSubject;
import subjects.EventSubject;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;

import util.AppUtils;

import app.batchoperation2.BeltaRenSelectionItem;

public final class BeltaRenViewModel extends AcScheduleViewModel {
    /**
     * Stays -1 until placeManager.placeId first emits; items converted before then carry -1.
     */
    public int selectedIndex = -1;

    public final SceneRepository sceneService;

    public final Application application;

    public final EventSubject<Unit> placeSubject;

    public final EventSubject<Unit> deviceSubject;

    // The names the list's binding (BeltaRenBinding) sends on: the help button (source 1) and the
    // sleep-analysis app button (source 4).
    public final EventSubject<Unit> sleepSubject;

    public final EventSubject<Unit> refreshSubject;

    public final EventSubject<Integer> acSubject;

    public final EventSubject<Integer> tvSubject;

    public final BehaviorSubject<List<BeltaRenInfo>> beltaRenSubject;

    public final LiveData<List<BeltaRenSelectionItem>> beltaRenLiveData;

    public BeltaRenViewModel(Application application,
                       PlaceManager placeManager,
                       SceneRepository sceneService) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(sceneService, "sceneService");
        this.application = application;
        this.sceneService = sceneService;

        placeSubject = new EventSubject();
        deviceSubject = new EventSubject();
        // sleepSubject and refreshSubject are the same objects as placeSubject and deviceSubject,
        // so events sent under either name reach the same subscribers, and onCleared completes
        // them through the original names.
        sleepSubject = placeSubject;
        refreshSubject = deviceSubject;

        acSubject = new EventSubject();

        tvSubject = new EventSubject();

        // Starting with an empty list gives the LiveData an empty item list at once and gives
        // setBeltaRenData a value to read before any place arrives; once onCleared completes the
        // subject, getValue returns null.
        beltaRenSubject = BehaviorSubject.createDefault(EmptyList.INSTANCE);

        // Sorts the entries by sort order and converts each into a list item
        Observable<List<BeltaRenSelectionItem>> fetchSleeplist = beltaRenSubject.map(
                new Function<List<BeltaRenInfo>, List<BeltaRenSelectionItem>>() {
                    @Override
                    public List<BeltaRenSelectionItem> apply(List<BeltaRenInfo> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Example: entries with sort orders 3, 1, 2 come out in the order 1, 2, 3;
                        // mapIndexed passes each new position as the first argument, which
                        // SelectionItemConverter ignores in favour of the entry's own index.
                        List<BeltaRenSelectionItem> list =
                                SequencesKt.toList(
                                        SequencesKt.mapIndexed(
                                                SequencesKt
                                                        .sortedWith(CollectionsKt.asSequence(it) ,
                                                                new BeltaRenSortComparator()),
                                                new SelectionItemConverter(BeltaRenViewModel.this)
                                        ));
                        return list;
                    }
                }
        );
        // Kotlin null check on the mapped Observable; the message is only a label for the failure.
        Intrinsics.checkNotNullExpressionValue(fetchSleeplist, "featchGoodSleeplist\n    \u2026tItem).toList()\n        }");
        beltaRenLiveData = AppUtils.observableToLiveData(fetchSleeplist);


        class ScheduleChangeObserver extends Lambda implements Function1{

            @Override
            public Object invoke(Object value) {
                // Items converted later receive this value; items already built keep the int they
                // were given at construction.
                int i = ((Number) value).intValue();
                selectedIndex = i;
                return Unit.INSTANCE;
            }

            public ScheduleChangeObserver() {
                super(1);
            }
        }
        Disposable placeIdDisposable = placeManager.placeId.subscribe(new ScheduleChangeObserver()::invoke);
        // Adding to compositeDisposable ties the subscription to the view model, so clearing it
        // stops updates.
        DisposableKt.addTo(placeIdDisposable, compositeDisposable);
        // Keeps only Selection statuses and maps each one to its place through
        // PlaceAccessor.PLACE_GETTER.
        Flowable placeFlow = placeManager.placeStatus.ofType(PlaceStatus.Selection.class).map(new FunctionAdapter(PlaceAccessor.PLACE_GETTER, 1));

        // Treats two places as the same when the place and all of its device codes are equal
        final class PlaceChangeComparator extends FunctionReference implements Function2{

            @Override
            public Object invoke(Object o1, Object o2) {

                Place p1 = (Place) o1;
                Place p2 = (Place) o2;
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                // Returns true, meaning the place counts as unchanged and is dropped, only when
                // the place id and the AC, TV and lighting code numbers all match; a null device
                // or info object makes this throw NullPointerException.
                return p1.getPlaceId() == p2.getPlaceId() && Intrinsics.areEqual(p1.getDevice().getAcInfo().getCodeNum(),
                        p2.getDevice().getAcInfo().getCodeNum())
                        && Intrinsics.areEqual(TvCodeUtil.getTvCodeNum(p1), p2.getDevice().getTvInfo().getCodeNum())
                        && Intrinsics.areEqual(p1.getDevice().getLightingInfo().getCodeNum(),
                        p2.getDevice().getLightingInfo().getCodeNum());
            }

            public PlaceChangeComparator(BeltaRenViewModel viewModel) {
                // Arity 2 and this view model as the bound receiver; the name and signature
                // strings only describe the reference for Kotlin reflection, and invoke does not
                // use them.
                super(2, viewModel, BeltaRenViewModel.class, "detectChangePlaceOrDevice", "detectChangePlaceOrDevice(Ljp/co/norrinex/remotecontroller/model/Place;Ljp/co/norrinex/remotecontroller/model/Place;)Z", 0);
            }
        }
        PlaceChangeComparator detectChangePlaceOrDeviceDeviceList = new PlaceChangeComparator(this);

        // Example: two Selection statuses for place 1 with identical codes in a row: the second is
        // dropped, so the selection is not cleared again; changing the AC code lets it through.
        Flowable listObservable = placeFlow.distinctUntilChanged(new BiPredicateAdapter(detectChangePlaceOrDeviceDeviceList, 1));

        class SleepListUpdater extends Lambda implements Function1  {

            @Override
            public Object invoke(Object o) {
                Place place = (Place) o;
                List list = null;
                // Cleared before the list is replaced, because an entry chosen for the previous
                // place or devices does not belong to the list about to be shown.
                SelectedInfoHolder.selectedInfo = null;
                List<BeltaRenInfo> sleeps = place.getGoodSleeps();
                if (sleeps != null) {
                    list = CollectionsKt.toList(sleeps);
                }
                // A place without a good-sleep list still clears the selection but leaves the
                // previously shown list in place.
                if (list != null) {
                    beltaRenSubject.onNext(list);
                }
                return Unit.INSTANCE;
            }

            public SleepListUpdater() {
                super(1);
            }
        }
        Disposable placeDisposable = listObservable.subscribe(new SleepListUpdater()::invoke);
        DisposableKt.addTo(placeDisposable, compositeDisposable);

        Consumer sleepListConsumer = new Consumer() {
                @Override
                public void accept(Object o) {
                    List sleepList = (List) o;
                    if (sleepList != null) {
                        beltaRenSubject.onNext(sleepList);
                    }
                }
            };

        // Unlike the distinct path, this one reacts to every Selection status, so one changed
        // status can push the same list twice, once per path; ON_ERROR_MISSING sends a stream
        // error to RxJava's global error handler, and RequestMax requests without bound.
        Disposable selectionDisposable = placeManager.placeStatus.observeOn(AndroidSchedulers.mainThread()).ofType(PlaceStatus.Selection.class).filter(it -> it.place.getGoodSleeps() != null).map(BeltaRenListMapper.INSTANCE).subscribe(sleepListConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE);
        DisposableKt.addTo(selectionDisposable, compositeDisposable);
    }

    /** Fetches the settings again; the list follows through the place status. */
    public final Completable loadBeltaRenList() {
        return sceneService.getSettings();
    }

    /**
     * Makes the entry of the shown list whose index is {@code index} the selected one, or clears
     * the selection when the list holds no such entry.
     */
    public final void setBeltaRenData(int index) {
        // Matches on each entry's own index field, not its position in the list, and the first
        // match wins; example: entries with indexes 5 and 7 and index 7 select the second, while
        // index 6 clears the selection.
        BeltaRenInfo chosen = null;
        List<BeltaRenInfo> list = beltaRenSubject.getValue();
        if (list != null) {
            for (BeltaRenInfo info : list) {
                if (info.getIndex() == index) {
                    chosen = info;
                    break;
                }
            }
        }
        SelectedInfoHolder.selectedInfo = chosen;
    }

    @Override
    public void onCleared() {
        // Completing the subjects ends their streams, so the LiveData receives no further lists
        // after the view model is cleared.
        super.onCleared();
        beltaRenSubject.onComplete();
        placeSubject.onComplete();
        deviceSubject.onComplete();
        acSubject.onComplete();
        tvSubject.onComplete();
    }
}
