/*
 * Ignores every String it receives; its single INSTANCE observes
 * SleepSettingViewModel.bedInTimePlus2h forever and never acts on a value.
 */
package app.beltaren;

import androidx.lifecycle.Observer;

public final class NoOpStringObserverF<T> implements Observer<String> {
    public static final NoOpStringObserverF INSTANCE = new NoOpStringObserverF<>();

    @Override
    public final void onChanged(String o) {}
}
