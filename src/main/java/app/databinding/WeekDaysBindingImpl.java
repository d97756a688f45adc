/*
 * Binds seven week-day check boxes both ways to seven Boolean fields. A setter stores its value,
 * sets that box's dirty bit and requests a rebind; executeBindings then takes the bits and pushes
 * only the changed values into their boxes. In the other direction, each box's inverse listener
 * reads isChecked and calls the setter for its own day, which marks the same bit and notifies
 * property observers. invalidateAll's bit 0x80 is part of every mask, so a full pass refreshes all
 * seven boxes and attaches the listeners, which no other pass does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import jp.co.norrinex.remotecontroller.R;
import util.BindingUtils;

public class WeekDaysBindingImpl extends CheckBoxGroupBinding  {

    /**
     * Only the base view is found by id, into slot 8 of a nine-slot array; slots 0 to 7 hold the
     * root and the seven check boxes, the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.week_day_base_view, 8);
    }

    /**
     * Bits 0x1 to 0x40 mark one day each, as listed on setCheckedFirst, and 0x80 marks a full
     * rebind; invalidateAll replaces the initial -1 at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public WeekDaysBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, viewIds));
    }

    private WeekDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (AppCompatCheckBox) bindings[6]
              , (AppCompatCheckBox) bindings[2]
              , (AppCompatCheckBox) bindings[7]
              , (AppCompatCheckBox) bindings[1]
              , (AppCompatCheckBox) bindings[5]
              , (AppCompatCheckBox) bindings[3]
              , (AppCompatCheckBox) bindings[4]
              , (ConstraintLayout) bindings[8]
              );
        this.eventSundayCheckBox.setTag(null);
        this.eventMondayCheckBox.setTag(null);
        this.eventTuesdayCheckBox.setTag(null);
        this.eventWednesdayCheckBox.setTag(null);
        this.eventThursdayCheckBox.setTag(null);
        this.eventFridayCheckBox.setTag(null);
        this.eventSaturdayCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener fields are initialized right after super returns, before this call, so they
        // are non-null when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any pending day bits are covered because every mask in
            // executeBindings includes 0x80.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after any setter that changes a
        // value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit per box: 0x1 Tuesday, 0x2 Sunday, 0x4 Friday, 0x8 Wednesday, 0x10 Monday, 0x20 Saturday,
     * 0x40 Thursday. A setter's bit must match the mask in executeBindings that reads the field it
     * writes. A setter given the value it holds does nothing: the container's inverse listeners write
     * each notified value back into its LiveData, which would bind it here again.
     */
    @Override
    public void setCheckedFirst(Boolean CheckedFirst) {
        if (java.util.Objects.equals(this.checkedFirst, CheckedFirst)) return;
        this.checkedFirst = CheckedFirst;
        synchronized(this) {
            // Monday's bit, so only Monday's box is reapplied: setCheckedFirst(true) leaves flags
            // at 0x10, and the next pass matches only mask 0x90, reads checkedFirst into
            // checkedSecondValue and checks the Monday box, leaving the other six boxes and the
            // listeners untouched.
            dirtyFlags |= 0x10L;
        }
        // Property-change callbacks hear of the change before the views do, since requestRebind
        // only schedules executeBindings.
        notifyPropertyChanged(21);
        requestRebind();
    }
    @Override
    public void setCheckedSecond(Boolean CheckedSecond) {
        if (java.util.Objects.equals(this.checkedSecond, CheckedSecond)) return;
        this.checkedSecond = CheckedSecond;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }
    @Override
    public void setCheckedThird(Boolean CheckedThird) {
        if (java.util.Objects.equals(this.checkedThird, CheckedThird)) return;
        this.checkedThird = CheckedThird;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }
    @Override
    public void setCheckedFourth(Boolean CheckedFourth) {
        if (java.util.Objects.equals(this.checkedFourth, CheckedFourth)) return;
        this.checkedFourth = CheckedFourth;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
    @Override
    public void setCheckedFifth(Boolean CheckedFifth) {
        if (java.util.Objects.equals(this.checkedFifth, CheckedFifth)) return;
        this.checkedFifth = CheckedFifth;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public void setCheckedSixth(Boolean CheckedSixth) {
        if (java.util.Objects.equals(this.checkedSixth, CheckedSixth)) return;
        this.checkedSixth = CheckedSixth;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
    @Override
    public void setCheckedSeventh(Boolean CheckedSeventh) {
        if (java.util.Objects.equals(this.checkedSeventh, CheckedSeventh)) return;
        this.checkedSeventh = CheckedSeventh;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with local field count 0 no observable is registered, so no field change
        // is ever reported here.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock; a setter called during this pass sets bits for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running during this pass cannot change
        // a value between its unbox and its setChecked.
        java.lang.Boolean checkedSeventh = this.checkedSeventh;
        java.lang.Boolean checkedSixth = this.checkedSixth;
        java.lang.Boolean checkedThird = this.checkedThird;
        java.lang.Boolean checkedFirst = this.checkedFirst;
        java.lang.Boolean checkedSecond = this.checkedSecond;
        java.lang.Boolean checkedFourth = this.checkedFourth;
        java.lang.Boolean checkedFifth = this.checkedFifth;

        // These false defaults are never applied, because each value is assigned and used under
        // the same mask.
        boolean checkedSeventhValue = false;
        boolean checkedSixthValue = false;
        boolean checkedThirdValue = false;
        boolean checkedFirstValue = false;
        boolean checkedSecondValue = false;
        boolean checkedFourthValue = false;
        boolean checkedFifthValue = false;

        // Locals are paired by position, not by name: checkedSeventhValue holds checkedSecond for
        // Tuesday, checkedSixthValue checkedSixth for Sunday, checkedThirdValue checkedFifth for
        // Friday, checkedFirstValue checkedThird for Wednesday, checkedSecondValue checkedFirst
        // for Monday, checkedFourthValue checkedSeventh for Saturday and checkedFifthValue
        // checkedFourth for Thursday.
        if ((dirtyFlags & 0x81L) != 0) {
            checkedSeventhValue = BindingUtils.safeUnbox(checkedSecond);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            checkedSixthValue = BindingUtils.safeUnbox(checkedSixth);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            checkedThirdValue = BindingUtils.safeUnbox(checkedFifth);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            checkedFirstValue = BindingUtils.safeUnbox(checkedThird);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            checkedSecondValue = BindingUtils.safeUnbox(checkedFirst);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            checkedFourthValue = BindingUtils.safeUnbox(checkedSeventh);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            checkedFifthValue = BindingUtils.safeUnbox(checkedFourth);
        }
        // The androidx setChecked adapter changes a box only when its state differs, so reapplying
        // a value the user just tapped in does not fire the box's listener again.
        if ((dirtyFlags & 0x82L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eventSundayCheckBox, checkedSixthValue);
        }
        // Runs only on a full rebind; setListeners with a null first argument installs a
        // checked-change listener that calls only the inverse listener.
        if ((dirtyFlags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.eventSundayCheckBox, null, sundayListener);
            CompoundButtonBindingAdapter.setListeners(this.eventMondayCheckBox, null, mondayListener);
            CompoundButtonBindingAdapter.setListeners(this.eventTuesdayCheckBox, null, tuesdayListener);
            CompoundButtonBindingAdapter.setListeners(this.eventWednesdayCheckBox, null, wednesdayListener);
            CompoundButtonBindingAdapter.setListeners(this.eventThursdayCheckBox, null, thursdayListener);
            CompoundButtonBindingAdapter.setListeners(this.eventFridayCheckBox, null, fridayListener);
            CompoundButtonBindingAdapter.setListeners(this.eventSaturdayCheckBox, null, saturdayListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eventMondayCheckBox, checkedSecondValue);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eventTuesdayCheckBox, checkedSeventhValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eventWednesdayCheckBox, checkedFirstValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eventThursdayCheckBox, checkedFifthValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eventFridayCheckBox, checkedThirdValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.eventSaturdayCheckBox, checkedFourthValue);
        }
    }
    // Each listener writes the check box state back into the bound value
    public InverseBindingListener sundayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Sunday writes through setCheckedSixth, whose bit 0x2 is the one that re-applies
            // Sunday's box; each listener pairs with the setter that feeds its own box.
            boolean checked = eventSundayCheckBox.isChecked();
            java.lang.Boolean checkedSixth = WeekDaysBindingImpl.this.checkedSixth;
            if (WeekDaysBindingImpl.this != null) {
                WeekDaysBindingImpl.this.setCheckedSixth(checked);
            }
        }
    };
    public InverseBindingListener mondayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // For example, a tap that checks Monday's box runs this listener,
            // setCheckedFirst(true) sets 0x10, and the next pass finds the box already checked and
            // leaves it as it is.
            boolean checked = eventMondayCheckBox.isChecked();
            java.lang.Boolean checkedSecond = WeekDaysBindingImpl.this.checkedSecond;
            if (WeekDaysBindingImpl.this != null) {
                WeekDaysBindingImpl.this.setCheckedFirst(checked);
            }
        }
    };
    public InverseBindingListener tuesdayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Tuesday's box feeds setCheckedSecond, whose bit is 0x1.
            boolean checked = eventTuesdayCheckBox.isChecked();
            java.lang.Boolean checkedSeventh = WeekDaysBindingImpl.this.checkedSeventh;
            if (WeekDaysBindingImpl.this != null) {
                WeekDaysBindingImpl.this.setCheckedSecond(checked);
            }
        }
    };
    public InverseBindingListener wednesdayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Wednesday's box feeds setCheckedThird, whose bit is 0x8.
            boolean checked = eventWednesdayCheckBox.isChecked();
            java.lang.Boolean checkedFirst = WeekDaysBindingImpl.this.checkedFirst;
            if (WeekDaysBindingImpl.this != null) {
                WeekDaysBindingImpl.this.setCheckedThird(checked);
            }
        }
    };
    public InverseBindingListener thursdayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Thursday's box feeds setCheckedFourth, whose bit is 0x40.
            boolean checked = eventThursdayCheckBox.isChecked();
            java.lang.Boolean checkedFifth = WeekDaysBindingImpl.this.checkedFifth;
            if (WeekDaysBindingImpl.this != null) {
                WeekDaysBindingImpl.this.setCheckedFourth(checked);
            }
        }
    };
    public InverseBindingListener fridayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Friday's box feeds setCheckedFifth, whose bit is 0x4.
            boolean checked = eventFridayCheckBox.isChecked();
            java.lang.Boolean checkedThird = WeekDaysBindingImpl.this.checkedThird;
            if (WeekDaysBindingImpl.this != null) {
                WeekDaysBindingImpl.this.setCheckedFifth(checked);
            }
        }
    };
    public InverseBindingListener saturdayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Saturday's box feeds setCheckedSeventh, whose bit is 0x20.
            boolean checked = eventSaturdayCheckBox.isChecked();
            java.lang.Boolean checkedFourth = WeekDaysBindingImpl.this.checkedFourth;
            if (WeekDaysBindingImpl.this != null) {
                WeekDaysBindingImpl.this.setCheckedSeventh(checked);
            }
        }
    };
}
