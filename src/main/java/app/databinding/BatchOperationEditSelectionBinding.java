package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding for a batch-operation edit selection. Subclasses look the views up in the layout and
 * pass them to the constructor, which stores them in the final fields below.
 */
public abstract class BatchOperationEditSelectionBinding extends ViewDataBinding {

  /**
   * Always 0; it is assigned once in the static block.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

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
    // The local field count is the number of observable fields the subclass tracks; the delete row
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = batchOperationDeleteButton;
    this.imageAc = itemBatchOperationEditSelectionImageAc;
    this.imageLight = itemBatchOperationEditSelectionImageLight;
    this.imageTv = itemBatchOperationEditSelectionImageTv;
    this.nameView = itemBatchOperationEditSelectionName;
    this.spaceLightBefore = itemBatchOperationEditSelectionSpaceLightBefore;
    this.spaceTvBefore = itemBatchOperationEditSelectionSpaceTvBefore;
  }

  public final Button deleteButton;

  public final ImageView imageAc;

  public final ImageView imageLight;

  public final ImageView imageTv;

  public final TextView nameView;

  public final Space spaceLightBefore;

  public final Space spaceTvBefore;
}
