/*
 * Ignores every String it receives; its single INSTANCE observes
 * SleepSettingViewModel.wakeUpTimeMinus1h forever and never acts on a value.
 */
package app.beltaren;

import androidx.lifecycle.Observer;

public final class NoOpStringObserverH<T> implements Observer<String> {
    public static final NoOpStringObserverH INSTANCE = new NoOpStringObserverH<>();

    @Override
    public final void onChanged(String o) {}
}
