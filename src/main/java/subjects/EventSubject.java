package subjects;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A stream of one-off events (navigation requests, errors, clicks): each value reaches only the
 * observers subscribed when it is sent, as with a PublishSubject.
 */
public final class EventSubject<T> extends Subject<T> {
    private final Subject<T> events = PublishSubject.create();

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
