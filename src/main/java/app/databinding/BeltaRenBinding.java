/*
 * Binds a screen with four buttons to a BeltaRenViewModel. No data flows into the views:
 * executeBindings only attaches the four click listeners, and only on the first bind. Each click
 * reaches onItemClick with its source id. Two of the ids emit Unit on subjects of the view model.
 * The other two set a static destination on SelectedInfoHolder and start BeltaRenActivity again at
 * a named destination, fading in and out.
 */
package app.databinding;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ItemClickListener;

import beltaren.BeltaRenViewModel;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.beltaren.BeltaRenActivity;

import ui.sleepscreen.SelectedInfoHolder;
import ui.sleepscreen.SleepFragmentNavigator;

public class BeltaRenBinding extends DeviceListBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Gives slots 5 to 10 to the views that have no binding tag.
     */
    public static final SparseIntArray VIEW_IDS;
    public final View.OnClickListener backListener;
    public final View.OnClickListener refreshListener;
    public final View.OnClickListener sleepListener;
    public final View.OnClickListener wakeListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.text_area, 5);
        VIEW_IDS.put(R.id.good_sleep_root_text, 6);
        VIEW_IDS.put(R.id.good_sleep_root, 7);
        VIEW_IDS.put(R.id.good_sleep_root_description, 8);
        VIEW_IDS.put(R.id.good_sleep_root_list_swipe_refresh, 9);
        VIEW_IDS.put(R.id.good_sleep_root_list, 10);
    }

    public BeltaRenBinding(DataBindingComponent bindingComponent, View root) {
        // Fills an 11-slot array; no layouts are included.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, (View) root, 11, ((ViewDataBinding.IncludedLayouts) null), BeltaRenBinding.VIEW_IDS));
    }

    private BeltaRenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData is observed. Slot 1 is primaryButton, 2 tertiaryButton, 3
        // secondaryButton and 4 iconButton.
        super(bindingComponent, root, 0, ((Button) bindings[1]), ((FrameLayout) bindings[7]), ((Button) bindings[3]), ((ImageButton) bindings[4]), ((TextView) bindings[8]), ((Button) bindings[2]), ((RecyclerView) bindings[10]), ((SwipeRefreshLayout) bindings[9]), ((TextView) bindings[6]), ((ConstraintLayout) bindings[5]));
        // Set to all bits during setup; invalidateAll then leaves only the initial-bind bit 2.
        this.dirtyFlags = -1;
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconButton.setTag(null);
        this.tertiaryButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The source ids are 3 for back, 4 for refresh, 1 for sleep and 2 for wake;
        // executeBindings puts them on the secondary, icon, primary and tertiary buttons.
        this.backListener = new ItemClickListener(this, 3);
        this.refreshListener = new ItemClickListener(this, 4);
        this.sleepListener = new ItemClickListener(this, 1);
        this.wakeListener = new ItemClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        if(sourceId != 1) {
            if(sourceId != 2) {
                if(sourceId != 3) {
                    if(sourceId == 4) {
                        BeltaRenViewModel viewModel = this.viewModel;
                        boolean viewModelNotNull = viewModel != null;
                        if(viewModelNotNull) {
                            // Source 4 comes from iconButton.
                            viewModel.refreshSubject.onNext(kotlin.Unit.INSTANCE);
                        }
                    }
                }
                else {
                    // Source 3 (secondaryButton) clears the selected info first. It then reopens
                    // BeltaRenActivity at the settings destination, with ExitDestination set.
                    BeltaRenViewModel viewModel = this.viewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if(viewModelNotNull) {
                        Context applicationContext = viewModel.application.getApplicationContext();
                        SelectedInfoHolder holder = SelectedInfoHolder.INSTANCE;
                        SelectedInfoHolder.selectedInfo = null;
                        Intent intent = new Intent(applicationContext, BeltaRenActivity.class);
                        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed because the
                        // activity is started from the application context rather than from an
                        // activity.
                        intent.setFlags(0x10000000);
                        // The extra holds the nested class's simple name, here
                        // "SettingsDestination", which the started activity receives under the key
                        // "destination".
                        intent.putExtra("destination", SleepFragmentNavigator.Destination.SettingsDestination.class.getSimpleName());
                        SelectedInfoHolder.setDestination(SleepFragmentNavigator.Destination.ExitDestination.INSTANCE);
                        applicationContext.startActivity(intent, ActivityOptions.makeCustomAnimation(applicationContext, R.anim.alpha_in, R.anim.alpha_out).toBundle());
                    }
                }
            }
            else {
                // Source 2, from tertiaryButton, starts the same activity with "HomeDestination"
                // as the extra. Unlike source 3, it leaves SelectedInfoHolder.selectedInfo as it
                // is, but it still sets ExitDestination.
                BeltaRenViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if(viewModelNotNull) {
                    Context applicationContext = viewModel.application.getApplicationContext();
                    Intent intent = new Intent(applicationContext, BeltaRenActivity.class);
                    intent.setFlags(0x10000000);
                    intent.putExtra("destination", SleepFragmentNavigator.Destination.HomeDestination.class.getSimpleName());
                    SelectedInfoHolder holder = SelectedInfoHolder.INSTANCE;
                    SelectedInfoHolder.setDestination(SleepFragmentNavigator.Destination.ExitDestination.INSTANCE);
                    // The options bundle gives the switch the alpha_in and alpha_out animations.
                    applicationContext.startActivity(intent, ActivityOptions.makeCustomAnimation(applicationContext, R.anim.alpha_in, R.anim.alpha_out).toBundle());
                }
            }
        }
        else {
            BeltaRenViewModel viewModel = this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if(viewModelNotNull) {
                // Source 1, from primaryButton, emits Unit on sleepSubject.
                viewModel.sleepSubject.onNext(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if((2 & dirtyFlags) != 0) {
            this.primaryButton.setOnClickListener(this.sleepListener);
            this.secondaryButton.setOnClickListener(this.backListener);
            this.iconButton.setOnClickListener(this.refreshListener);
            this.tertiaryButton.setOnClickListener(this.wakeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean hasPending = this.dirtyFlags != 0 ? true : false;
            return hasPending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending bits, so the next pass attaches the listeners
            // again.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void setViewModel(BeltaRenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }

        this.notifyPropertyChanged(54);
        this.requestRebind();
    }
}
