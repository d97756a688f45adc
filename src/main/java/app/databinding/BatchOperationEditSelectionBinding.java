/*
 * Holds the views of the item_batch_operation_edit_selection layout for code that fills the row.
 * Concrete subclasses map the layout and pass the views into the constructor. The static bind
 * method instead attaches to an already inflated view through ViewDataBinding.bind with that
 * layout id and casts the result.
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

public abstract class BatchOperationEditSelectionBinding extends ViewDataBinding {

  /**
   * Constant zero, assigned in the static initializer rather than at its declaration.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Subclasses must pass views in exactly this parameter order. For example, the delete binding
   * passes its slot 9 first, as the button. Only the delete button, the three device images, the
   * name text and the two spaces are kept as fields.
   */
  public BatchOperationEditSelectionBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Button batchOperationDeleteButton,
      final ImageView itemBatchOperationEditSelectionChevronRight,
      final ImageView itemBatchOperationEditSelectionImageAc,
      final ConstraintLayout itemBatchOperationEditSelectionImageArea,
      final ImageView itemBatchOperationEditSelectionImageLight,
      final ImageView itemBatchOperationEditSelectionImageTv,
      final TextView itemBatchOperationEditSelectionName,
      final Space itemBatchOperationEditSelectionSpaceLightBefore,
      final Space itemBatchOperationEditSelectionSpaceTvBefore) {
    // _localFieldCount is the number of observable fields the subclass registers; the delete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = batchOperationDeleteButton;
    this.itemBatchOperationEditSelectionImageAc = itemBatchOperationEditSelectionImageAc;
    this.itemBatchOperationEditSelectionImageLight = itemBatchOperationEditSelectionImageLight;
    this.itemBatchOperationEditSelectionImageTv = itemBatchOperationEditSelectionImageTv;
    this.nameView = itemBatchOperationEditSelectionName;
    this.itemBatchOperationEditSelectionSpaceLightBefore = itemBatchOperationEditSelectionSpaceLightBefore;
    this.itemBatchOperationEditSelectionSpaceTvBefore = itemBatchOperationEditSelectionSpaceTvBefore;
  }

  public final Button deleteButton;

  public final ImageView itemBatchOperationEditSelectionImageAc;

  public final ImageView itemBatchOperationEditSelectionImageLight;

  public final ImageView itemBatchOperationEditSelectionImageTv;

  public final TextView nameView;

  public final Space itemBatchOperationEditSelectionSpaceLightBefore;

  public final Space itemBatchOperationEditSelectionSpaceTvBefore;

  /**
   * Works on an existing view of the named layout. The cast fails if the binding created for that
   * view is not of this type.
   */
  public static BatchOperationEditSelectionBinding bind(View view) {
    return (BatchOperationEditSelectionBinding) ViewDataBinding.bind(null, view, R.layout.item_batch_operation_edit_selection);
  }
}
