/*
 * Wraps a source in a RefCountFlowable. A PublishSource is first rebuilt as a
 * BufferedPublishFlowable from its upstream and buffer size, and other sources are wrapped
 * directly.
 */
package app.reactive;

import app.disposable2.Disposable;

import func.ThrowingConsumer;

import operators.BufferedPublishFlowable;
import operators.PublishSource;
import operators.RefCountFlowable;

import streams.Flowable;

public abstract class SafeFlowableAdapter<T> extends Flowable<T> {

    /**
     * Subclasses implement subscribeActual, which is handed a consumer of Disposable.
     */
    public abstract void subscribeActual(ThrowingConsumer<? super Disposable> subscriber);

    public Flowable<T> toSafeFlowable() {
        SafeFlowableAdapter source;

        // A published source is replaced by a buffered publisher over the same upstream before wrapping.
        if (this instanceof PublishSource) {
            PublishSource publishSource = (PublishSource) this;
            source = new BufferedPublishFlowable<>(publishSource.source(), publishSource.bufferSize());
        } else {
            source = this;
        }

        return new RefCountFlowable<>(source);
    }
}
