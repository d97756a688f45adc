/*
 * Binds the add-extender status screen to an AddExtenderViewModel. Three LiveData values (extender
 * name, setup state and status code) and the view model itself each set one bit in mDirtyFlags.
 * executeBindings reads and clears those bits and updates only the views they affect. The setup
 * state decides which of the processing view and the three error views is shown. Button clicks
 * inside those views come back through onItemClick, which turns each click into a view model call.
 * The click listeners are attached only by a full rebind from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ItemClickListener;
import app.extender.AddExtenderViewModel;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.AccessoryConnectionErrorView;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.AddExtenderErrorOtherView;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.AddExtenderProcessingView;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.RouterConnectionErrorView;
import app.extender.router.ExtenderRouter;

public class AddExtenderStatusBindingImpl extends ExtenderSetupBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps layout ids of views that have no binding expression to slots 6, 7 and 8 of the object
     * array from mapBindings; slots 0 to 5 are the root and the tagged bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.button_background, 7);
        sViewsWithIds.put(R.id.execute_button, 8);
    }

    /**
     * Bits of pending updates: 1 extender name, 2 state, 4 status, 8 view model, 16 full rebind
     * from invalidateAll. It starts with every bit set until the constructor's invalidateAll
     * narrows it to 16.
     */
    public long mDirtyFlags = -1L;
    /**
     * The constructor creates each listener once with this binding as callback, and the id given
     * to each ItemClickListener selects the onItemClick branch.
     */
    public final View.OnClickListener mRetryClickListener;
    public final View.OnClickListener mCancelClickListener;
    public final View.OnClickListener mCloseClickListener;

    public AddExtenderStatusBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private AddExtenderStatusBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // Slot indexes follow the mapBindings array, and the localFieldCount of 3 matches the
        // three LiveData registration slots that executeBindings uses.
        super(component, view, 3, (Group) objects[5], (View) objects[7], (RouterConnectionErrorView) objects[2],
                (AccessoryConnectionErrorView) objects[3], (AddExtenderErrorOtherView) objects[4], (Button) objects[8],
                (View) objects[6], (AddExtenderProcessingView) objects[1]);
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields, and the root view is then tagged with this binding under R.id.dataBinding.
        this.group.setTag(null);
        this.routerErrorView.setTag(null);
        this.accessoryErrorView.setTag(null);
        this.otherErrorView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.processingView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mRetryClickListener = new ItemClickListener(this, 3);
        this.mCancelClickListener = new ItemClickListener(this, 1);
        this.mCloseClickListener = new ItemClickListener(this, 2);
        // Sets the full-rebind bit and requests the first bind, which is also the bind that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            // Id 1 is the processing view's cancel button. It clears the subscriptions held in
            // disposables, then posts status "08" and ErrorState, which executeBindings shows as
            // the other-error view bound with that status.
            case 1: {
                AddExtenderViewModel vm = viewModel;
                if (vm != null) {
                    vm.disposables.clear();
                    vm.statusLiveData.postValue("08");
                    vm.stateLiveData.postValue(AddExtenderViewModel.ExtenderState.ErrorState.INSTANCE);
                }
                return;
            }
            // Id 2 is attached to the accessory error view's troubleshooting button and emits
            // OpenTroubleshooting on actionSubject; with no view model the click does nothing.
            case 2: {
                AddExtenderViewModel vm = viewModel;
                if (vm != null) {
                    vm.actionSubject.onNext(ExtenderRouter.RouterInstruction.OpenTroubleshooting.INSTANCE);
                }
                return;
            }
            // Id 3 is attached to the other-error view's support button and emits OpenSupport.
            case 3: {
                AddExtenderViewModel vm = viewModel;
                if (vm != null) {
                    vm.actionSubject.onNext(ExtenderRouter.RouterInstruction.OpenSupport.INSTANCE);
                }
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // bind sets new bits for the next pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddExtenderViewModel viewModel = this.viewModel;
        int otherErrorVisibility;
        String status;
        int accessoryErrorVisibility;
        String extenderName;
        int routerErrorVisibility;
        int groupVisibility;
        int processingVisibility;
        // 0x1f covers every input bit. Each inner mask is one LiveData bit plus 8 and 16, so a new
        // view model or a full rebind re-reads all three values.
        if ((0x1fL & flags) != 0L) {
            if ((flags & 0x19L) != 0L) {
                LiveData extenderNameLiveData = viewModel != null ? viewModel.extenderNameLiveData : null;
                // Registering slot 0 makes later changes to this LiveData arrive in onFieldChange
                // with localFieldId 0; with a null view model the slot is given null.
                updateLiveDataRegistration(0, extenderNameLiveData);
                extenderName = extenderNameLiveData != null ? (String) extenderNameLiveData.getValue() : null;
            } else {
                extenderName = null;
            }
            long stateFlags = flags & 0x1aL;
            if (stateFlags != 0L) {
                LiveData stateLiveData = viewModel != null ? viewModel.stateLiveData : null;
                updateLiveDataRegistration(1, stateLiveData);
                AddExtenderViewModel.ExtenderState state = stateLiveData != null
                        ? (AddExtenderViewModel.ExtenderState) stateLiveData.getValue() : null;
                boolean isRouterError = state instanceof AddExtenderViewModel.ExtenderState.RouterErrorState;
                boolean isProcessing = state instanceof AddExtenderViewModel.ExtenderState.ProcessingState;
                boolean isOtherError = state instanceof AddExtenderViewModel.ExtenderState.ErrorState;
                boolean isAccessoryError = state instanceof AddExtenderViewModel.ExtenderState.AccessoryErrorState;
                if (stateFlags != 0L) {
                    flags |= isRouterError ? 256L : 128L;
                }
                if ((flags & 0x1aL) != 0L) {
                    if (isProcessing) {
                        flags = flags | 0x40L | 1024L;
                    } else {
                        flags = flags | 0x20L | 512L;
                    }
                }
                if ((flags & 0x1aL) != 0L) {
                    flags |= isOtherError ? 16384L : 8192L;
                }
                if ((flags & 0x1aL) != 0L) {
                    flags |= isAccessoryError ? 4096L : 2048L;
                }
                // The visibility codes are View.VISIBLE 0, INVISIBLE 4 and GONE 8. For example,
                // ProcessingState shows the processing view, makes the group invisible and hides
                // the three error views, while a null state hides all four views and leaves the
                // group visible.
                routerErrorVisibility = isRouterError ? 0 : 8;
                processingVisibility = isProcessing ? 0 : 8;
                groupVisibility = isProcessing ? 4 : 0;
                otherErrorVisibility = isOtherError ? 0 : 8;
                accessoryErrorVisibility = isAccessoryError ? 0 : 8;
            } else {
                groupVisibility = 0;
                otherErrorVisibility = 0;
                routerErrorVisibility = 0;
                accessoryErrorVisibility = 0;
                processingVisibility = 0;
            }
            if ((flags & 0x1cL) != 0L) {
                LiveData statusLiveData = viewModel != null ? viewModel.statusLiveData : null;
                updateLiveDataRegistration(2, statusLiveData);
                status = statusLiveData != null ? (String) statusLiveData.getValue() : null;
            } else {
                status = null;
            }
        } else {
            status = null;
            routerErrorVisibility = 0;
            accessoryErrorVisibility = 0;
            processingVisibility = 0;
            otherErrorVisibility = 0;
            extenderName = null;
            groupVisibility = 0;
        }
        if ((0x1aL & flags) != 0L) {
            this.group.setVisibility(groupVisibility);
            this.routerErrorView.setVisibility(routerErrorVisibility);
            this.accessoryErrorView.setVisibility(accessoryErrorVisibility);
            this.otherErrorView.setVisibility(otherErrorVisibility);
            this.processingView.setVisibility(processingVisibility);
        }
        if ((0x19L & flags) != 0L) {
            // Runs on the name, view model or full-rebind bit; extenderName is null when the view
            // model or its value is absent.
            RouterConnectionErrorView.Companion.bindText(this.routerErrorView, extenderName);
        }
        // Only invalidateAll sets bit 16, so the listeners are attached on a full rebind and not
        // on view model or LiveData changes.
        if ((0x10L & flags) != 0L) {
            this.accessoryErrorView.getBinding$app_productionRelease().troubleshootingButton
                    .setOnClickListener(this.mCloseClickListener);
            this.otherErrorView.getBinding$app_productionRelease().supportButton
                    .setOnClickListener(this.mRetryClickListener);
            this.processingView.getBinding$app_productionRelease().cancelButton
                    .setOnClickListener(this.mCancelClickListener);
        }
        if ((flags & 0x1cL) != 0L) {
            AddExtenderErrorOtherView.Companion.bindStatus(this.otherErrorView, status);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because bit 16 alone enables every branch in
            // executeBindings, so the other pending bits add nothing.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // localFieldId is the registration slot from executeBindings: 0 name, 1 state, 2 status.
        // Each handler marks its bit only for fieldId 0 and reports any other id as unhandled.
        switch (localFieldId) {
            case 0: {
                return onChangeExtenderName((MutableLiveData<?>) value, fieldId);
            }
            case 1: {
                return onChangeState((MutableLiveData<?>) value, fieldId);
            }
            case 2: {
                return onChangeStatus((MutableLiveData<?>) value, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeExtenderName(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeState(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddExtenderViewModel viewModel) {
        // Bit 8 makes the next bind re-read all three LiveData values and register them against
        // the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }
}
