/*
 * Holds a PublishSubject of router instructions and completes it after the base onCleared, so
 * every subscriber receives onComplete when the view model is cleared.
 */
package app.extender;

import dialogs.AcScheduleViewModel;

import app.extender.router.ExtenderRouter;

public final class ActionViewModel extends AcScheduleViewModel {
	
	public final io.reactivex.subjects.PublishSubject<ExtenderRouter.RouterInstruction> actions = io.reactivex.subjects.PublishSubject.create();

	@Override
	public void onCleared() {
		super.onCleared();
		actions.onComplete();
	}
    
}
