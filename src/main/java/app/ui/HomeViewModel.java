package app.ui;

import androidx.lifecycle.u_2;

import app.extender.router.ExtenderRouter;
import dialogs.AcScheduleViewModel;
import events.EventSubject;

public final class HomeViewModel extends AcScheduleViewModel {
    public final u_2<String> title = new u_2();
    public final u_2<String> message = new u_2();
    public final EventSubject<ExtenderRouter.RouterInstruction> closeSignal = new EventSubject();
    public boolean isFirstLaunch = true;

    @Override
    public void onCleared() {
        super.onCleared();
        // Completes closeSignal when the view model is cleared, so subscribers stop getting router
        // instructions.
        this.closeSignal.onComplete();
    }
}
