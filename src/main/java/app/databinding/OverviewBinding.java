/*
 * Concrete binding for an overview screen whose only behaviour is to route a button click to the
 * view model. The constructor collects twelve views with mapBindings, passes them to the
 * SettingsBaseBinding superclass and marks everything dirty, so the first executeBindings installs
 * mCallback1 on actionButton. A click goes through ItemClickListener to onItemClick, which reads
 * the current view model at that moment and emits a ShowWelcome router instruction. Dirty flags
 * are only read or written inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.callback.ItemClickListener;
import app.extender.router.ExtenderRouter;
import app.extender.setup.ResultSubject;

import jp.co.norrinex.remotecontroller.R;

public class OverviewBinding extends SettingsBaseBinding implements ItemClickListener.ItemClickCallback {
  /**
   * Maps layout view ids to slots in the bindings array. Slots 0 and 1 are not listed; they hold
   * the root ConstraintLayout and actionButton, whose tags the constructor clears after mapping.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.title_area, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.title_img, 5);
    sViewsWithIds.put(R.id.attention_area, 6);
    sViewsWithIds.put(R.id.location_check_overview1, 7);
    sViewsWithIds.put(R.id.mark, 8);
    sViewsWithIds.put(R.id.location_check_img, 9);
    sViewsWithIds.put(R.id.line_view, 10);
    sViewsWithIds.put(R.id.button_background, 11);
  }
  // dirty flags: 0x1 = view model changed, 0x2 = full rebind requested
  public long mDirtyFlags = -1L;

  public final View.OnClickListener mCallback1;

  public OverviewBinding(DataBindingComponent bindingComponent, View root) {
    // 12 is the length of the bindings array, one slot for each index from 0 to 11 that the
    // private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private OverviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[6], (View) bindings[11], (Guideline) bindings[2], (View) bindings[10], (ImageView) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (Button) bindings[1], (LinearLayout) bindings[3], (ImageView) bindings[5], (TextView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    // Tagging the root with this binding lets later lookups of the binding for this view return
    // this instance instead of creating another one.
    root.setTag(R.id.dataBinding, this);
    // Source id 1 comes back to onItemClick as sourceId. onItemClick does not branch on it,
    // because this binding registers only one callback.
    mCallback1 = new ItemClickListener(this, 1);
    // Sets flag 0x2 so the first binding pass wires the click listener; without this step
    // actionButton would have no listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Nothing is lost, because
        // executeBindings acts only on 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(ResultSubject ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 54 is the property id reported to observers of this binding. The rebind that follows only
    // clears the 0x1 flag, because the click path reads mViewModel at click time.
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    boolean viewModelJavaLangObjectNull = false;
    // The field is read once into a local, so the null check and the call use the same object even
    // if setViewModel runs meanwhile. For example, with no view model set a click does nothing;
    // once one is set, each click emits one ShowWelcome.
    ResultSubject viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.actions.onNext(ExtenderRouter.RouterInstruction.ShowWelcome.INSTANCE);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation rewires the listener. A view model change alone leaves the listener
    // in place, which works because the listener looks up the view model on each click.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(mCallback1);
    }
  }
}
