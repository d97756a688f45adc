package app.extender.setup;

import app.extender.router.ExtenderRouter;

import dialogs.AcScheduleViewModel;

public final class EventSubject extends AcScheduleViewModel {

    public final b7.b_2<ExtenderRouter.RouterInstruction> actions = new b7.b_2<>();


    @Override
    public void onCleared() {
        super.onCleared();
        // Completing the subject ends every subscriber's stream when the view model is cleared.
        actions.onComplete();
    }
}
