/*
 * Moves delivery of a subject's items onto the Android main thread and returns the resulting
 * Observable, failing with the caller's message if that result is null.
 */
package app.accessory;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.Subject;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveOnUtils {
    @NonNull
    public static final Observable observeOnMainThread(@NonNull Subject source, @NonNull String message) {
        Observable observable = source.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, message);
        return observable;
    }
}
