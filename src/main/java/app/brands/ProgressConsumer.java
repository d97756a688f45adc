/*
 * Maps a Boolean stream onto the fragment's progress indicator: true calls showProgress and false
 * calls hideProgress, both BaseFragment methods.
 */
package app.brands;

import kotlin.Unit;

import dialogs.BaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressConsumer extends Lambda implements Function1 {
        public final MakerSelectFragment fragment;

        public ProgressConsumer(MakerSelectFragment makerSelectFragment) {
            super(1);
            this.fragment = makerSelectFragment;
        }

        @Override
        public Object invoke(Object obj) {
            Boolean bool = (Boolean) obj;
            // A null value throws NullPointerException here, so the source must emit only true or
            // false.
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            if (bool) {
                BaseFragment baseFragment = this.fragment;
                int i = MakerSelectFragment.ZERO;
                baseFragment.showProgress();
            } else {
                BaseFragment baseFragment = this.fragment;
                int i2 = MakerSelectFragment.ZERO;
                baseFragment.hideProgress();
            }
            return Unit.INSTANCE;
        }
    }
