/*
 * Static state shared across the screen's classes: the current selection, which BeltaRenViewModel
 * resets to null when the place changes, and the pending destination, which starts as
 * ExitDestination.
 */
package ui.sleepscreen;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

/**
 * 選択中の情報と画面の遷移先を保持する
 */
public final class SelectedInfoHolder {
    /** The single instance, as callers reach the holder through INSTANCE. */
    public static final SelectedInfoHolder INSTANCE = new SelectedInfoHolder();

    public static BeltaRenInfo selectedInfo;
    public static SleepFragmentNavigator.Destination destination = SleepFragmentNavigator.Destination.ExitDestination.INSTANCE;

    public static final void setDestination(final SleepFragmentNavigator.Destination destination) {
        SelectedInfoHolder.destination = destination;
    }
}
