package app.rennevo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;

import dialogs.AcScheduleViewModel;

import io.reactivex.disposables.Disposable;

import event.EventSubject;

import place.PlaceManager;
import place.PlaceStatus;

import kotlin.jvm.internal.Intrinsics;

import app.kotlin.o_2;

public final class PlaceViewModel extends AcScheduleViewModel {
    public final LiveData<String> placeName;
    public final EventSubject<o_2> event;

    public PlaceViewModel(PlaceManager placeManager) {
        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        new r_2<>(placeManager.updates);
        this.placeName = new r_2<>(placeManager.placeName);
        this.event = new EventSubject<>();
        // clears the batch operation info for each newly selected place
        Disposable disposable = z6.h_2.h(placeManager.placeStatus.t(PlaceStatus.Selection.class).k(PlaceIdEquality.instance), null, null, ClearBatchInfoAction.instance, 3);
        u6.j_2.a(disposable, "$this$addTo", this.compositeDisposable, "compositeDisposable", disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The event subject is completed when the view model is cleared, after the parent's
        // cleanup.
        event.onComplete();
    }
}
