package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * Rx streams as LiveData for the smart search screen: subscribed while observed, latest item shown.
 */
public final class LiveDataExt {
    private LiveDataExt() {
    }

    public static <T> LiveData<T> flowableToLiveData(Flowable<T> flowable) {
        return LiveDataReactiveStreams.fromPublisher(flowable);
    }

    /** LATEST keeps only the newest item while the observer lags. */
    public static <T> LiveData<T> observableToLiveData(Observable<T> observable) {
        return LiveDataReactiveStreams.fromPublisher(observable.toFlowable(BackpressureStrategy.LATEST));
    }
}
