/*
 * Abstract base for the schedule detail binding. It keeps some of the layout's views under generic
 * names, holds a ScheduleEditViewModel and a nested CheckBoxGroupBinding for the day boxes, and
 * inflates R.layout.fragment_schedule_detail. The constructor takes the views in layout order and
 * renames the ones it keeps, so field and parameter names usually differ. The second layout's
 * title and text, the disabled labels, the switch groups and the date message views are dropped.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.schedule2.ScheduleEditViewModel;

public abstract class ScheduleSettingsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final Space spaceTop;
    public final Space spaceBottom;
    public final Button actionButton;
    public final ConstraintLayout layoutFirst;
    public final ImageButton imageButtonFirst;
    public final ConstraintLayout layoutSecond;
    /**
     * textFirst and textSecond are the first layout's title and text parameters.
     */
    public final TextView textFirst;
    public final TextView textSecond;
    public final SwitchCompat switchFirst;
    public final ConstraintLayout layoutThird;
    public final ImageButton imageButtonSecond;
    public final ConstraintLayout layoutFourth;
    /**
     * imageFirst, textThird and textFourth are the layoutThird icon, title and text parameters.
     */
    public final ImageView imageFirst;
    public final TextView textThird;
    public final TextView textFourth;
    public final SwitchCompat switchSecond;
    public final ConstraintLayout layoutFifth;
    public final ImageButton imageButtonThird;
    public final ConstraintLayout layoutSixth;
    /**
     * imageSecond is the laterIcon parameter; textFifth and textSixth are the last layout's title
     * and text.
     */
    public final ImageView imageSecond;
    public final TextView textFifth;
    public final TextView textSixth;
    public final SwitchCompat switchThird;
    /**
     * editText is the dateText parameter; imageThird is the bedTime image.
     */
    public final EditText editText;
    public final ImageView imageThird;
    /**
     * Nested binding whose seven check box fields follow the alphabetical day order set in its
     * constructor.
     */
    public final CheckBoxGroupBinding checkBoxGroup;
    public final Button buttonSave;
    public ScheduleEditViewModel viewModel;

    public ScheduleSettingsBinding(Object bindingComponent, View root, int localFieldCount, Space spaceTop, Space spaceBottom, Button actionButton, ConstraintLayout layoutFirst, ImageButton buttonFirst, TextView disabled, ConstraintLayout layoutSecond, TextView layoutFirstTitle, TextView layoutFirstText, SwitchCompat switchFirst, LinearLayoutCompat switchSecondGroup, ConstraintLayout switchFirstLayout, TextView disabled2, TextView layoutSecondTitle, TextView layoutSecondText, ConstraintLayout layoutThird, ImageButton buttonSecond, TextView sunday, ConstraintLayout layoutFourth, ImageView layoutThirdIcon, TextView layoutThirdTitle, TextView layoutThirdText, SwitchCompat switchSecond, LinearLayoutCompat switchThirdGroup, ConstraintLayout layoutFifth, ImageButton buttonThird, TextView thursday, ConstraintLayout layoutSixth, ImageView laterIcon, TextView layoutLastTitle, TextView layoutLastText, SwitchCompat switchThird, LinearLayoutCompat switchFinalGroup, ConstraintLayout dateTextLayout, EditText dateText, ConstraintLayout dateButton, ImageView bedTime, CheckBoxGroupBinding checkBoxGroup, TextView dateMessageText, TextView dateEditTitle, TextView nextButton, TextView dateMessageTitle, Button buttonSave) {
        super(bindingComponent, root, localFieldCount);
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.actionButton = actionButton;
        this.layoutFirst = layoutFirst;
        this.imageButtonFirst = buttonFirst;
        this.layoutSecond = layoutSecond;
        this.textFirst = layoutFirstTitle;
        this.textSecond = layoutFirstText;
        this.switchFirst = switchFirst;
        this.layoutThird = layoutThird;
        this.imageButtonSecond = buttonSecond;
        this.layoutFourth = layoutFourth;
        this.imageFirst = layoutThirdIcon;
        this.textThird = layoutThirdTitle;
        this.textFourth = layoutThirdText;
        this.switchSecond = switchSecond;
        this.layoutFifth = layoutFifth;
        this.imageButtonThird = buttonThird;
        this.layoutSixth = layoutSixth;
        this.imageSecond = laterIcon;
        this.textFifth = layoutLastTitle;
        this.textSixth = layoutLastText;
        this.switchThird = switchThird;
        this.editText = dateText;
        this.imageThird = bedTime;
        this.checkBoxGroup = checkBoxGroup;
        // textSeventh is the nextButton TextView; Java allows this final field to be declared
        // after the constructor that assigns it.
        this.textSeventh = nextButton;
        this.buttonSave = buttonSave;
    }
    public  final  TextView textSeventh;
    public abstract void setViewModel(ScheduleEditViewModel viewModel);

  public static ScheduleSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_detail, root, attachToRoot);
  }

  /** The button that clears the name field (slot 5). */
  public ImageView getClearImage() {
    // Returns the same view object as imageThird, the bedTime parameter.
    return imageThird;
  }
}
