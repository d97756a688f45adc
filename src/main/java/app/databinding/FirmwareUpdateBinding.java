/*
 * Binds the firmware-update screen to a FirmwareUpdateViewModel. The update button is enabled from
 * the view model's updating LiveData, and clicks on the update and close buttons are sent to the
 * view model's event streams. Changes reach the binding as dirty bits: setViewModel sets one, and
 * a change of the observed LiveData sets another through onFieldChange. invalidateAll sets the bit
 * that also attaches the click listeners. executeBindings takes and clears the bits under a lock,
 * re-reads the LiveData when needed and applies the result.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ItemClickListener;
import app.firmware.update.FirmwareUpdateViewModel;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.firmware.ErrorDialogFragment;

public class FirmwareUpdateBinding extends ScheduleBaseBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewIds;

    static {
        // These ids fill slots 3 to 21 of the 22-slot array. Slots 0 to 2, the root layout, an
        // ImageButton and an AppCompatButton, are mapped without entries here.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title, 3);
        sViewIds.put(R.id.version_text, 4);
        sViewIds.put(R.id.text_area, 5);
        sViewIds.put(R.id.check_list, 6);
        sViewIds.put(R.id.check_list_title, 7);
        sViewIds.put(R.id.check_list_item_1, 8);
        sViewIds.put(R.id.check_list_item_1_dot, 9);
        sViewIds.put(R.id.check_list_item_1_text, 10);
        sViewIds.put(R.id.check_list_item_2, 11);
        sViewIds.put(R.id.check_list_item_2_dot, 12);
        sViewIds.put(R.id.check_list_item_2_text, 13);
        sViewIds.put(R.id.attention_list, 14);
        sViewIds.put(R.id.attention_list_title, 15);
        sViewIds.put(R.id.attention_list_item_1, 16);
        sViewIds.put(R.id.attention_list_item_1_dot, 17);
        sViewIds.put(R.id.attention_list_item_1_text, 18);
        sViewIds.put(R.id.left_guideline, 19);
        sViewIds.put(R.id.right_guideline, 20);
        sViewIds.put(R.id.top_guideline, 21);
    }

    public long mDirtyFlags;
    /**
     * Built once in the constructor with this binding and an id (2 or 1) that onItemClick switches
     * on. mCallback2 is attached to updateButton and mCallback1 to closeButton.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public FirmwareUpdateBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 22, null, sViewIds
                )

        );
    }

    private FirmwareUpdateBinding(DataBindingComponent bindings,
                                  View root, Object[] objects) {

        // A local field count of 1 matches the single LiveData registration at slot 0 in
        // executeBindings.
        super(bindings, root, 1, (LinearLayout) objects[14], (LinearLayout) objects[16], (TextView) objects[17], (TextView) objects[18], (TextView) objects[15], (AppCompatButton) objects[2], (LinearLayout) objects[6], (LinearLayout) objects[8], (TextView) objects[9], (TextView) objects[10], (LinearLayout) objects[11], (TextView) objects[12], (TextView) objects[13], (TextView) objects[7], (ImageButton) objects[1], (Guideline) objects[19], (Guideline) objects[20], (LinearLayoutCompat) objects[5], (TextView) objects[3], (Guideline) objects[21], (TextView) objects[4]

        );
        this.mDirtyFlags = -1L;

        this.updateButton.setTag(null);
        this.closeButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);


        root.setTag(R.id.dataBinding, this);


        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }


    /**
     * Both cases read the view model at click time and do nothing when it is null, so a click
     * before setViewModel is dropped.
     */
    @Override
    public final void onItemClick(int switchId, View v) {
        FirmwareUpdateViewModel viewModelGet;
        boolean viewModelNonNull;
        switch (switchId) {
            case 1: {

                viewModelGet = this.viewModel;
                viewModelNonNull = (viewModelGet != null);
                if (viewModelNonNull) {
                    // Emits Unit as a bare close signal; the subscribers of closeEvents decide
                    // what follows.
                    viewModelGet.closeEvents.onNext(kotlin.Unit.INSTANCE);
                }
                break;
            }
            case 2: {

                viewModelGet = this.viewModel;
                viewModelNonNull = (viewModelGet != null);
                if (viewModelNonNull) {
                    // Requests the firmware-update confirmation dialog instead of starting
                    // anything directly.
                    viewModelGet.dialogEvents.onNext(ErrorDialogFragment.DialogType.DIALOG_CONFIRM_FIRMWARE_UPDATE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        FirmwareUpdateViewModel viewModelGet = this.viewModel;

        LiveData viewModelUpdating = null;
        Boolean viewModelUpdatingGet = null;
        boolean boolViewModelUpdatingGetExtracted = false;
        // Bit 1 means the updating LiveData changed, bit 2 that the view model was replaced, and
        // bit 4 everything. For example, when updating posts a value, onChangeViewModelUpdating
        // sets bit 1: 1 & 7 re-reads the value, while 1 & 4 is 0, so the listeners are not
        // reattached.
        long dirtyFlags2 = dirtyFlags & 7;
        if (dirtyFlags2 != 0) {

            if (viewModelGet != null) {
                viewModelUpdating = viewModelGet.updating;
            }
            // Registers the LiveData as local field 0 so its changes arrive in onFieldChange. When
            // the view model is null, null is passed, which drops any earlier registration.
            updateLiveDataRegistration(0, viewModelUpdating);


            if (viewModelUpdating != null) {
                viewModelUpdatingGet = (Boolean) viewModelUpdating.getValue();
            }

            // safeUnbox turns a null Boolean into false, so the button is disabled while there is
            // no view model or no value yet.
            boolViewModelUpdatingGetExtracted = ViewDataBinding.safeUnbox(viewModelUpdatingGet);


        }

        // The listeners are attached only on a full invalidation, because the callback objects
        // never change.
        long dirtyFlags3 = dirtyFlags & 4;
        if (dirtyFlags3 != 0) {

            this.updateButton.setOnClickListener(this.mCallback2);
            this.closeButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags2 & (long) 7) != 0) {

            this.updateButton.setEnabled(boolViewModelUpdatingGetExtracted);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1 << 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUpdating((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the binding dirty. Returning true tells the base class that a rebind is
     * needed.
     */
    private boolean onChangeViewModelUpdating(androidx.lifecycle.MutableLiveData Variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1 << 0;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(FirmwareUpdateViewModel Variable) {

        this.viewModel = Variable;
        synchronized (this) {
            // Bit 2 lies inside mask 7, so a new view model also moves the LiveData registration
            // to its own updating value.
            this.mDirtyFlags |= 1 << 1;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

}
