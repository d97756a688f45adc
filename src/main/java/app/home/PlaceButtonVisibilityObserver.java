/*
 * Observer that switches between actionButton and titleView from one Boolean, keeping exactly one
 * of the two visible.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import kotlin.jvm.internal.Intrinsics;

// 場所ボタンとツールバーのタイトルのどちらか一方を表示する
public final class PlaceButtonVisibilityObserver<T> implements Observer {
    public PlaceButtonVisibilityObserver(PlaceRootActivity activity) {
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value leaves both views as they are.
        if (bool != null) {
            boolean booleanValue = bool;
            View view = this.activity.getBinding().actionButton;
            Intrinsics.checkNotNullExpressionValue(view, "binding.placeButton");
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. True shows the button and hides the
            // title; false does the reverse. INVISIBLE keeps each view's layout space, so the
            // toolbar does not reflow.
            view.setVisibility(!booleanValue ? 4 : 0);
            View view2 = this.activity.getBinding().titleView;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.toolbarTitle");
            view2.setVisibility(booleanValue ? 4 : 0);
        }
    }
}
