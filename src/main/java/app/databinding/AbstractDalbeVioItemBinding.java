package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Has no view model. It only exposes resolved views for the caller to fill.
 */
public abstract class AbstractDalbeVioItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView acImage;
    public final ImageView lightImage;
    public final Space lightBeforeSpace;
    public final TextView itemName;
    public final ImageButton runButton;
    public final ImageView tvImage;
    public final Space tvBeforeSpace;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the four Space arguments, only the second, as lightBeforeSpace, and the fourth, as
     * tvBeforeSpace, are kept. The others and the ConstraintLayout are dropped.
     */
    public AbstractDalbeVioItemBinding(Object object, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, ImageView imageView3, TextView textView, ImageButton imageButton, Space space, Space space2, Space space3, Space space4) {
        super(object, view, localFieldCount);
        this.acImage = imageView;
        this.lightImage = imageView2;
        this.tvImage = imageView3;
        this.itemName = textView;
        this.runButton = imageButton;
        this.lightBeforeSpace = space2;
        this.tvBeforeSpace = space4;
    }
}
