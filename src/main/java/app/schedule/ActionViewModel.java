package app.schedule;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import dialogs.AcScheduleViewModel;

import kotlin.Unit;

import place.PlaceManager;

import subjects.EventSubject;

/**
 * View model of ScheduleActivity: the name of the selected place for the title, and the clicks on
 * the help button, which open the manual.
 */
public final class ActionViewModel extends AcScheduleViewModel {

    /** The selected place's name; empty while no place is selected. */
    public final LiveData<String> textData;

    /** A help button click. */
    public final EventSubject<Unit> clickEvents = new EventSubject<>();

    public ActionViewModel(PlaceManager placeManager) {
        this.textData = LiveDataReactiveStreams.fromPublisher(placeManager.placeName);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        clickEvents.onComplete();
    }
}
