/*
 * Connects the aircon info form to SeldeZoViewModel both ways. executeBindings registers seven
 * LiveData sources in slots 0 to 6 and shows their values; a change in slot n returns through
 * onFieldChange as dirty bit n and reruns only its block. Clicks on the picker fields and the help
 * button go through ItemClickListener instances into onItemClick, which turns the source id into a
 * picker selection or a model info event. The room size text and the unit group write back through
 * their own listeners, which are attached only on the full rebind the constructor schedules.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import app.callback.ItemClickListener;
import app.seldezo.SeldeZoViewModel;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoPickerFragment;
import kotlin.Unit;

/**
 * Binds activity_aircon_info, the aircon info form. The five picker fields show the view model's
 * labels and open the matching picker on a click; the help button asks for the model info; the
 * room size text and the unit group (checked child index = placeSizeUnitIndex) write back.
 * Tagged slots 1 to 8: area, home age, cooling capacity, heating capacity, help button,
 * manufacture year, room size, unit group. The other views are found by id.
 */
public class SeldeZoBinding extends SettingsFormBaseBinding
        implements ItemClickListener.ItemClickCallback {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.aircon_info_area_label, 11);
        sViewsWithIds.put(R.id.aircon_info_home_age_label, 12);
        sViewsWithIds.put(R.id.aircon_info_capacity_cool_label, 13);
        sViewsWithIds.put(R.id.aircon_info_capacity_heat_label, 14);
        sViewsWithIds.put(R.id.aircon_info_model_info_label, 15);
        sViewsWithIds.put(R.id.aircon_info_manufacture_year_label, 16);
        sViewsWithIds.put(R.id.aircon_info_label_barrier, 17);
        sViewsWithIds.put(R.id.aircon_info_place_size_label, 18);
        sViewsWithIds.put(R.id.place_size_unit_m2, 19);
        sViewsWithIds.put(R.id.place_size_unit_tatami, 20);
        sViewsWithIds.put(R.id.aircon_info_divider_1, 21);
        sViewsWithIds.put(R.id.aircon_info_divider_2, 22);
        sViewsWithIds.put(R.id.aircon_info_divider_3, 23);
        sViewsWithIds.put(R.id.aircon_info_divider_4, 24);
        sViewsWithIds.put(R.id.aircon_info_divider_5, 25);
        sViewsWithIds.put(R.id.aircon_info_divider_6, 26);
    }

    /**
     * Bits 0 to 6: areaCodeLabel, homeAgeLabel, capacityCoolLabel, capacityHeatLabel,
     * manufactureYearLabel, placeSizeInput, placeSizeUnitIndex changed; bit 7: the view model
     * changed; bit 8: full rebind (listeners attached).
     */
    private long mDirtyFlags = -1L;

    /**
     * The second argument is the source id that onItemClick switches on: 1 area, 2 home age, 3
     * cooling, 4 heating, 5 help button, 6 manufacture year.
     */
    private final View.OnClickListener mAreaClick = new ItemClickListener(this, 1);
    private final View.OnClickListener mHomeAgeClick = new ItemClickListener(this, 2);
    private final View.OnClickListener mCapacityCoolClick = new ItemClickListener(this, 3);
    private final View.OnClickListener mCapacityHeatClick = new ItemClickListener(this, 4);
    private final View.OnClickListener mModelInfoClick = new ItemClickListener(this, 5);
    private final View.OnClickListener mManufactureYearClick = new ItemClickListener(this, 6);

    /** Writes the room size text back into placeSizeInput. */
    private final InverseBindingListener mPlaceSizeChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // setTextWatcher calls this listener on every text change, so the current text is read
            // each time.
            String text = TextViewBindingAdapter.getTextString(memoEdit);
            SeldeZoViewModel viewModel = SeldeZoBinding.this.viewModel;
            if (viewModel != null) {
                // The write returns as a change in slot 5, which reruns bindLabel for this view;
                // TextViewBindingAdapter.setText skips text equal to what is shown, so typing is
                // not reset and the cycle ends there.
                viewModel.placeSizeInput.setValue(text);
            }
        }
    };

    /** Writes the index of the checked unit button back into placeSizeUnitIndex. */
    private final RadioGroup.OnCheckedChangeListener mUnitChanged =
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    SeldeZoViewModel viewModel = SeldeZoBinding.this.viewModel;
                    // RadioGroup reports NO_ID (-1) when its check is cleared; that is ignored so
                    // the stored index stays as it was.
                    if (viewModel == null || checkedId == View.NO_ID) {
                        return;
                    }
                    // The stored value is a child position, not a view id. Example: checking the
                    // group's second child stores 1; indexOfChild gives -1 if the found view is
                    // not a direct child.
                    int index = group.indexOfChild(group.findViewById(checkedId));
                    MutableLiveData<Integer> unitIndex = viewModel.placeSizeUnitIndex;
                    Integer current = unitIndex.getValue();
                    // Skipping an equal value keeps the LiveData from notifying, so
                    // executeBindings does not re-check the same button.
                    if (current == null || current != index) {
                        unitIndex.setValue(index);
                    }
                }
            };

    public SeldeZoBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-seven slots: the root at 0, the tagged views at 1 to 8 and the ids registered
        // above at 9 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private SeldeZoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the localFieldCount for slots 0 to 6. As executeBindings uses them, nameEdit shows
        // the area label, passwordEdit home age, ipEdit cooling, portEdit heating, confirmEdit
        // manufacture year, memoEdit room size; saveButton is the help button and modeGroup the
        // unit group.
        super(bindingComponent, root, 7, (AppBarLayout) bindings[9],
                (TextView) bindings[11], (AppCompatEditText) bindings[1],
                (TextView) bindings[13], (AppCompatEditText) bindings[3],
                (TextView) bindings[14], (AppCompatEditText) bindings[4],
                (TextView) bindings[15], (Button) bindings[5],
                (TextView) bindings[12], (AppCompatEditText) bindings[2],
                (Barrier) bindings[17],
                (TextView) bindings[16], (AppCompatEditText) bindings[6],
                (TextView) bindings[18], (EditText) bindings[7],
                (AppCompatRadioButton) bindings[19], (AppCompatRadioButton) bindings[20],
                (RadioGroup) bindings[8], (CoordinatorLayout) bindings[0],
                (View) bindings[21], (View) bindings[22], (View) bindings[23],
                (View) bindings[24], (View) bindings[25], (View) bindings[26],
                (Toolbar) bindings[10]);
        this.nameEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.ipEdit.setTag(null);
        this.portEdit.setTag(null);
        this.saveButton.setTag(null);
        this.confirmEdit.setTag(null);
        this.memoEdit.setTag(null);
        this.modeGroup.setTag(null);
        this.rootLayout.setTag(null);
        // The dataBinding tag on the root lets DataBindingUtil.getBinding return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask below, so this one bit reruns all seven value blocks and
            // attaches every listener.
            mDirtyFlags = 0x100L;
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
    public void setViewModel(SeldeZoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 7 is in all seven value masks, so a new view model re-registers every source;
            // listeners stay since they read this.viewModel when they fire.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) from slots 0 to 6 count; returning false means no
        // rebind is requested.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized (this) {
            // Example: a change to capacityHeatLabel in slot 3 sets 0x8; only the 0x188 mask
            // matches it, so just portEdit is rebound.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock keeps a change that lands mid-pass as a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeldeZoViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x181L) != 0) {
            bindLabel(0, viewModel != null ? viewModel.areaCodeLabel : null, this.nameEdit);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            bindLabel(1, viewModel != null ? viewModel.homeAgeLabel : null, this.passwordEdit);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            bindLabel(2, viewModel != null ? viewModel.capacityCoolLabel : null, this.ipEdit);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            bindLabel(3, viewModel != null ? viewModel.capacityHeatLabel : null, this.portEdit);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            bindLabel(4, viewModel != null ? viewModel.manufactureYearLabel : null, this.confirmEdit);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            bindLabel(5, viewModel != null ? viewModel.placeSizeInput : null, this.memoEdit);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            LiveData<Integer> unitIndex = viewModel != null ? viewModel.placeSizeUnitIndex : null;
            updateLiveDataRegistration(6, unitIndex);
            Integer index = unitIndex != null ? unitIndex.getValue() : null;
            // A null or out-of-range index leaves the group as it is. Example: index 1 with two
            // children checks the second child's id unless it is already checked, which avoids
            // firing mUnitChanged again.
            if (index != null && index >= 0 && index < this.modeGroup.getChildCount()) {
                int id = this.modeGroup.getChildAt(index).getId();
                if (this.modeGroup.getCheckedRadioButtonId() != id) {
                    this.modeGroup.check(id);
                }
            }
        }
        // Listeners are attached only here, after the values above, so texts and checks set on the
        // first pass do not trigger write-back.
        if ((dirtyFlags & 0x100L) != 0) {
            this.nameEdit.setOnClickListener(mAreaClick);
            this.passwordEdit.setOnClickListener(mHomeAgeClick);
            this.ipEdit.setOnClickListener(mCapacityCoolClick);
            this.portEdit.setOnClickListener(mCapacityHeatClick);
            this.saveButton.setOnClickListener(mModelInfoClick);
            this.confirmEdit.setOnClickListener(mManufactureYearClick);
            // Only the last argument is set, so no before, on or after callbacks run; each text
            // change triggers mPlaceSizeChanged.
            TextViewBindingAdapter.setTextWatcher(this.memoEdit, null, null, null, mPlaceSizeChanged);
            this.modeGroup.setOnCheckedChangeListener(mUnitChanged);
        }
    }

    private void bindLabel(int localFieldId, LiveData<String> source, TextView view) {
        // Re-registering moves the slot to the new source; a null source drops the observer and
        // clears the shown text.
        updateLiveDataRegistration(localFieldId, source);
        TextViewBindingAdapter.setText(view, source != null ? source.getValue() : null);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        SeldeZoViewModel viewModel = this.viewModel;
        // Without a view model a click does nothing.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.selectItem(SeldeZoPickerFragment.SelectionType.AREA);
                break;
            case 2:
                viewModel.selectItem(SeldeZoPickerFragment.SelectionType.HOME_AGE);
                break;
            case 3:
                viewModel.selectItem(SeldeZoPickerFragment.SelectionType.CAPACITY_COOL);
                break;
            case 4:
                viewModel.selectItem(SeldeZoPickerFragment.SelectionType.CAPACITY_HEAT);
                break;
            case 5:
                // The help button emits a signal on modelInfoSubject instead of opening a picker.
                viewModel.modelInfoSubject.onNext(Unit.INSTANCE);
                break;
            case 6:
                viewModel.selectItem(SeldeZoPickerFragment.SelectionType.MANUFACTURE_YEAR);
                break;
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
}
