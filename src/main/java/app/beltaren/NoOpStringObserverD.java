/*
 * Ignores every String it receives; its single INSTANCE observes
 * SleepSettingViewModel.bedInTimeText forever and never acts on a value.
 */
package app.beltaren;

import androidx.lifecycle.Observer;

public final class NoOpStringObserverD<T> implements Observer<String> {
    public static final NoOpStringObserverD INSTANCE = new NoOpStringObserverD<>();

    @Override
    public final void onChanged(String o) {}
}
