/*
 * LiveData observer tied to one PlaceRootActivity. Each value it receives is cast to Drawable and
 * applied to that activity's support action bar.
 */
package app.home;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;

// アクションバーの背景を受け取った Drawable に差し替える
public final class ActionBarBackgroundObserver<T> implements Observer {
    public ActionBarBackgroundObserver(PlaceRootActivity activity) {
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public void onChanged(Object obj) {
        Drawable drawable = (Drawable) obj;
        ActionBar supportActionBar = this.activity.getSupportActionBar();
        // getSupportActionBar returns null when the activity has no action bar, and the value is
        // then dropped. A null Drawable is passed on unchanged.
        if (supportActionBar != null) {
            supportActionBar.setBackgroundDrawable(drawable);
        }
    }
}
