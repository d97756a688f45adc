/*
 * Receives a Throwable and hands it to the fragment's showError, a BaseFragment method, so the
 * screen reports the failure.
 */
package app.brands;

import kotlin.Unit;

import dialogs.BaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer extends Lambda implements Function1 {
        public final MakerSelectFragment fragment;

        public ErrorConsumer(MakerSelectFragment makerSelectFragment) {
            super(1);
            this.fragment = makerSelectFragment;
        }

        @Override
        public Object invoke(Object obj) {
            Throwable throwable = (Throwable) obj;
            BaseFragment baseFragment = this.fragment;
            // A null throwable fails this check with a NullPointerException before showError is
            // reached.
            Intrinsics.checkNotNullExpressionValue(throwable, "it");
            int i = MakerSelectFragment.ZERO;
            baseFragment.showError(throwable);
            return Unit.INSTANCE;
        }
    }
