/*
 * Keeps a RadioGroup of device buttons in step with the view model's LiveData. executeBindings
 * registers four LiveData slots (the selection and three enabled flags); a change in slot n
 * arrives in onFieldChange as dirty bit n, and the next pass redoes only the blocks whose mask
 * hits a set bit. setViewModel sets a bit that redoes all four blocks, while invalidateAll sets
 * the bit that also attaches the checked-change listener. User clicks flow back through
 * mCheckedChanged into selectedResourceId.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.editstart.DeviceScreenViewModel;
import jp.co.norrinex.remotecontroller.R;

/**
 * Binds fragment_remocon_root: the device selector (a RadioGroup whose checked button is the
 * view model's selectedResourceId, both ways) and the enabled state of its aircon, TV and
 * lighting buttons. Slot 1 is the RadioGroup (tag binding_1); the buttons and the container are
 * found by id.
 */
public class RemoconSettingBinding extends RadioSelectBaseBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.aircon_button, 2);
        sViewsWithIds.put(R.id.television_button, 3);
        sViewsWithIds.put(R.id.lighting_button, 4);
        sViewsWithIds.put(R.id.remocon_container, 5);
    }

    /**
     * Bits 0 to 3: selectedResourceId, acEnabled, tvEnabled, lightingEnabled changed; bit 4: the
     * view model changed; bit 5: full rebind (listener attached).
     */
    private long mDirtyFlags = -1L;

    /** Writes the checked button back into selectedResourceId. */
    private final RadioGroup.OnCheckedChangeListener mCheckedChanged =
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    DeviceScreenViewModel viewModel = RemoconSettingBinding.this.viewModel;
                    if (viewModel != null) {
                        MutableLiveData<Integer> selected = viewModel.selectedResourceId;
                        Integer current = selected.getValue();
                        // Writing only on a real change keeps the LiveData from notifying for a
                        // value it already holds, so the rebind it would cause does not loop back
                        // through radioGroup.check.
                        if (current == null || current != checkedId) {
                            selected.setValue(checkedId);
                        }
                    }
                }
            };

    public RemoconSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the RadioGroup found by its binding tag, 2 to 5 the ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * The 4 passed as localFieldCount matches the LiveData slots 0 to 3 used by
     * updateLiveDataRegistration.
     */
    private RemoconSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: aircon, lighting, container, group, television.
        super(bindingComponent, root, 4, (RadioButton) bindings[2], (RadioButton) bindings[4],
                (FrameLayout) bindings[5], (RadioGroup) bindings[1], (RadioButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioGroup.setTag(null);
        // The dataBinding tag on the root lets DataBindingUtil.getBinding return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 5 is set, but every mask in executeBindings includes it, so a full pass
            // rebinds all four values and attaches the listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(DeviceScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 redoes the four LiveData blocks so they re-register against the new view
            // model's fields; the listener is not reattached because it reads this.viewModel when
            // it fires.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) from slots 0 to 3 count; returning false means no
        // rebind is requested.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Example: a change in slot 2 (tvEnabled) sets 0x4, which only the 0x34 mask matches,
            // so just the TV button's enabled state is re-read.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change arriving during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceScreenViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<Integer> selected = viewModel != null ? viewModel.selectedResourceId : null;
            updateLiveDataRegistration(0, selected);
            Integer checkedId = selected != null ? selected.getValue() : null;
            // A null value leaves the current check alone, and checking only on a difference
            // avoids firing mCheckedChanged for the same id.
            if (checkedId != null && this.radioGroup.getCheckedRadioButtonId() != checkedId) {
                this.radioGroup.check(checkedId);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Boolean> acEnabled = viewModel != null ? viewModel.acEnabled : null;
            updateLiveDataRegistration(1, acEnabled);
            // safeUnbox turns null into false, so a missing view model or unset flag disables the
            // button.
            this.firstRadio.setEnabled(safeUnbox(acEnabled != null ? acEnabled.getValue() : null));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Boolean> tvEnabled = viewModel != null ? viewModel.tvEnabled : null;
            updateLiveDataRegistration(2, tvEnabled);
            this.thirdRadio.setEnabled(safeUnbox(tvEnabled != null ? tvEnabled.getValue() : null));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<Boolean> lightingEnabled = viewModel != null ? viewModel.lightingEnabled : null;
            updateLiveDataRegistration(3, lightingEnabled);
            this.secondRadio.setEnabled(safeUnbox(lightingEnabled != null ? lightingEnabled.getValue() : null));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached after the values above, so the check made during the first pass happens
            // before the listener is in place.
            this.radioGroup.setOnCheckedChangeListener(mCheckedChanged);
        }
    }
}
