package app.extender2;

import app.extender.router.ExtenderRouter;
import dialogs.AcScheduleViewModel;
import io.reactivex.subjects.PublishSubject;

/**
 * View model of the instruction screen (AddExtenderInstructionFragment). The layout's buttons
 * (ExtenderHelpBinding) put router instructions into routeEvents; the fragment passes them on to
 * the router.
 */
public final class ExtenderViewModel extends AcScheduleViewModel {
    public final PublishSubject<ExtenderRouter.RouterInstruction> routeEvents = PublishSubject.create();

    /** Completing the subject ends the fragment's subscription when the view model is cleared. */
    @Override
    public void onCleared() {
        super.onCleared();
        routeEvents.onComplete();
    }
}
