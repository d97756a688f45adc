/*
 * Holds the views of one editable selection row for data binding code. The constructor takes the
 * row's views in a fixed positional order and keeps nine of them in public final fields whose
 * names differ from the parameter names, so callers must pass views in exactly that order. bind()
 * looks up the binding for an already inflated view through ViewDataBinding and casts it to this
 * type.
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

/**
 * 設定項目バインディング
 */
public abstract class ItemBeltaRenEditSelectionBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;

    public final Button itemBeltaRenEditSelectionDeleteButton;

    public final ImageView itemBeltaRenEditSelectionChevronRight;

    public final TextView itemBeltaRenEditSelectionBedinTime;

    public final TextView itemBeltaRenEditSelectionBedinToWakeup;

    public final TextView valueView;

    public final TextView unitView;

    public final TextView itemBeltaRenEditSelectionWakeupTime;

    public final ImageView itemBeltaRenEditSelectionImageAc;

    public final ConstraintLayout itemBeltaRenEditSelectionDetailArea;

    /**
     * コンストラクタ
     * 
     * @param bindingComponent データバインディングコンポーネント
     * @param view ルートビュー
     */
    public ItemBeltaRenEditSelectionBinding(
            final Object bindingComponent,
            final View view,
            final int vgScrollDistance,
            final TextView titleView,
            final TextView subtitleView,
            final ImageView iconView,
            final Button actionButton,
            final ConstraintLayout containerLayout,
            final ImageView secondIconView,
            final ConstraintLayout iconContainer,
            final TextView valueView,
            final ConstraintLayout contentContainer,
            final TextView unitView,
            final Space bottomSpace,
            final TextView labelView) {
        // vgScrollDistance is passed to ViewDataBinding as its third argument.
        super(bindingComponent, view, vgScrollDistance);
        
        // iconContainer, contentContainer and bottomSpace are accepted but not stored.
        this.itemBeltaRenEditSelectionBedinTime = titleView;
        // subtitleView becomes itemBeltaRenEditSelectionBedinToWakeup, iconView the chevron,
        // actionButton the delete button, containerLayout the detail area and secondIconView the
        // AC image.
        this.itemBeltaRenEditSelectionBedinToWakeup = subtitleView;
        this.itemBeltaRenEditSelectionChevronRight = iconView;
        this.itemBeltaRenEditSelectionDeleteButton = actionButton;
        this.itemBeltaRenEditSelectionDetailArea = containerLayout;
        this.itemBeltaRenEditSelectionImageAc = secondIconView;
        this.valueView = valueView;
        this.unitView = unitView;
        // labelView is the last parameter, so callers must keep it after bottomSpace.
        this.itemBeltaRenEditSelectionWakeupTime = labelView;
    }

  public static ItemBeltaRenEditSelectionBinding bind(View view) {
    // The layout id decides which binding class the mapper returns; if it is not this type, the
    // cast throws ClassCastException.
    return (ItemBeltaRenEditSelectionBinding) ViewDataBinding.bind(null, view, R.layout.item_good_sleep_edit_selection);
  }
}
