package app.ui;

import androidx.lifecycle.MutableLiveData;

import app.extender.router.ExtenderRouter;
import dialogs.AcScheduleViewModel;
import subjects.EventSubject;

public final class HomeViewModel extends AcScheduleViewModel {
    public final MutableLiveData<String> title = new MutableLiveData();
    public final MutableLiveData<String> message = new MutableLiveData();
    public final EventSubject<ExtenderRouter.RouterInstruction> closeSignal = new EventSubject();
    public boolean isFirstLaunch = true;
    /** The Wi-Fi password screen sends its router instructions (ShowSearch) on closeSignal too. */
    public final EventSubject<ExtenderRouter.RouterInstruction> routerInstructions = closeSignal;
    /** Whether the password field shows its text; it starts hidden and the eye icon toggles it. */
    public boolean isPasswordVisible = false;

    @Override
    public void onCleared() {
        super.onCleared();
        // Completes closeSignal when the view model is cleared, so subscribers stop getting router
        // instructions.
        this.closeSignal.onComplete();
    }
}
