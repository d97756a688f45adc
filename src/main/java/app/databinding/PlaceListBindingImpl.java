/*
 * Binds a place-list screen to ListViewModel. The view model's titleData text is shown on the
 * button, and both the header view and the button forward taps to handleClick through
 * ItemClickListener callbacks. titleData is observed through local field slot 0, so its changes
 * come back through onFieldChange. Dirty bits are 1 for a title change, 2 for a new view model and
 * 4 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ItemClickListener;
import app.place.ListViewModel;
import jp.co.norrinex.remotecontroller.R;

public class PlaceListBindingImpl extends AbstractListBinding implements ItemClickListener.ItemClickCallback {

  public static final SparseIntArray VIEW_IDS;

  public final View.OnClickListener clickListener;

  public long dirtyFlags;

  public final View headerView;

  public final View.OnClickListener headerViewClickListener;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.app_bar, 3);
    VIEW_IDS.put(R.id.toolbar, 4);
    VIEW_IDS.put(R.id.place_list, 5);
  }

  public PlaceListBindingImpl(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 6, null, VIEW_IDS));
  }

  private PlaceListBindingImpl(DataBindingComponent bindings, View root, Object[] bindingObjects) {
    super(
        bindings,
        root,
        1,
        (AppBarLayout) bindingObjects[3],
        (AppCompatButton) bindingObjects[2],
        (ListView) bindingObjects[5],
        (Toolbar) bindingObjects[4]);
    this.dirtyFlags = -1;
    ((ConstraintLayout) bindingObjects[0]).setTag(null);
    // The header is a tagged view that the base constructor does not receive, so this class gives
    // it its own field.
    this.headerView = (View) bindingObjects[1];
    this.headerView.setTag(null);
    this.button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The button's listener uses callback id 2 and the header's uses id 1; onItemClick handles
    // both the same way.
    this.clickListener = new ItemClickListener(this, 2);
    this.headerViewClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ListViewModel viewModel = this.viewModel;
    String title = null;
    // Mask 7 matches any bit, so the title is read again after a title change, a new view model or
    // an invalidation. Without a view model the title stays null and the button text is cleared.
    if ((dirty & 7) != 0) {
      LiveData<String> titleData = viewModel != null ? viewModel.titleData : null;
      // Re-registering moves slot 0's observer onto the current titleData, so the LiveData of a
      // replaced view model stops driving this binding.
      updateLiveDataRegistration(0, titleData);
      if (titleData != null) {
        title = titleData.getValue();
      }
    }
    // Only invalidateAll sets bit 4, so both listeners are attached once.
    if ((dirty & 4) != 0) {
      this.headerView.setOnClickListener(this.headerViewClickListener);
      this.button.setOnClickListener(this.clickListener);
    }
    if ((dirty & 7) != 0) {
      TextViewBindingAdapter.setText(this.button, title);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Only slot 0 with fieldId 0 sets bit 1 and asks for a rebind; anything else returns false.
    if (localFieldId != 0) {
      return false;
    }
    LiveData<String> titleData = (LiveData<String>) observable;
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  @Override
  public final void onItemClick(int index, View view) {
    switch (index) {
      case 1:
        ListViewModel viewModel2 = this.viewModel;
        if ((viewModel2 != null ? 1 : 0) != 0) {
            viewModel2.handleClick();
            return;
        }
        return;
      case 2:
        ListViewModel viewModel3 = this.viewModel;
        if ((viewModel3 != null ? 1 : 0) != 0) {
            viewModel3.handleClick();
            return;
        }
        return;
      default:
    }
  }

}
