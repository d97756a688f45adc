package app.extender;

import dialogs.AcScheduleViewModel;

import app.extender.router.ExtenderRouter;

import kotlin.Unit;

public final class ActionsViewModel extends AcScheduleViewModel {
	public final io.reactivex.subjects.PublishSubject<ExtenderRouter.RouterInstruction> actions = io.reactivex.subjects.PublishSubject.create();
	public final io.reactivex.subjects.PublishSubject<Unit> dialogs = io.reactivex.subjects.PublishSubject.create();

	/**
	 * The answer of the check dialog that dialogs opens: yes goes on to the WPS connection screen
	 * (ShowFirstRegisterIntro); no leaves this screen as it is.
	 */
	public final void dialogResponse(boolean confirmed) {
		if (confirmed) {
			actions.onNext(ExtenderRouter.RouterInstruction.ShowFirstRegisterIntro.INSTANCE);
		}
	}

    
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
