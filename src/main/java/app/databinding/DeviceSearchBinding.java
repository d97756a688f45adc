/*
 * Binds the device search dialog to a DeviceControlViewModel. Two LiveData sources fill the
 * message and body texts, and the positive and negative buttons push SmartSearch and SelectModel
 * navigation actions built from the view model's device id and brand. setViewModel, LiveData
 * changes and invalidateAll set bits in dirtyFlags and request a rebind; executeBindings clears
 * the flags under the lock and updates only the views whose bits were set. Clicks read the view
 * model when they arrive, so they follow the latest setViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.callback.ItemClickListener;
import subjects.EventSubject;
import app.home.PlaceRootNavigator;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.Brand;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import kotlin.jvm.internal.Intrinsics;
import app.search.DeviceControlViewModel;

public class DeviceSearchBinding extends ConfirmDialogBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Slots 5 to 7 are found by view id; slots 0 to 4 are the root layout and the texts and
     * buttons cast in the constructor.
     */
    public static final SparseIntArray VIEW_INDEX = new SparseIntArray();
    static {
        VIEW_INDEX.put(R.id.layout_search_method, 5);
        VIEW_INDEX.put(R.id.text_easy, 6);
        VIEW_INDEX.put(R.id.search_description, 7);
    }

    /**
     * Created with ids 1 and 2, the values onItemClick switches on; the first goes on the positive
     * button, the second on the negative one.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    // Bit 0: title source, bit 1: description source, bit 2: view model, bit 3: click listeners
    public long dirtyFlags = -1L;

    public DeviceSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_INDEX));
    }

    private DeviceSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration slots for the title and description LiveData.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[5], (TextView) bindings[2], (Button) bindings[3],
                (TextView) bindings[7], (Button) bindings[4], (TextView) bindings[6], (TextView) bindings[1]);
        this.messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.bodyView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.firstClickListener = new ItemClickListener(this, 1);
        this.secondClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock keeps any change flagged during
        // this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeviceControlViewModel viewModel = this.viewModel;
        String title = null;
        String description = null;

        // Mask 13 is title, view model and invalidation; 14 is description, view model and
        // invalidation. Example: a description emission sets flags to 2, and 2 & 13 = 0, so only
        // the description is re-read and written to bodyView.
        if ((dirtyFlags & 15) != 0L) {
            if ((dirtyFlags & 13) != 0L) {
                LiveData<String> titleSource = viewModel != null ? viewModel.titleSource : null;
                // Re-registered on each pass that reads it, so the previous view model's LiveData
                // stops reaching onFieldChange; a null source clears slot 0 and leaves title null.
                updateLiveDataRegistration(0, titleSource);

                if (titleSource != null) {
                    title = titleSource.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0L) {
                LiveData<String> descriptionSource = viewModel != null ? viewModel.descriptionSource : null;
                // Slot 1 works the same way for the description.
                updateLiveDataRegistration(1, descriptionSource);

                if (descriptionSource != null) {
                    description = descriptionSource.getValue();
                }
            }
        }

        if ((dirtyFlags & 13) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, title);
        }
        // The listeners never change after construction, so only a full invalidation attaches
        // them.
        if ((dirtyFlags & 8) != 0L) {
            this.positiveButton.setOnClickListener(this.firstClickListener);
            this.negativeButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 14) != 0L) {
            TextViewBindingAdapter.setText(this.bodyView, description);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits; every mask in executeBindings includes 8, so the next pass
            // refreshes all views and listeners.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(DeviceControlViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Value 4 lies in both masks 13 and 14, so both texts and both registrations are
            // refreshed from the new view model.
            this.dirtyFlags |= 4L;
        }
        // SettingBinding and ActivityPlaceRootBindingImpl notify the same property id from their view model
        // setters.
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots, 0 for the title and 1 for the description;
        // true marks the binding dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleSource((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelDescriptionSource((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleSource(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionSource(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View source) {
        // With no view model the click is ignored. Otherwise deviceId and brand must already be
        // set: a null one throws Kotlin's uninitialized property exception naming it, so the throw
        // null after it is never reached.
        switch (sourceId) {
            case 1:
                DeviceControlViewModel viewModel1 = this.viewModel;
                boolean allowed = viewModel1 != null;
                if (allowed) {
                    EventSubject<PlaceRootNavigator.NavAction> navigationSubject = viewModel1.navigationSubject;
                    DeviceID deviceId = viewModel1.deviceId;
                    if (deviceId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deviceId");
                        throw null;
                    }
                    Brand brand = viewModel1.brand;
                    if (brand == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("brand");
                        throw null;
                    }
                    // Positive button: emits a SmartSearch action with the device id and brand on
                    // navigationSubject.
                    PlaceRootNavigator.NavAction.SmartSearch value = new PlaceRootNavigator.NavAction.SmartSearch(deviceId, brand);
                    navigationSubject.onNext(value);
                    return;
                }
                break;
            case 2:
                DeviceControlViewModel viewModel2 = this.viewModel;
                boolean allowed2 = viewModel2 != null;
                if (allowed2) {
                    EventSubject<PlaceRootNavigator.NavAction> navigationSubject = viewModel2.navigationSubject;
                    DeviceID deviceId = viewModel2.deviceId;
                    if (deviceId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deviceId");
                        throw null;
                    }
                    Brand brand = viewModel2.brand;
                    if (brand == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("brand");
                        throw null;
                    }
                    // Negative button: emits a SelectModel action with the same device id and
                    // brand.
                    PlaceRootNavigator.NavAction.SelectModel value = new PlaceRootNavigator.NavAction.SelectModel(deviceId, brand);
                    navigationSubject.onNext(value);
                    return;
                }
                break;
        }
    }
}
