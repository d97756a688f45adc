/*
 * Base Observable whose subclasses implement subscribeActual, which receives a Consumer of
 * Disposable.
 */
package base;

import app.disposable2.Disposable;

import func.Consumer;

import z5.Observable;

public abstract class SubscribeSource<T> extends Observable<T> {

    public abstract void subscribeActual(Consumer<? super Disposable> consumer);
}
