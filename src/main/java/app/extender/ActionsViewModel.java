package app.extender;

import dialogs.AcScheduleViewModel;

import app.extender.router.ExtenderRouter;

import app.kotlin.o_2;

public final class ActionsViewModel extends AcScheduleViewModel {
	public final b7.b_2<ExtenderRouter.RouterInstruction> actions = new b7.b_2<>();
	public final b7.b_2<o_2> dialogs = new b7.b_2<o_2>();

    
	/**
	 * Both subjects are completed on clear, ending any subscriber still attached.
	 */
	@Override
	public void onCleared() {
		super.onCleared();
        this.actions.onComplete();
		this.dialogs.onComplete();
    }
}
