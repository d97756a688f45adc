package app.extender;

import dialogs.AcScheduleViewModel;

import app.extender.router.ExtenderRouter;

public final class ActionViewModel extends AcScheduleViewModel {
	
	public final b7.b_2<ExtenderRouter.RouterInstruction> actions = new b7.b_2<>();

	/**
	 * Completing actions ends the streams of observers still subscribed.
	 */
	@Override
	public void onCleared() {
		super.onCleared();
		actions.onComplete();
	}
    
}
