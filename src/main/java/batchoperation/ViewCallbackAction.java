/*
 * Adapts a two-argument Kotlin function to Groupie's OnItemClickListener: on each item click the
 * stored callback runs with the clicked Item and its View. The kind given at construction only
 * picks a switch branch. Every branch in both the constructor and onItemClick does the same thing,
 * so the outcome is the same for any kind.
 */
package batchoperation;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

public final class ViewCallbackAction implements OnItemClickListener {
    /**
     * 0 when built through the one-argument constructor; any int is accepted, and values with no
     * case of their own fall to the default branch.
     */
    public final int kind;
    /**
     * Invoked with the Item and View on every click; its result is only checked for null and then
     * discarded.
     */
    public final Function2 callback;

    /** The form the screens use: a click callback of kind 0. */
    public ViewCallbackAction(Function2<? super Item, ? super View, ?> callback) {
        this(callback, 0);
    }

    public ViewCallbackAction(Function2 callback, int i) {
        this.kind = i;
        // callback is final, so each branch must assign it before returning for the constructor to
        // compile; e.g. kind 3 takes case 3 and kind 42 the default, both storing the same
        // callback.
        switch (i) {
            case 1:
                this.callback = callback;
                return;
            case 2:
                this.callback = callback;
                return;
            case 3:
                this.callback = callback;
                return;
            case 4:
                this.callback = callback;
                return;
            case 5:
                this.callback = callback;
                return;
            case 6:
                this.callback = callback;
                return;
            case 7:
                this.callback = callback;
                return;
            case 8:
                this.callback = callback;
                return;
            case 9:
                this.callback = callback;
                return;
            case 10:
                this.callback = callback;
                return;
            default:
                this.callback = callback;
                return;
        }
    }

    @Override
    public final void onItemClick(Item listItem, View view) {
        // Example: kind 0 takes case 0 and kind 10, which has no case here, takes the default;
        // both run the same checks and call.
        int i = this.kind;
        Function2 action = this.callback;
        switch (i) {
            case 0:
                // Either argument being null makes the Kotlin check throw before the callback
                // runs.
                Intrinsics.checkNotNullParameter(listItem, "p0");
                Intrinsics.checkNotNullParameter(view, "p1");
                // The callback's return value must be non-null; a null return throws after the
                // callback has already run, so its side effects remain.
                Intrinsics.checkNotNullExpressionValue(action.invoke(listItem, view), "invoke(...)");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(listItem, "p0");
                Intrinsics.checkNotNullParameter(view, "p1");
                Intrinsics.checkNotNullExpressionValue(action.invoke(listItem, view), "invoke(...)");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(listItem, "p0");
                Intrinsics.checkNotNullParameter(view, "p1");
                Intrinsics.checkNotNullExpressionValue(action.invoke(listItem, view), "invoke(...)");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(listItem, "p0");
                Intrinsics.checkNotNullParameter(view, "p1");
                Intrinsics.checkNotNullExpressionValue(action.invoke(listItem, view), "invoke(...)");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(listItem, "p0");
                Intrinsics.checkNotNullParameter(view, "p1");
                Intrinsics.checkNotNullExpressionValue(action.invoke(listItem, view), "invoke(...)");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(listItem, "p0");
                Intrinsics.checkNotNullParameter(view, "p1");
                Intrinsics.checkNotNullExpressionValue(action.invoke(listItem, view), "invoke(...)");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(listItem, "p0");
                Intrinsics.checkNotNullParameter(view, "p1");
                Intrinsics.checkNotNullExpressionValue(action.invoke(listItem, view), "invoke(...)");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(listItem, "p0");
                Intrinsics.checkNotNullParameter(view, "p1");
                Intrinsics.checkNotNullExpressionValue(action.invoke(listItem, view), "invoke(...)");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(listItem, "p0");
                Intrinsics.checkNotNullParameter(view, "p1");
                Intrinsics.checkNotNullExpressionValue(action.invoke(listItem, view), "invoke(...)");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(listItem, "p0");
                Intrinsics.checkNotNullParameter(view, "p1");
                Intrinsics.checkNotNullExpressionValue(action.invoke(listItem, view), "invoke(...)");
                return;
            default:
                Intrinsics.checkNotNullParameter(listItem, "p0");
                Intrinsics.checkNotNullParameter(view, "p1");
                Intrinsics.checkNotNullExpressionValue(action.invoke(listItem, view), "invoke(...)");
                return;
        }
    }
}
