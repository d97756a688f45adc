/*
 * Abstract base for the good sleep edit binding: it keeps a Button and a RecyclerView and holds a
 * BeltaRenEditViewModel. BeltaRenEditBinding extends it, and inflate returns whatever binding
 * DataBindingUtil creates for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zennevia.BeltaRenEditViewModel;

public abstract class RecyclerButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final Button button;
    public final RecyclerView recyclerView;
    /**
     * Written by BeltaRenEditBinding.setViewModel and read by getViewModel and by that class's
     * onItemClick; null until set.
     */
    public BeltaRenEditViewModel viewModel;

    /**
     * Parameters are positional: BeltaRenEditBinding passes slots 1 to 4 in exactly this order.
     */
    public RecyclerButtonBinding(Object bindingComponent, View root, int localFieldCount, Button button, TextView good_sleep_edit_description, TextView good_sleep_edit_description2, RecyclerView good_sleep_edit_list) {
        // The two description TextViews are accepted but not stored.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = good_sleep_edit_list;
    }
    public abstract void setViewModel(BeltaRenEditViewModel viewModel);

  // Inflates fragment_good_sleep_edit and binds it through the app's mapper.
  public static RecyclerButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the view is inflated using root's layout parameters but is not added
    // to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        jp.co.norrinex.remotecontroller.R.layout.fragment_good_sleep_edit, root, attachToRoot);
  }

  public BeltaRenEditViewModel getViewModel() {
    return viewModel;
  }
}
