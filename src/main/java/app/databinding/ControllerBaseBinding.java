/*
 * Abstract binding base that exposes a controller layout's four image buttons, three layouts, two
 * images and four texts as final fields; it declares no binding variables or setters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ControllerBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageButton firstImageButton;
    public final ConstraintLayout firstLayout;
    public final ImageButton secondImageButton;
    public final TextView firstTextView;
    public final ConstraintLayout secondLayout;
    public final ImageButton thirdImageButton;
    public final ImageView firstImageView;
    public final TextView secondTextView;
    public final ConstraintLayout thirdLayout;
    public final ImageButton fourthImageButton;
    public final ImageView secondImageView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;

    static {
        // Set once to 0 and not read anywhere in this class.
        DEFAULT_VALUE = 0;
    }

    public ControllerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton firstImageButton, ConstraintLayout firstLayout, ImageButton secondImageButton,
            TextView firstCaption, ConstraintLayout firstContainer, TextView firstTextView,
            ConstraintLayout secondContainer, ConstraintLayout secondLayout, ImageButton thirdImageButton,
            TextView secondCaption, ConstraintLayout thirdContainer, ImageView firstImageView,
            TextView secondTextView, ConstraintLayout thirdLayout, ImageButton fourthImageButton,
            TextView thirdCaption, ConstraintLayout fourthContainer, ImageView secondImageView,
            TextView thirdTextView, TextView fourthTextView, ConstraintLayout fifthContainer) {
        // Of the 21 view arguments, 13 are stored; the three captions and five containers are
        // accepted but not kept.
        super(bindingComponent, root, localFieldCount);
        this.firstImageButton = firstImageButton;
        this.firstLayout = firstLayout;
        this.secondImageButton = secondImageButton;
        // Taken from the firstTextView argument, not from firstCaption, which comes before it in
        // the list.
        this.firstTextView = firstTextView;
        this.secondLayout = secondLayout;
        this.thirdImageButton = thirdImageButton;
        this.firstImageView = firstImageView;
        this.secondTextView = secondTextView;
        this.thirdLayout = thirdLayout;
        this.fourthImageButton = fourthImageButton;
        this.secondImageView = secondImageView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

}
