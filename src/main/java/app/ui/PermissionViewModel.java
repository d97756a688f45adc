/*
 * A ViewModel holding the permission-granted state, a closeSignal stream of router instructions
 * and a launcher set after construction. onCleared completes closeSignal after the base cleanup.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;

import app.extender.router.ExtenderRouter;
import dialogs.AcScheduleViewModel;
import subjects.EventSubject;

public final class PermissionViewModel extends AcScheduleViewModel {
    public final MutableLiveData<Boolean> permissionGranted = new MutableLiveData();
    public final EventSubject<ExtenderRouter.RouterInstruction> closeSignal = new EventSubject();
    public ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onCleared() {
        super.onCleared();
        this.closeSignal.onComplete();
    }
}
