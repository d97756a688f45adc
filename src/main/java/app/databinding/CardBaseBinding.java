/*
 * Abstract binding for the schedule edit selection item. It exposes a chevron image, a button, a
 * detail layout, three more images, three texts and two spaces as final fields, and bind attaches
 * it to a view that is already inflated.
 */
package app.databinding;

import jp.co.norrinex.remotecontroller.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView itemScheduleEditSelectionChevronRight;
    public final Button itemScheduleEditSelectionDeleteButton;
    public final ConstraintLayout itemScheduleEditSelectionDetailArea;
    public final ImageView itemScheduleEditSelectionImageAc;
    public final ImageView itemScheduleEditSelectionImageLight;
    public final ImageView itemScheduleEditSelectionImageTv;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final Space itemScheduleEditSelectionSpaceLightBefore;
    public final Space itemScheduleEditSelectionSpaceTvBefore;
    public final TextView thirdTextView;

    static {
        // Set once to 0 and not read anywhere in this class.
        DEFAULT_VALUE = 0;
    }

    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImageView,
            Button actionButton, ConstraintLayout firstLayout, ImageView secondImageView,
            ConstraintLayout footerLayout, ImageView thirdImageView, ImageView fourthImageView,
            TextView firstTextView, TextView secondTextView, Space firstSpace, Space secondSpace,
            TextView thirdTextView, Space thirdSpace) {
        // Arguments map to fields in order, except footerLayout and thirdSpace, which are not
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.itemScheduleEditSelectionChevronRight = firstImageView;
        this.itemScheduleEditSelectionDeleteButton = actionButton;
        this.itemScheduleEditSelectionDetailArea = firstLayout;
        this.itemScheduleEditSelectionImageAc = secondImageView;
        this.itemScheduleEditSelectionImageLight = thirdImageView;
        this.itemScheduleEditSelectionImageTv = fourthImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.itemScheduleEditSelectionSpaceLightBefore = firstSpace;
        this.itemScheduleEditSelectionSpaceTvBefore = secondSpace;
        this.thirdTextView = thirdTextView;
    }

  public static CardBaseBinding bind(View view) {
    // Binds the existing view as the item_schedule_edit_selection layout with no binding component
    // and casts the result to this type.
    return (CardBaseBinding) ViewDataBinding.bind(null, view, R.layout.item_schedule_edit_selection);
  }
}
