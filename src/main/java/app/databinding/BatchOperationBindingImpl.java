/*
 * Binds a batch-operation layout whose three buttons each get an ItemClickListener, and the
 * listener's callback id routes each tap back into onItemClick. One id emits on the view model's
 * completeSignal. The other two mark the shared BatchOperationState as being on the finish screen
 * and start BatchOperationActivity with a destination screen name, and one of them also clears the
 * stored batch info. Listeners are attached once, when executeBindings runs after invalidateAll,
 * and they read the current viewModel only at click time.
 */
package app.databinding;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.rennevo.BatchOperationState;
import app.rennevo.ScreenNavigator;
import app.dalbevio.DalbeVioViewModel;
import app.callback.ItemClickListener;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.batchoperation.BatchOperationActivity;

public class BatchOperationBindingImpl extends AbstractRecyclerBinding implements ItemClickListener.ItemClickCallback {

  public static final SparseIntArray VIEW_IDS;

  public final View.OnClickListener firstClickListener;

  public long dirtyFlags;

  public final View.OnClickListener secondClickListener;

  public final View.OnClickListener thirdClickListener;

  static {
    // Maps each id-only view to its slot in the array that mapBindings returns; slots 0 to 3 hold
    // the tagged root and the three buttons.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.text_area, 4);
    VIEW_IDS.put(R.id.batch_operation_root_text, 5);
    VIEW_IDS.put(R.id.batch_operation_root, 6);
    VIEW_IDS.put(R.id.batch_operation_root_description, 7);
    VIEW_IDS.put(R.id.batch_operation_root_list_swipe_refresh, 8);
    VIEW_IDS.put(R.id.batch_operation_root_list, 9);
  }

  public BatchOperationBindingImpl(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 10, null, VIEW_IDS));
  }

  private BatchOperationBindingImpl(DataBindingComponent bindings, View root, Object[] bindingObjects) {
    super(
        bindings,
        root,
        0,
        (Button) bindingObjects[1],
        (FrameLayout) bindingObjects[6],
        (Button) bindingObjects[3],
        (TextView) bindingObjects[7],
        (Button) bindingObjects[2],
        (RecyclerView) bindingObjects[9],
        (SwipeRefreshLayout) bindingObjects[8],
        (TextView) bindingObjects[5],
        (ConstraintLayout) bindingObjects[4]);
    // Marks every bit dirty until invalidateAll below replaces it with the single bit the bindings
    // check.
    this.dirtyFlags = -1;
    // Clears the layout tags that mapBindings used to find these views.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    ((FrameLayout) bindingObjects[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Callback id 2 starts the edit-screen flow, id 3 the detail-screen flow, and id 1 emits
    // completeSignal; see onItemClick.
    this.firstClickListener = new ItemClickListener(this, 2);
    this.secondClickListener = new ItemClickListener(this, 3);
    this.thirdClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirty;
    // Copies and clears the flags under the lock, so a change that arrives while the bindings run
    // sets fresh bits for the next pass.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets bit 2, and setViewModel's bit 1 does not rewire anything, because
    // each listener looks up viewModel when it is tapped.
    if ((dirty & 2) != 0) {
      this.firstButton.setOnClickListener(this.thirdClickListener);
      this.secondButton.setOnClickListener(this.secondClickListener);
      this.thirdButton.setOnClickListener(this.firstClickListener);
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
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(DalbeVioViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  @Override
  public final void onItemClick(int index, View view) {
    BatchOperationState instance;
    // Each case does nothing while no view model is set.
    switch (index) {
      case 1:
        DalbeVioViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
          viewModel.completeSignal.onNext(kotlin.Unit.INSTANCE);
          return;
        }
        return;
      case 2:
        DalbeVioViewModel viewModel2 = this.viewModel;
        if ((viewModel2 != null ? 1 : 0) != 0) {
          Context application = viewModel2.application.getApplicationContext();
          Intent intent = new Intent(application, BatchOperationActivity.class);
          intent.setFlags(268435456);
          intent.putExtra("destination", ScreenNavigator.Screen.EditScreen.class.getSimpleName());
          instance = BatchOperationState.instance;
          // The shared state is set to FinishScreen before the activity starts, while the intent's
          // destination extra names EditScreen by its simple class name.
          BatchOperationState.setCurrentScreen(ScreenNavigator.Screen.FinishScreen.INSTANCE);
          application.startActivity(intent, ActivityOptions.makeCustomAnimation(application, R.anim.alpha_in, R.anim.alpha_out).toBundle());
          return;
        }
        return;
      case 3:
        DalbeVioViewModel viewModel3 = this.viewModel;
        if ((viewModel3 != null ? 1 : 0) != 0) {
          Context application2 = viewModel3.application.getApplicationContext();
          instance = BatchOperationState.instance;
          // The shared batch info is cleared first, so the activity is launched with no stored
          // batch info in the shared state.
          BatchOperationState.batchInfo = null;
          Intent intent2 = new Intent(application2, BatchOperationActivity.class);
          intent2.setFlags(268435456);
          intent2.putExtra("destination", ScreenNavigator.Screen.DetailScreen.class.getSimpleName());
          BatchOperationState.setCurrentScreen(ScreenNavigator.Screen.FinishScreen.INSTANCE);
          application2.startActivity(intent2, ActivityOptions.makeCustomAnimation(application2, R.anim.alpha_in, R.anim.alpha_out).toBundle());
          return;
        }
        return;
      default:
    }
  }

}
