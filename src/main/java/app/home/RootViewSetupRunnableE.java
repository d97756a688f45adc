/*
 * RxJava Action that hides the soft keyboard, using the activity's root view as the anchor.
 */
package app.home;

import android.view.View;

import app.util.AppUtils;
import io.reactivex.functions.Action;
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import kotlin.jvm.internal.Intrinsics;

// ルートビューを基点にキーボードを閉じる
public final class RootViewSetupRunnableE implements Action {
    public RootViewSetupRunnableE(PlaceRootActivity activity) {
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public final void run() {
        // The binding is read when run executes, not at construction, so the root used is whatever
        // the binding holds at that moment.
        View view = this.activity.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        AppUtils.hideKeyboard(view);
    }
}
