/*
 * A shared single instance that accepts any argument, including null, and does nothing but return
 * Unit.
 */
package app.brands;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpConsumer extends Lambda implements Function1 {
        public static final NoOpConsumer INSTANCE = new NoOpConsumer();

        public NoOpConsumer() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return Unit.INSTANCE;
        }
    }
