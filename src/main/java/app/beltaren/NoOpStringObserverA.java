/*
 * Ignores every String it receives; its single INSTANCE observes SleepSettingViewModel.name
 * forever and never acts on a value.
 */
package app.beltaren;

import androidx.lifecycle.Observer;

public final class NoOpStringObserverA<T> implements Observer<String> {
    public static final NoOpStringObserverA INSTANCE = new NoOpStringObserverA<>();

    @Override
    public final void onChanged(String o) {}
}
