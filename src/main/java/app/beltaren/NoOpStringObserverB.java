/*
 * Ignores every String it receives; its single INSTANCE observes SleepSettingViewModel.bedInTime
 * forever and never acts on a value.
 */
package app.beltaren;

import androidx.lifecycle.Observer;

public final class NoOpStringObserverB<T> implements Observer<String> {
    public static final NoOpStringObserverB INSTANCE = new NoOpStringObserverB<>();

    @Override
    public final void onChanged(String o) {}
}
