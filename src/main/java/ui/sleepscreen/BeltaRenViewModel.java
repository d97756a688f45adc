/*
 * View model that exposes the selected place's name as LiveData and a completion event subject.
 * Its constructor subscribes to place selections and clears the static
 * SelectedInfoHolder.selectedInfo whenever the selected place id changes. That subscription goes
 * into the inherited disposables, and onCleared completes the completion subject.
 */
package ui.sleepscreen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import dialogs.AcScheduleViewModel;

import io.reactivex.rxkotlin.DisposableKt;

import subjects.EventSubject;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import place.PlaceManager;
import place.PlaceStatus;

import io.reactivex.rxkotlin.SubscribersKt;

public final class BeltaRenViewModel extends AcScheduleViewModel {
    public final LiveData<String> placeName;
    public final EventSubject<Unit> completion;

    @Override
    public void onCleared() {
        super.onCleared();
        // Completes the subject after the base cleanup, so subscribers receive onComplete when the
        // view model is cleared.
        this.completion.onComplete();
    }

    public BeltaRenViewModel(PlaceManager placeManager) {
        super();
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Flowable placeIdFlow = placeManager.placeId;
        LiveDataReactiveStreams.fromPublisher(placeIdFlow);
        Flowable placeNameFlow = placeManager.placeName;
        // fromPublisher subscribes to the flow only while the LiveData has an active observer.
        placeName = LiveDataReactiveStreams.fromPublisher(placeNameFlow);
        completion = new EventSubject<>();
        // 場所が変わったら選択中の情報をクリアする
        Disposable disposable = placeManager.placeStatus.ofType(PlaceStatus.Selection.class).distinctUntilChanged(PlaceIdComparator.INSTANCE).subscribe(ClearInfoAction.INSTANCE::invoke);

        DisposableKt.addTo(disposable, this.disposables);
    }

    /**
     * distinctUntilChanged uses this test to drop a selection whose place id equals the previous
     * one. Selections for places 7, 7 and 9 therefore clear the info twice: once for the first 7
     * and once for 9.
     */
    private static final class PlaceIdComparator<T1, T2> implements BiPredicate {
        public static final PlaceIdComparator INSTANCE = new PlaceIdComparator();

        @Override
        public final boolean test(Object t, Object u) {
            PlaceStatus.Selection t1 = (PlaceStatus.Selection) t;
            PlaceStatus.Selection t2 = (PlaceStatus.Selection) u;
            Intrinsics.checkNotNullParameter(t1, "t1");
            Intrinsics.checkNotNullParameter(t2, "t2");
            return t1.place.getPlaceId() == t2.place.getPlaceId();
        }

        private PlaceIdComparator() {
        }
    }

    /**
     * Ignores the selection it receives and resets the shared static selectedInfo to null.
     */
    private static final class ClearInfoAction extends Lambda implements Function1 {
        public static final ClearInfoAction INSTANCE = new ClearInfoAction();

        public final Object invoke(Object arg) {
            PlaceStatus.Selection selection = (PlaceStatus.Selection) arg;
            SelectedInfoHolder.selectedInfo = null;
            return Unit.INSTANCE;
        }

        private ClearInfoAction() {
            super(1);
        }
    }
}
