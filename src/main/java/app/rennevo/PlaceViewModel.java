/*
 * Exposes the place name from PlaceManager as LiveData and clears the shared batch info whenever
 * the selection moves to a different place. The subscription is added to the inherited
 * compositeDisposable. onCleared calls super.onCleared first and then completes the event subject.
 */
package app.rennevo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.rxkotlin.DisposableKt;

import dialogs.AcScheduleViewModel;

import io.reactivex.disposables.Disposable;

import subjects.EventSubject;

import place.PlaceManager;
import place.PlaceStatus;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PlaceViewModel extends AcScheduleViewModel {
    /**
     * fromPublisher subscribes to placeManager.placeName only while the LiveData is active, that
     * is, while it has an active observer.
     */
    public final LiveData<String> placeName;
    public final EventSubject<Unit> event;

    public PlaceViewModel(PlaceManager placeManager) {
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        LiveDataReactiveStreams.fromPublisher(placeManager.placeStatus);
        this.placeName = LiveDataReactiveStreams.fromPublisher(placeManager.placeName);
        this.event = new EventSubject<>();
        // clears the batch operation info for each newly selected place
        Disposable disposable = placeManager.placeStatus.ofType(PlaceStatus.Selection.class).distinctUntilChanged(PlaceIdEquality.instance).subscribe(ClearBatchInfoAction.instance::invoke);
        DisposableKt.addTo(disposable, this.compositeDisposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        event.onComplete();
    }
}
