/*
 * Ignores every String it receives; its single INSTANCE observes
 * SleepSettingViewModel.wakeUpTimeText forever and never acts on a value.
 */
package app.beltaren;

import androidx.lifecycle.Observer;

public final class NoOpStringObserverI<T> implements Observer<String> {
    public static final NoOpStringObserverI INSTANCE = new NoOpStringObserverI<>();

    @Override
    public final void onChanged(String o) {}
}
