package progress;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import compat.ViewCompat;

/**
 * Circular image view with an oval background that forwards its animation start and end
 * callbacks to {@link #animationListener}.
 */
public class CircleImageView extends ImageView {

    public Animation.AnimationListener animationListener;
    public int shadowRadius;

    public CircleImageView(Context context, int color) {
        super(context);
        final ShapeDrawable circle;

        final float density = getContext().getResources().getDisplayMetrics().density;

        // 3.5dp converted to whole pixels and truncated; at density 2.0 this is 7.
        shadowRadius = (int) (3.5f * density);
        circle = new ShapeDrawable(new OvalShape());
        // Elevation is 4dp in pixels, so 8 at density 2.0.
        ViewCompat.ElevationHelper.setElevation(this, density * 4.0f);
        // Set the ShapeDrawable's color (this will be our "background" color)
        circle.getPaint().setColor(color);
        ViewCompat.BackgroundHelper.setBackground(this, circle);
    }

    /**
     * The base class runs first, then the listener gets the view's current animation; with no
     * listener set, nothing is forwarded.
     */
    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    /**
     * Same forwarding as the start callback, for the end of the animation.
     */
    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    /**
     * Update the background color of the circle image view.
     *
     * @param color The color to fill the circle with.
     */
    @Override
    public void setBackgroundColor(int color) {
        // Only the oval's paint is recolored; with any other background the call does nothing and
        // does not fall back to the superclass.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
