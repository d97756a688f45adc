/*
 * Passes each NavAction it receives to the navigator returned by the fragment's getDependency.
 */
package app.brands;

import app.home.PlaceRootNavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectConsumer extends Lambda implements Function1 {
        public final MakerSelectFragment fragment;

        public ItemSelectConsumer(MakerSelectFragment makerSelectFragment) {
            super(1);
            this.fragment = makerSelectFragment;
        }

        @Override
        public Object invoke(Object obj) {
            PlaceRootNavigator.NavAction navAction = (PlaceRootNavigator.NavAction) obj;
            // The navigator is looked up on every call, not cached, so it reflects the fragment's
            // dependency at the moment of the action.
            PlaceRootNavigator placeRootNavigator = this.fragment.getDependency();
            Intrinsics.checkNotNullExpressionValue(navAction, "it");
            placeRootNavigator.handleAction(navAction);
            return Unit.INSTANCE;
        }
    }
