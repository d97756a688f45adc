/*
 * A view model holding one event stream of Navigator destinations. onCleared completes that stream
 * after the parent's cleanup so its observers see it end.
 */
package app.sheet;

import app.launch.ui.Navigator;

import subjects.EventSubject;

import dialogs.AcScheduleViewModel;

public final class ClearableViewModel extends AcScheduleViewModel {
    public final EventSubject<Navigator.Destination> subject = new EventSubject<>();

    @Override
    public void onCleared() {
        super.onCleared();
        this.subject.onComplete();
    }
}
