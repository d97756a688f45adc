/*
 * Abstract binding for a control panel layout that combines buttons, a title, colour seek bars and
 * a set of text readouts. The constructor keeps three buttons, the title, five GradientSeekBars
 * and eleven text views as final fields. The layout's variables are declared as abstract nullable
 * setters alongside public nullable fields of matching purpose, and a concrete subclass supplies
 * the setters. The view fields are set once at construction, while the variable fields start as
 * null and can be reassigned at any time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.views.GradientSeekBar;

public abstract class ControlPanelBinding extends ViewDataBinding {

  /**
   * Argument order must match the concrete subclass's mapping. The avatar navigation views, drum
   * scroll, divider and preview group are received but not stored in fields.
   */
  public ControlPanelBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout avatarNavigationBindingPanel,
      final View vavatarNavigationBadge1, final View vavatarNavigationBadge2,
      final View vavatarNavigationBadge3, final View vavatarNavigationCore,
      final View vavatarNavigationLeft, final View vavatarNavigationRight,
      final AppCompatButton commonControlPanelPrimaryButton, final TextView commonControlPanelTitle,
      final AppCompatButton commonControlPanelSecondaryButton, final ConstraintLayout drumScrollView,
      final View commonControlPanelDivider, final AppCompatButton commonControlPanelActionButton,
      final ConstraintLayout controlFaderPreviewGroup, final GradientSeekBar controlFaderRedSeekBar,
      final GradientSeekBar controlFaderGreenSeekBar,
      final GradientSeekBar controlFaderBlueSeekBar,
      final GradientSeekBar controlFaderAlphaSeekBar,
      final GradientSeekBar controlFaderBrightnessSeekBar, final TextView invalidationView,
      final TextView displayText, final TextView modeSubtitleText, final TextView lastAppText,
      final TextView remoConRadioView, final TextView bt2RadioView, final TextView thirdRadioView,
      final TextView bi4nRadioView, final TextView infoEnergyView, final TextView infoBatteryView,
      final TextView valueRealtimePowerView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = commonControlPanelPrimaryButton;
    this.titleView = commonControlPanelTitle;
    this.secondaryButton = commonControlPanelSecondaryButton;
    // The tertiary button is the view passed as commonControlPanelActionButton, not a third
    // secondary button.
    this.tertiaryButton = commonControlPanelActionButton;
    // There is one seek bar per red, green, blue and alpha channel, plus a separate brightness
    // bar.
    this.redSeekBar = controlFaderRedSeekBar;
    this.greenSeekBar = controlFaderGreenSeekBar;
    this.blueSeekBar = controlFaderBlueSeekBar;
    this.alphaSeekBar = controlFaderAlphaSeekBar;
    this.brightnessSeekBar = controlFaderBrightnessSeekBar;
    // valueLabel1 to valueLabel11 are numbered by argument position: invalidationView becomes 1
    // and valueRealtimePowerView becomes 11. Reordering the parameters therefore silently shifts
    // which view each label refers to.
    this.valueLabel1 = invalidationView;
    this.valueLabel2 = displayText;
    this.valueLabel3 = modeSubtitleText;
    this.valueLabel4 = lastAppText;
    this.valueLabel5 = remoConRadioView;
    this.valueLabel6 = bt2RadioView;
    this.valueLabel7 = thirdRadioView;
    this.valueLabel8 = bi4nRadioView;
    this.valueLabel9 = infoEnergyView;
    this.valueLabel10 = infoBatteryView;
    this.valueLabel11 = valueRealtimePowerView;
  }

  public abstract void setColorLabel(@Nullable final String colorLabel);

  /**
   * Boolean rather than boolean lets a caller pass null as well as true or false.
   */
  public abstract void setEnabled(@Nullable final Boolean enabled);

  public abstract void setSummaryText(@Nullable final String summaryText);

  public abstract void setOnPrimaryClick(@Nullable final View.OnClickListener onPrimaryClick);

  public abstract void setOnSecondaryClick(@Nullable final View.OnClickListener onSecondaryClick);

  public abstract void setOnTertiaryClick(@Nullable final View.OnClickListener onTertiaryClick);

  /**
   * The five numeric variables below use Integer, so each can be null independently of the others,
   * for example a current value without a step.
   */
  public abstract void setMinValue(@Nullable final Integer minValue);

  public abstract void setMaxValue(@Nullable final Integer maxValue);

  public abstract void setStepValue(@Nullable final Integer stepValue);

  public abstract void setDefaultValue(@Nullable final Integer defaultValue);

  public abstract void setCurrentValue(@Nullable final Integer currentValue);

  public abstract void setTitleText(@Nullable final String titleText);

  /**
   * The parameter is named subtitleText, matching the subtitleText field; this class has no field
   * named subtitleLabel.
   */
  public abstract void setSubtitleLabel(@Nullable final String subtitleText);

  public abstract void setDescriptionText(@Nullable final String descriptionText);

  public abstract void setButtonText(@Nullable final String buttonText);

  public abstract void setUnitText(@Nullable final String unitText);

  public abstract void setValueText(@Nullable final String valueText);

  /**
   * The parameter is named unitLabel although the setter and its field use statusLabel.
   */
  public abstract void setStatusLabel(@Nullable final String unitLabel);

  public abstract void setRightLabel(@Nullable final String rightLabel);

  public abstract void setCenterLabel(@Nullable final String centerLabel);

  public abstract void setStatusText(@Nullable final String statusText);

  public abstract void setFooterText(@Nullable final String footerText);

  public abstract void setHintText(@Nullable final String hintText);

  /**
   * Public variable fields default to null until assigned.
   */
  @Nullable
  public String colorLabel;

  @Nullable
  public Boolean enabled;

  @Nullable
  public String summaryText;

  /**
   * leftLabel has no abstract setter here, so it is only reachable by assigning the public field
   * directly.
   */
  @Nullable
  public String leftLabel;

  /**
   * The three click listener fields pair with setOnPrimaryClick, setOnSecondaryClick and
   * setOnTertiaryClick.
   */
  @Nullable
  public View.OnClickListener onPrimaryClick;

  @Nullable
  public View.OnClickListener onSecondaryClick;

  @Nullable
  public View.OnClickListener onTertiaryClick;

  /**
   * minValue, maxValue, stepValue, defaultValue and currentValue are independent fields; nothing
   * here enforces that they form a consistent range.
   */
  @Nullable
  public Integer minValue;

  @Nullable
  public Integer maxValue;

  @Nullable
  public Integer stepValue;

  @Nullable
  public Integer defaultValue;

  @Nullable
  public Integer currentValue;

  @Nullable
  public String titleText;

  @Nullable
  public String subtitleText;

  @Nullable
  public String descriptionText;

  @Nullable
  public String buttonText;

  @Nullable
  public String valueText;

  @Nullable
  public String statusLabel;

  @Nullable
  public String rightLabel;

  @Nullable
  public String centerLabel;

  @Nullable
  public String statusText;

  @Nullable
  public String footerText;

  @Nullable
  public String hintText;

  /**
   * The view references are final and assigned only in the constructor.
   */
  public final AppCompatButton primaryButton;

  public final TextView titleView;

  public final AppCompatButton secondaryButton;

  public final AppCompatButton tertiaryButton;

  /**
   * Each colour seek bar is a GradientSeekBar, stored under the channel named in its constructor
   * argument.
   */
  public final GradientSeekBar redSeekBar;

  public final GradientSeekBar greenSeekBar;

  public final GradientSeekBar blueSeekBar;

  public final GradientSeekBar alphaSeekBar;

  public final GradientSeekBar brightnessSeekBar;

  /**
   * The text view fields keep the constructor's argument order in their numbers.
   */
  public final TextView valueLabel1;

  public final TextView valueLabel2;

  public final TextView valueLabel3;

  public final TextView valueLabel4;

  public final TextView valueLabel5;

  public final TextView valueLabel6;

  public final TextView valueLabel7;

  public final TextView valueLabel8;

  public final TextView valueLabel9;

  public final TextView valueLabel10;

  public final TextView valueLabel11;
}
