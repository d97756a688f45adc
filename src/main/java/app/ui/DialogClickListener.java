/*
 * A dialog OnClickListener that forwards each click to a Kotlin Function2 with the dialog and the
 * clicked which value. It requires the function's result to be non-null.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Tells apart the merged listeners; every variant behaves the same.
    public final int variant;
    public final Function2 action;

    public DialogClickListener(Function2 action, int i) {
        this.variant = i;
        // Every case stores the same action, so the switch only records variant. 0 and any number
        // above 5 take the default branch.
        switch (i) {
            case 1:
                this.action = action;
                return;
            case 2:
                this.action = action;
                return;
            case 3:
                this.action = action;
                return;
            case 4:
                this.action = action;
                return;
            case 5:
                this.action = action;
                return;
            default:
                this.action = action;
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // All branches do the same thing: box which, call action and check the returned value. A
        // positive button click passes DialogInterface.BUTTON_POSITIVE, which is -1.
        switch (this.variant) {
            case 0:
                // checkNotNullExpressionValue throws when action returns null, so the function
                // must return a value such as Unit. A null action fails here on the first click,
                // not at construction.
                Intrinsics.checkNotNullExpressionValue(this.action.invoke(dialogInterface, Integer.valueOf(i)), "invoke(...)");
                return;
            case 1:
                Intrinsics.checkNotNullExpressionValue(this.action.invoke(dialogInterface, Integer.valueOf(i)), "invoke(...)");
                return;
            case 2:
                Intrinsics.checkNotNullExpressionValue(this.action.invoke(dialogInterface, Integer.valueOf(i)), "invoke(...)");
                return;
            case 3:
                Intrinsics.checkNotNullExpressionValue(this.action.invoke(dialogInterface, Integer.valueOf(i)), "invoke(...)");
                return;
            case 4:
                Intrinsics.checkNotNullExpressionValue(this.action.invoke(dialogInterface, Integer.valueOf(i)), "invoke(...)");
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(this.action.invoke(dialogInterface, Integer.valueOf(i)), "invoke(...)");
                return;
        }
    }
}
