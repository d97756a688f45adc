/*
 * Observer that applies each emitted Drawable to the background of the activity's window.
 */
package app.home;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;

// ウィンドウの背景を受け取った Drawable に差し替える
public final class PlaceWindowBackgroundObserver<T> implements Observer {
    public PlaceWindowBackgroundObserver(PlaceRootActivity activity) {
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public void onChanged(Object obj) {
        // Unlike the Boolean observers here, there is no null check, so a null value goes straight
        // to setBackgroundDrawable.
        Drawable drawable = (Drawable) obj;
        PlaceRootActivity place = this.activity;
        place.getWindow().setBackgroundDrawable(drawable);
    }
}
