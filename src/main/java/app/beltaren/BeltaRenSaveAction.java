package app.beltaren;

import ib.a_2;

import jb.i_2;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

import ui.sleepscreen.SelectedInfoHolder;
import ui.sleepscreen.SleepFragmentNavigator;

import app.kotlin.o_2;

public final class BeltaRenSaveAction extends i_2 implements a_2 {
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
        // The info is stored before the exit destination is emitted, so anything that reads it on
        // exit sees this info.
        SelectedInfoHolder.selectedInfo = this.$info;
        this.this$0.statusSubject.onNext(SleepFragmentNavigator.Destination.ExitDestination.INSTANCE);
        return o_2.a;
    }
}
