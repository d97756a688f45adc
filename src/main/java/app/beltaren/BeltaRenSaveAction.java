/*
 * Zero-argument callback that saves the captured BeltaRenInfo as the shared selection and then
 * asks the view model's status stream to exit the screen.
 */
package app.beltaren;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

import ui.sleepscreen.SelectedInfoHolder;
import ui.sleepscreen.SleepFragmentNavigator;

import kotlin.Unit;

public final class BeltaRenSaveAction extends Lambda implements Function0 {
    public final SleepSettingViewModel this$0;
    public final BeltaRenInfo $info;

    public BeltaRenSaveAction(SleepSettingViewModel sleepSettingViewModel, BeltaRenInfo beltaRenInfo) {
        super(0);
        this.this$0 = sleepSettingViewModel;
        this.$info = beltaRenInfo;
    }

    @Override
    public Object invoke() {
        SelectedInfoHolder holder = SelectedInfoHolder.INSTANCE;
        // This is assigned before the exit event is emitted, so anything reacting to that event
        // already finds the new info in SelectedInfoHolder.
        SelectedInfoHolder.selectedInfo = this.$info;
        this.this$0.statusSubject.onNext(SleepFragmentNavigator.Destination.ExitDestination.INSTANCE);
        return Unit.INSTANCE;
    }
}
