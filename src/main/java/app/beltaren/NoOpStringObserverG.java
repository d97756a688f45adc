/*
 * Ignores every String it receives; its single INSTANCE observes
 * SleepSettingViewModel.wakeUpTimeMinus2h forever and never acts on a value.
 */
package app.beltaren;

import androidx.lifecycle.Observer;

public final class NoOpStringObserverG<T> implements Observer<String> {
    public static final NoOpStringObserverG INSTANCE = new NoOpStringObserverG<>();

    @Override
    public final void onChanged(String o) {}
}
