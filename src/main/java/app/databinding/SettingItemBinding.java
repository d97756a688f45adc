package app.databinding;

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
public abstract class SettingItemBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;

    public final Button actionButton;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    public final TextView unitView;

    public final TextView labelView;

    public final ImageView secondIconView;

    public final ConstraintLayout containerLayout;

    /**
     * コンストラクタ
     * 
     * @param bindingComponent データバインディングコンポーネント
     * @param view ルートビュー
     */
    public SettingItemBinding(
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
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.secondIconView = secondIconView;
        this.valueView = valueView;
        this.unitView = unitView;
        // labelView is the last parameter, so callers must keep it after bottomSpace.
        this.labelView = labelView;
    }
}
