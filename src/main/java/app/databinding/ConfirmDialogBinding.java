/*
 * Abstract data binding base for the fragment_search_method layout, keeping a message text, a body
 * text and positive and negative buttons from the views a subclass passes in. The subclass
 * implements setViewModel for a DeviceControlViewModel, and the static inflate creates the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.search.DeviceControlViewModel;

public abstract class ConfirmDialogBinding extends ViewDataBinding
{
    public static final int DEFAULT_INDEX;
    @NotNull
    public final TextView messageView;
    @NotNull
    public final Button positiveButton;
    @NotNull
    public final Button negativeButton;
    @NotNull
    public final TextView bodyView;
    @Nullable
    public DeviceControlViewModel viewModel;
    
    public abstract void setViewModel(@Nullable final DeviceControlViewModel p0);
    
    /**
     * The layout and two unnamed TextViews are dropped. messageView, textView, textView2 and
     * bodyView share a type, so their order in the call decides which text lands in which field.
     */
    public ConfirmDialogBinding(final Object root, @NotNull final View view, final int n, @NotNull final ConstraintLayout constraintLayout, @NotNull final TextView messageView, @NotNull final Button positiveButton, @NotNull final TextView textView, @NotNull final Button negativeButton, @NotNull final TextView textView2, @NotNull final TextView bodyView) {
        super(root, view, n);
        this.messageView = messageView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.bodyView = bodyView;
    }
    
    static {
        DEFAULT_INDEX = 0;
    }

  /**
   * With attachToRoot true the view is added to root at once; with false, root only supplies
   * layout parameters.
   */
  public static ConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_search_method, root, attachToRoot);
  }
}
