/*
 * A view model holding a PublishSubject of router instructions. Clearing the view model completes
 * the subject, so its subscribers receive onComplete.
 */
package app.extender.setup;

import app.extender.router.ExtenderRouter;

import dialogs.AcScheduleViewModel;

public final class EventSubject extends AcScheduleViewModel {

    public final io.reactivex.subjects.PublishSubject<ExtenderRouter.RouterInstruction> actions = io.reactivex.subjects.PublishSubject.create();


    @Override
    public void onCleared() {
        super.onCleared();
        actions.onComplete();
    }
}
