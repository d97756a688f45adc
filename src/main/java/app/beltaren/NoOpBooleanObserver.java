/*
 * Ignores every Boolean it receives; its single INSTANCE observes SleepSettingViewModel.canSave
 * forever, so that field always has an observer.
 */
package app.beltaren;

import androidx.lifecycle.Observer;

public final class NoOpBooleanObserver<T> implements Observer<Boolean> {
    public static final NoOpBooleanObserver INSTANCE = new NoOpBooleanObserver<>();

    @Override
    public final void onChanged(Boolean o) {}
}
