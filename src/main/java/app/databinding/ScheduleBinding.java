/*
 * Abstract data binding base for the fragment_batch_operation_detail layout, bound to a
 * BatchEditViewModel through an abstract setViewModel. A subclass calls the constructor with the
 * layout's views in a fixed order. The constructor copies a named subset into public final fields
 * and leaves the other views unreferenced. The static inflate builds the binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.remote.viewmodel.BatchEditViewModel;

public abstract class ScheduleBinding extends ViewDataBinding
{
    public static final int DEFAULT_INDEX;
    /**
     * Field order differs from argument order; the constructor assigns each field by name, so
     * reordering these declarations changes nothing at run time.
     */
    @NotNull
    public final Button confirmButton;
    /**
     * Six ConstraintLayout fields are kept (contentLayout, headerLayout, footerLayout, bodyLayout,
     * sectionLayout, itemLayout), each from the argument of the same name.
     */
    @NotNull
    public final ConstraintLayout contentLayout;
    @NotNull
    public final ImageButton closeButton;
    @NotNull
    public final ConstraintLayout headerLayout;
    @NotNull
    public final TextView titleView;
    /**
     * Three SwitchCompat fields, enabledSwitch, toggleSwitch and optionSwitch, are each assigned
     * from the argument of the same name.
     */
    @NotNull
    public final SwitchCompat enabledSwitch;
    @NotNull
    public final ConstraintLayout footerLayout;
    @NotNull
    public final ImageButton backButton;
    @NotNull
    public final ConstraintLayout bodyLayout;
    @NotNull
    public final ImageView iconView;
    @NotNull
    public final TextView labelView;
    @NotNull
    public final SwitchCompat toggleSwitch;
    @NotNull
    public final ConstraintLayout sectionLayout;
    @NotNull
    public final ImageButton menuButton;
    @NotNull
    public final ConstraintLayout itemLayout;
    @NotNull
    public final ImageView thumbnailView;
    @NotNull
    public final TextView descriptionView;
    @NotNull
    public final SwitchCompat optionSwitch;
    @NotNull
    public final EditText inputText;
    @NotNull
    public final ImageView badgeView;
    @NotNull
    public final TextView valueView;
    @NotNull
    public final Button submitButton;
    @NotNull
    public final Space spaceTop;
    @NotNull
    public final Space spaceBottom;
    /**
     * Starts null, as the constructor never assigns it.
     */
    @Nullable
    public BatchEditViewModel viewModel;
    
    public abstract void setViewModel(@Nullable final BatchEditViewModel p0);
    
    /**
     * Many arguments share a type, such as the ImageButtons closeButton, backButton and menuButton
     * or the several ConstraintLayouts. A caller that swaps two of them still compiles but puts
     * the wrong view in a field. Arguments named only by type, like textView or
     * linearLayoutCompat, are accepted and then dropped.
     */
    public ScheduleBinding(final Object root, @NotNull final View view, final int n, @NotNull final Button confirmButton, @NotNull final ConstraintLayout constraintLayout, @NotNull final ConstraintLayout constraintLayout1, @NotNull final ConstraintLayout contentLayout, @NotNull final ImageButton closeButton, @NotNull final TextView textView, @NotNull final ConstraintLayout headerLayout, @NotNull final TextView titleView, @NotNull final SwitchCompat enabledSwitch, @NotNull final LinearLayoutCompat linearLayoutCompat, @NotNull final ConstraintLayout constraintLayout4, @NotNull final TextView textView2, @NotNull final TextView textView3, @NotNull final ConstraintLayout footerLayout, @NotNull final ImageButton backButton, @NotNull final TextView textView4, @NotNull final ConstraintLayout bodyLayout, @NotNull final ImageView iconView, @NotNull final TextView labelView, @NotNull final SwitchCompat toggleSwitch, @NotNull final LinearLayoutCompat linearLayoutCompat2, @NotNull final ConstraintLayout sectionLayout, @NotNull final ImageButton menuButton, @NotNull final TextView textView5, @NotNull final ConstraintLayout itemLayout, @NotNull final ImageView thumbnailView, @NotNull final TextView descriptionView, @NotNull final SwitchCompat optionSwitch, @NotNull final LinearLayoutCompat linearLayoutCompat3, @NotNull final ConstraintLayout constraintLayout2, @NotNull final EditText inputText, @NotNull final ImageView badgeView, @NotNull final TextView textView6, @NotNull final TextView valueView, @NotNull final TextView textView7, @NotNull final Button submitButton, @NotNull final Space spaceTop, @NotNull final Space spaceBottom, @NotNull final ConstraintLayout constraintLayout3) {
        // The superclass takes root, view and n first, as Java requires before any field
        // assignment.
        super(root, view, n);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.enabledSwitch = enabledSwitch;
        this.footerLayout = footerLayout;
        this.backButton = backButton;
        this.bodyLayout = bodyLayout;
        this.iconView = iconView;
        this.labelView = labelView;
        this.toggleSwitch = toggleSwitch;
        this.sectionLayout = sectionLayout;
        this.menuButton = menuButton;
        this.itemLayout = itemLayout;
        this.thumbnailView = thumbnailView;
        this.descriptionView = descriptionView;
        this.optionSwitch = optionSwitch;
        this.inputText = inputText;
        this.badgeView = badgeView;
        this.valueView = valueView;
        this.submitButton = submitButton;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
    }
    
    static {
        DEFAULT_INDEX = 0;
    }

  /**
   * attachToRoot true adds the inflated view to root at once; with false, root only lends layout
   * parameters and the caller attaches the view.
   */
  public static ScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate returns the layout's binding cast to the type the caller expects, so
    // the binding for this layout must be a ScheduleBinding.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_batch_operation_detail, root, attachToRoot);
  }
}
