/*
 * Ignores every String it receives; its single INSTANCE observes
 * SleepSettingViewModel.bedInTimePlus1h forever and never acts on a value.
 */
package app.beltaren;

import androidx.lifecycle.Observer;

public final class NoOpStringObserverE<T> implements Observer<String> {
    public static final NoOpStringObserverE INSTANCE = new NoOpStringObserverE<>();

    @Override
    public final void onChanged(String o) {}
}
