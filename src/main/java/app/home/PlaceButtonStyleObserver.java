/*
 * Observer that takes a Pair of a colour int and a Drawable and applies both to the activity's
 * actionButton.
 */
package app.home;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import kotlin.Pair;

// 場所ボタンの文字色と右側アイコンを更新する
public final class PlaceButtonStyleObserver<T> implements Observer {
    public PlaceButtonStyleObserver(PlaceRootActivity activity) {
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public void onChanged(Object obj) {
        Pair pair = (Pair) obj;
        // A null Pair is ignored.
        if (pair != null) {
            // The first element may be any Number and is truncated by intValue. The second element
            // goes to the right-hand drawable slot, and the left, top and bottom slots are
            // cleared.
            int intValue = ((Number) pair.getFirst()).intValue();
            Drawable drawable = (Drawable) pair.getSecond();
            this.activity.getBinding().actionButton.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
            this.activity.getBinding().actionButton.setTextColor(intValue);
        }
    }
}
