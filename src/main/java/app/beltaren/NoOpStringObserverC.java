/*
 * Ignores every String it receives; its single INSTANCE observes SleepSettingViewModel.wakeUpTime
 * forever and never acts on a value.
 */
package app.beltaren;

import androidx.lifecycle.Observer;

public final class NoOpStringObserverC<T> implements Observer<String> {
    public static final NoOpStringObserverC INSTANCE = new NoOpStringObserverC<>();

    @Override
    public final void onChanged(String o) {}
}
