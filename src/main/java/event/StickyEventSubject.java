package event;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * A stream of events that keeps the latest one: an observer that subscribes later receives it
 * first, as with a BehaviorSubject without a default value.
 */
public final class StickyEventSubject<T> extends Subject<T> {
    private final Subject<T> events = BehaviorSubject.create();

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        events.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        events.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        events.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        events.onError(e);
    }

    @Override
    public void onComplete() {
        events.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return events.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return events.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return events.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return events.getThrowable();
    }
}
