/*
 * Binds the add-extender error screen, which has a processing view, three error views and a group,
 * to an AddExtenderViewModel. Three LiveData fields are observed: the router error message, the
 * screen state and the other-error message. A change to any of them, or to the view model, sets a
 * bit in dirtyFlags, and requestRebind then runs executeBindings. executeBindings rereads only the
 * LiveData whose bits are set. The state value decides which single child view is visible. The
 * three click listeners are attached once, on the first bind, and each one reads the current view
 * model only when it is clicked.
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

import app.callback.ItemClickListener;
import app.extender.wifi.AddExtenderViewModel;
import app.extender.router.ExtenderRouter;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.AccessoryConnectionErrorView;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.AddExtenderErrorOtherView;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.AddExtenderProcessingView;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.RouterConnectionErrorView;

public class AddExtenderErrorBinding extends AddExtenderBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Gives slots 6 to 8 of the bindings array to the three views that carry no binding tag.
     * mapBindings then places them next to the tagged views in slots 0 to 5.
     */
    public static final SparseIntArray VIEW_IDS;
    public final View.OnClickListener executeListener;
    public final View.OnClickListener otherErrorListener;
    public final View.OnClickListener retryListener;
    // Bits 0-2: LiveData fields, bit 3: view model, bit 4: initial bind.
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.line_view, 6);
        VIEW_IDS.put(R.id.button_background, 7);
        VIEW_IDS.put(R.id.execute_button, 8);
    }

    public AddExtenderErrorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 9-slot array; no layouts are
        // included, so the IncludedLayouts argument is null.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, (View) root, 9, ((ViewDataBinding.IncludedLayouts) null), AddExtenderErrorBinding.VIEW_IDS));
    }

    private AddExtenderErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observed-field slots in the base class; they match local ids 0 to 2
        // used by updateLiveDataRegistration and onFieldChange. The casts follow the slot numbers:
        // 1 is the processing view, 2 the router error view, 3 the accessory error view, 4 the
        // other-error view and 5 the group.
        super(((DataBindingComponent) bindingComponent), ((View) root), 3, ((Group) bindings[5]), ((View) bindings[7]), ((RouterConnectionErrorView) bindings[2]), ((AccessoryConnectionErrorView) bindings[3]), ((AddExtenderErrorOtherView) bindings[4]), ((Button) bindings[8]), ((View) bindings[6]), ((AddExtenderProcessingView) bindings[1]));
        // Every bit is set while the rest of the setup runs; invalidateAll at the end replaces
        // this with the initial-bind bit alone.
        this.dirtyFlags = -1;
        // Clearing the tags removes the binding markers that mapBindings read, so these views no
        // longer carry them.
        this.group.setTag(null);
        this.routerErrorView.setTag(null);
        this.accessoryErrorView.setTag(null);
        this.extenderErrorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.processingView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a lookup from the view
        // returns this object.
        root.setTag(R.id.dataBinding, this);
        // The numbers passed here are the sourceId values that onItemClick switches on: 3 for
        // retry, 1 for execute and 2 for other-error.
        this.retryListener = new ItemClickListener(this, 3);
        this.executeListener = new ItemClickListener(this, 1);
        this.otherErrorListener = new ItemClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 2. A fieldId other than 0 is ignored and
     * returns false. Bit 4 makes the next executeBindings reread errorMsgOther and set the message
     * on extenderErrorView.
     */
    private boolean onChangeViewModelErrorMsgOther(androidx.lifecycle.MutableLiveData errorMsgOther, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 4;
            return true;
        }
    }

    /**
     * Reached for local field 0. Bit 1 makes the next pass reread errorMsgRouter and set the
     * message on routerErrorView.
     */
    private boolean onChangeViewModelErrorMsgRouter(androidx.lifecycle.MutableLiveData errorMsgRouter, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 1;
            return true;
        }
    }

    /**
     * Reached for local field 1. Bit 2 makes the next pass reread the state and apply all five
     * visibilities again.
     */
    private boolean onChangeViewModelStateExA(androidx.lifecycle.MutableLiveData state, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 2;
            return true;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        if(sourceId != 1) {
            if(sourceId != 2) {
                if(sourceId == 3) {
                    AddExtenderViewModel viewModel = this.viewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if(viewModelNotNull) {
                        viewModel.instructionSubject.onNext(ExtenderRouter.RouterInstruction.OpenSupport.INSTANCE);
                    }
                }
            }
            else {
                AddExtenderViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if(viewModelNotNull) {
                    viewModel.instructionSubject.onNext(ExtenderRouter.RouterInstruction.OpenTroubleshooting.INSTANCE);
                }
            }
        }
        else {
            AddExtenderViewModel viewModel = this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if(viewModelNotNull) {
                // Disposes every subscription held in compositeDisposable before the state
                // changes. errorMsgOther is set before the state, so the message value is already
                // in place when ExtenderError makes extenderErrorView visible.
                viewModel.compositeDisposable.clear();
                viewModel.errorMsgOther.setValue("08");
                viewModel.state.setValue(AddExtenderViewModel.AddExtenderState.ExtenderError.INSTANCE);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives during this
            // pass sets new bits for the next pass instead of being wiped by it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AddExtenderViewModel viewModel = this.viewModel;
        int extenderErrorVisibility;
        String errorMsgOtherValue;
        int accessoryErrorVisibility;
        String errorMsgRouterValue;
        int routerErrorVisibility;
        int groupVisibility;
        int processingVisibility;
        if((dirtyFlags & 0x1fL) != 0L) {
            // The mask 0x19 is router bit 1, view-model bit 8 and initial bit 16.
            // updateLiveDataRegistration on slot 0 moves observation to the current LiveData, or
            // drops it when there is no view model.
            if((dirtyFlags & 0x19L) != 0L) {
                LiveData errorMsgRouter = viewModel != null ? viewModel.errorMsgRouter : null;
                this.updateLiveDataRegistration(0, errorMsgRouter);
                if(errorMsgRouter != null) {
                    errorMsgRouterValue = (String) errorMsgRouter.getValue();
                }
                else {
                    errorMsgRouterValue = null;
                }
            }
            else {
                errorMsgRouterValue = null;
            }

            // The mask 0x1a is state bit 2 with bits 8 and 16; the result is also the condition
            // that later decides whether visibilities are applied.
            long stateDirty = dirtyFlags & 0x1aL;
            if(stateDirty != 0L) {
                LiveData state = viewModel != null ? viewModel.state : null;
                this.updateLiveDataRegistration(1, state);
                AddExtenderViewModel.AddExtenderState stateValue;
                if(state != null) {
                    stateValue = (AddExtenderViewModel.AddExtenderState) state.getValue();
                }
                else {
                    stateValue = null;
                }

                boolean isRouterError = stateValue instanceof AddExtenderViewModel.AddExtenderState.RouterError;
                boolean isProcessing = stateValue instanceof AddExtenderViewModel.AddExtenderState.Processing;
                boolean isExtenderError = stateValue instanceof AddExtenderViewModel.AddExtenderState.ExtenderError;
                boolean isAccessoryError = stateValue instanceof AddExtenderViewModel.AddExtenderState.AccessoryError;
                if(stateDirty != 0L) {
                    if(isRouterError) {
                        dirtyFlags |= 256;
                    }
                    else {
                        dirtyFlags |= 128;
                    }
                }

                if((dirtyFlags & 0x1aL) != 0L) {
                    if(isProcessing) {
                        dirtyFlags = dirtyFlags | 0x40L | 1024L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x20L | 512L;
                    }
                }

                if((dirtyFlags & 0x1aL) != 0L) {
                    if(isExtenderError) {
                        dirtyFlags |= 16384;
                    }
                    else {
                        dirtyFlags |= 8192;
                    }
                }

                if((dirtyFlags & 0x1aL) != 0L) {
                    if(isAccessoryError) {
                        dirtyFlags |= 4096;
                    }
                    else {
                        dirtyFlags |= 2048;
                    }
                }

                // With 0 as VISIBLE, 4 as INVISIBLE and 8 as GONE, a Processing state shows only
                // processingView and hides the group with INVISIBLE, so it keeps its space. A
                // RouterError state shows routerErrorView and the group. A null state, when there
                // is no view model, leaves all four child views GONE and the group VISIBLE.
                routerErrorVisibility = isRouterError ? 0 : 8;
                processingVisibility = isProcessing ? 0 : 8;
                groupVisibility = isProcessing ? 4 : 0;
                extenderErrorVisibility = isExtenderError ? 0 : 8;
                accessoryErrorVisibility = isAccessoryError ? 0 : 8;
            }
            else {
                // These zeros are placeholders only: the setVisibility block uses the same 0x1a
                // mask, so it never applies them.
                groupVisibility = 0;
                extenderErrorVisibility = 0;
                routerErrorVisibility = 0;
                accessoryErrorVisibility = 0;
                processingVisibility = 0;
            }

            // The mask 0x1c is other-error bit 4 with bits 8 and 16; the observer moves to slot 2.
            if((dirtyFlags & 0x1cL) != 0L) {
                LiveData errorMsgOther = viewModel != null ? viewModel.errorMsgOther : null;
                this.updateLiveDataRegistration(2, errorMsgOther);
                if(errorMsgOther != null) {
                    errorMsgOtherValue = (String) errorMsgOther.getValue();
                }
                else {
                    errorMsgOtherValue = null;
                }
            }
            else {
                errorMsgOtherValue = null;
            }
        }
        else {
            errorMsgOtherValue = null;
            routerErrorVisibility = 0;
            accessoryErrorVisibility = 0;
            processingVisibility = 0;
            extenderErrorVisibility = 0;
            errorMsgRouterValue = null;
            groupVisibility = 0;
        }

        if((dirtyFlags & 0x1aL) != 0L) {
            this.group.setVisibility(groupVisibility);
            this.routerErrorView.setVisibility(routerErrorVisibility);
            this.accessoryErrorView.setVisibility(accessoryErrorVisibility);
            this.extenderErrorView.setVisibility(extenderErrorVisibility);
            this.processingView.setVisibility(processingVisibility);
        }

        if((dirtyFlags & 0x19L) != 0L) {
            // Passes null when the view model or its errorMsgRouter is missing.
            RouterConnectionErrorView.Companion.setErrorMessage(this.routerErrorView, errorMsgRouterValue);
        }

        // Runs only on the initial bind, bit 16. The listeners go on buttons inside the child
        // views' own bindings. The listeners look up viewModel when clicked, so they do not need
        // to be attached again after setViewModel.
        if((dirtyFlags & 0x10L) != 0L) {
            this.accessoryErrorView.getBinding$app_productionRelease().otherButton.setOnClickListener(this.otherErrorListener);
            this.extenderErrorView.getBinding$app_productionRelease().retryButton.setOnClickListener(this.retryListener);
            this.processingView.getBinding$app_productionRelease().executeButton.setOnClickListener(this.executeListener);
        }

        if((dirtyFlags & 0x1cL) != 0L) {
            // The other-error text is shown on extenderErrorView.
            AddExtenderErrorOtherView.Companion.setErrorMessage(this.extenderErrorView, errorMsgOtherValue);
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
            // Assigns 16 instead of OR-ing, so any pending bits are replaced. Every mask includes
            // 16, so the next pass still refreshes everything.
            this.dirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slots given to updateLiveDataRegistration: 0 for the router message,
        // 1 for the state and 2 for the other message. The result is true only when a dirty bit
        // was set.
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelErrorMsgRouter(((androidx.lifecycle.MutableLiveData) object), fieldId);
            }
            case 1: {
                return this.onChangeViewModelStateExA(((androidx.lifecycle.MutableLiveData) object), fieldId);
            }
            case 2: {
                return this.onChangeViewModelErrorMsgOther(((androidx.lifecycle.MutableLiveData) object), fieldId);
            }
        }

        return false;
    }

    @Override
    public void setViewModel(AddExtenderViewModel viewModel) {
        // Bit 8 makes every LiveData block read from the new view model and move its observer to
        // it.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 8;
        }

        this.notifyPropertyChanged(54);
        this.requestRebind();
    }
}
