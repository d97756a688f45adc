package app.databinding;

import jp.co.norrinex.remotecontroller.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for one row of the batch operation selection list. It exposes three device
 * images (ac, tv, light), the item name, a run button and two spacers as public fields. bind
 * attaches an already inflated row view to that layout's binding instead of inflating a new one.
 */
public abstract class AbstractDalbeVioItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView itemBatchOperationSelectionImageAc;
    public final ImageView itemBatchOperationSelectionImageLight;
    public final Space itemBatchOperationSelectionSpaceLightBefore;
    public final TextView itemName;
    public final ImageButton itemBatchOperationSelectionRunButton;
    public final ImageView itemBatchOperationSelectionImageTv;
    public final Space itemBatchOperationSelectionSpaceTvBefore;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Ten views arrive and seven are kept. The constraint layout, the first Space and the third
     * Space are dropped. The light spacer comes from the second Space argument and the tv spacer
     * from the fourth, so reordering the Space arguments would swap which spacer each field points
     * to.
     */
    public AbstractDalbeVioItemBinding(Object object, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, ImageView imageView3, TextView textView, ImageButton imageButton, Space space, Space space2, Space space3, Space space4) {
        super(object, view, localFieldCount);
        this.itemBatchOperationSelectionImageAc = imageView;
        this.itemBatchOperationSelectionImageLight = imageView2;
        this.itemBatchOperationSelectionImageTv = imageView3;
        this.itemName = textView;
        this.itemBatchOperationSelectionRunButton = imageButton;
        this.itemBatchOperationSelectionSpaceLightBefore = space2;
        this.itemBatchOperationSelectionSpaceTvBefore = space4;
    }

  /**
   * Passes a null binding component. The cast assumes the view was inflated from the selection
   * item layout; a view from another layout would not yield this type.
   */
  public static AbstractDalbeVioItemBinding bind(View view) {
    return (AbstractDalbeVioItemBinding) ViewDataBinding.bind(null, view, R.layout.item_batch_operation_selection);
  }
}
