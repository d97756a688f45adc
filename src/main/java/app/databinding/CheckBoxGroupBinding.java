/*
 * Abstract base for a group of seven day check boxes, used as the nested checkBoxGroup of
 * ScheduleSettingsBinding. It keeps a Boolean state per box, set through seven abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxGroupBinding extends ViewDataBinding {
    /**
     * Boxed Boolean, so null is a third state besides checked and unchecked; each of the seven
     * state fields starts null.
     */
    public Boolean checkedFirst;

    public Boolean checkedSecond;

    public Boolean checkedThird;

    public Boolean checkedFourth;

    public Boolean checkedFifth;

    public Boolean checkedSixth;

    public Boolean checkedSeventh;
    public final AppCompatCheckBox eventFridayCheckBox;
    public final AppCompatCheckBox eventMondayCheckBox;
    public final AppCompatCheckBox eventSaturdayCheckBox;
    public final AppCompatCheckBox eventSundayCheckBox;
    public final AppCompatCheckBox eventThursdayCheckBox;
    public final AppCompatCheckBox eventTuesdayCheckBox;
    public final AppCompatCheckBox eventWednesdayCheckBox;

    /**
     * Parameters map by position, not by weekday: first goes to eventFridayCheckBox, second to
     * Monday, then Saturday, Sunday, Thursday, Tuesday and seventh to Wednesday, in the
     * alphabetical order of the day names. The ConstraintLayout is not stored.
     */
    public CheckBoxGroupBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox first, AppCompatCheckBox second, AppCompatCheckBox third, AppCompatCheckBox fourth, AppCompatCheckBox fifth, AppCompatCheckBox sixth, AppCompatCheckBox seventh, ConstraintLayout checkBoxLayout) {
        super(bindingComponent, root, localFieldCount);
        this.eventFridayCheckBox = first;
        this.eventMondayCheckBox = second;
        this.eventSaturdayCheckBox = third;
        this.eventSundayCheckBox = fourth;
        this.eventThursdayCheckBox = fifth;
        this.eventTuesdayCheckBox = sixth;
        this.eventWednesdayCheckBox = seventh;
    }
    public abstract void setCheckedFirst(Boolean checkedFirst);

    public abstract void setCheckedSecond(Boolean checkedSecond);

    public abstract void setCheckedThird(Boolean checkedThird);

    public abstract void setCheckedFourth(Boolean checkedFourth);

    public abstract void setCheckedFifth(Boolean checkedFifth);

    public abstract void setCheckedSixth(Boolean checkedSixth);

    public abstract void setCheckedSeventh(Boolean checkedSeventh);
}
