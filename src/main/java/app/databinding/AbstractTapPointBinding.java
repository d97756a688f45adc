/*
 * Abstract binding for the tap-point check layout. It holds five TapPointCheckUIImageView
 * direction buttons and an image view, all assigned straight from constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.views.TapPointCheckUIImageView;

public abstract class AbstractTapPointBinding extends ViewDataBinding {
    public final TapPointCheckUIImageView buttonDown;
    public final TapPointCheckUIImageView buttonLeft;
    public final TapPointCheckUIImageView buttonOk;
    public final TapPointCheckUIImageView buttonRight;
    public final TapPointCheckUIImageView buttonUp;
    public final ImageView outsideMoreControlTv;

    /**
     * The five tap-point views are taken positionally as down, left, ok, right, up, followed by
     * the image view. A subclass must pass them in exactly that order.
     */
    public AbstractTapPointBinding(Object object, View view, int localFieldCount, TapPointCheckUIImageView tapPointCheckUIImageView, TapPointCheckUIImageView tapPointCheckUIImageView2, TapPointCheckUIImageView tapPointCheckUIImageView3, TapPointCheckUIImageView tapPointCheckUIImageView4, TapPointCheckUIImageView tapPointCheckUIImageView5, ImageView imageView) {
        super(object, view, localFieldCount);
        this.buttonDown = tapPointCheckUIImageView;
        this.buttonLeft = tapPointCheckUIImageView2;
        this.buttonOk = tapPointCheckUIImageView3;
        this.buttonRight = tapPointCheckUIImageView4;
        this.buttonUp = tapPointCheckUIImageView5;
        this.outsideMoreControlTv = imageView;
    }
}
