package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Card layout views, held as final fields set once in the constructor.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView firstImageView;
    public final Button actionButton;
    public final ConstraintLayout firstLayout;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final ImageView fourthImageView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final Space firstSpace;
    public final Space secondSpace;
    public final TextView thirdTextView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Runs of same-typed parameters mean a swapped argument still compiles. These are four
     * ImageViews, three Spaces and three TextViews. Subclass calls must keep this order.
     */
    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImageView,
            Button actionButton, ConstraintLayout firstLayout, ImageView secondImageView,
            ConstraintLayout footerLayout, ImageView thirdImageView, ImageView fourthImageView,
            TextView firstTextView, TextView secondTextView, Space firstSpace, Space secondSpace,
            TextView thirdTextView, Space thirdSpace) {
        super(bindingComponent, root, localFieldCount);
        this.firstImageView = firstImageView;
        this.actionButton = actionButton;
        this.firstLayout = firstLayout;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.thirdTextView = thirdTextView;
    }

}
