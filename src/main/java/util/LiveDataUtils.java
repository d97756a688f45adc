package util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * Rx streams as LiveData for the view models: the LiveData subscribes while it has active
 * observers and shows the latest item.
 */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    public static <T> LiveData<T> flowableToLiveData(Flowable<T> flowable) {
        return LiveDataReactiveStreams.fromPublisher(flowable);
    }

    /** LATEST keeps only the newest item while the observer lags. */
    public static <T> LiveData<T> observableToLiveData(Observable<T> observable) {
        return LiveDataReactiveStreams.fromPublisher(observable.toFlowable(BackpressureStrategy.LATEST));
    }
}
