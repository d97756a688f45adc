/*
 * Abstract binding base for the model select fragment layout. It holds a ModelSelectViewModel and
 * title, list and description views, and inflate creates it from fragment_model_select.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.modelselect.ModelSelectViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public ModelSelectViewModel viewModel;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final TextView descriptionView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView headingView,
            TextView messageView, RecyclerView recyclerView, TextView postscriptView) {
        super(bindingComponent, root, localFieldCount);
        // The messageView argument becomes titleView and postscriptView becomes descriptionView;
        // headingView is not stored.
        this.titleView = messageView;
        this.recyclerView = recyclerView;
        this.descriptionView = postscriptView;
    }

    public abstract void setViewModel(ModelSelectViewModel viewModel);

  public static ListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result type is inferred from the return type; attachToRoot decides whether the
    // inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_model_select, root, attachToRoot);
  }
}
