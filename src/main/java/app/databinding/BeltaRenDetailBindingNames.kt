package app.databinding

import android.view.View
import jp.co.norrinex.remotecontroller.model.BeltaRenInfo
import jp.co.norrinex.remotecontroller.model.BeltaRenSetting
import jp.co.norrinex.remotecontroller.model.Repeat
import jp.co.norrinex.remotecontroller.views.GradientSeekBar

/*
 * The names under which the good-sleep detail screen (BeltaRenDetailBinding, BeltaRenDetailFragment)
 * reaches its included bindings, mapped onto the members those bindings have.
 */

// item_bedin_selection (ItemSelectionBindingImpl): the bed-in time row.
fun ItemSelectionBinding.setBedInTime(bedInTime: String?) = setTitle(bedInTime)

fun ItemSelectionBinding.setOnBedInClick(listener: View.OnClickListener?) = setClickListener(listener)

// item_wakeup_selection (WakeupSelectionBindingImpl): the wake-up time row.
fun MenuItemBinding.setWakeUpTime(wakeUpTime: String?) = setTitle(wakeUpTime)

fun MenuItemBinding.setOnWakeUpClick(listener: View.OnClickListener?) = setClickListener(listener)

/*
 * viewparts_repeat_settings (WeekDaysBindingImpl): each day's setter is the one that drives that
 * day's check box, and each day's value is the field that setter writes.
 */
fun CheckBoxGroupBinding.setMonday(checked: Boolean?) = setCheckedFirst(checked)
fun CheckBoxGroupBinding.setTuesday(checked: Boolean?) = setCheckedSecond(checked)
fun CheckBoxGroupBinding.setWednesday(checked: Boolean?) = setCheckedThird(checked)
fun CheckBoxGroupBinding.setThursday(checked: Boolean?) = setCheckedFourth(checked)
fun CheckBoxGroupBinding.setFriday(checked: Boolean?) = setCheckedFifth(checked)
fun CheckBoxGroupBinding.setSaturday(checked: Boolean?) = setCheckedSeventh(checked)
fun CheckBoxGroupBinding.setSunday(checked: Boolean?) = setCheckedSixth(checked)

val CheckBoxGroupBinding.mMonday: Boolean? get() = checkedFirst
val CheckBoxGroupBinding.mTuesday: Boolean? get() = checkedSecond
val CheckBoxGroupBinding.mWednesday: Boolean? get() = checkedThird
val CheckBoxGroupBinding.mThursday: Boolean? get() = checkedFourth
val CheckBoxGroupBinding.mFriday: Boolean? get() = checkedFifth
val CheckBoxGroupBinding.mSaturday: Boolean? get() = checkedSeventh
val CheckBoxGroupBinding.mSunday: Boolean? get() = checkedSixth

/*
 * viewparts_good_sleep_settings (PatternSettingsBinding): each name goes to the setter whose field
 * PatternSettingsBinding.executeBindings writes into that view.
 * - AC mode: text and click of primaryButton; AC temperature: secondaryButton; pattern:
 *   tertiaryButton. settingEnabled enables/shows titleView and secondaryButton.
 * - The five bars (red, green, blue, alpha, brightness) follow minValue, maxValue, stepValue,
 *   defaultValue and currentValue, whose setters report property ids 27-31 (sleepTemp1-5).
 * - Hour marks 1-6 are valueLabel1-6, the five setting values valueLabel7-11.
 */
fun ControlPanelBinding.setAcMode(acMode: String?) = setCenterLabel(acMode)
fun ControlPanelBinding.setOnAcModeClick(listener: View.OnClickListener?) = setOnSecondaryClick(listener)
fun ControlPanelBinding.setAcTemperature(acTemperature: String?) = setStatusText(acTemperature)
fun ControlPanelBinding.setOnAcTemperatureClick(listener: View.OnClickListener?) = setOnTertiaryClick(listener)
fun ControlPanelBinding.setPattern(pattern: String?) = setRightLabel(pattern)
fun ControlPanelBinding.setOnPatternClick(listener: View.OnClickListener?) = setOnPrimaryClick(listener)
fun ControlPanelBinding.setSettingEnabled(settingEnabled: Boolean?) = setEnabled(settingEnabled)

fun ControlPanelBinding.setSleepTemp1(temp: Int?) = setMinValue(temp)
fun ControlPanelBinding.setSleepTemp2(temp: Int?) = setMaxValue(temp)
fun ControlPanelBinding.setSleepTemp3(temp: Int?) = setStepValue(temp)
fun ControlPanelBinding.setSleepTemp4(temp: Int?) = setDefaultValue(temp)
fun ControlPanelBinding.setSleepTemp5(temp: Int?) = setCurrentValue(temp)

val ControlPanelBinding.mSleepTemp1: Int? get() = minValue
val ControlPanelBinding.mSleepTemp2: Int? get() = maxValue
val ControlPanelBinding.mSleepTemp3: Int? get() = stepValue
val ControlPanelBinding.mSleepTemp4: Int? get() = defaultValue
val ControlPanelBinding.mSleepTemp5: Int? get() = currentValue

fun ControlPanelBinding.setTimeLabel1(label: String?) = setTitleText(label)
fun ControlPanelBinding.setTimeLabel2(label: String?) = setSubtitleLabel(label)
fun ControlPanelBinding.setTimeLabel3(label: String?) = setDescriptionText(label)
fun ControlPanelBinding.setTimeLabel4(label: String?) = setButtonText(label)
fun ControlPanelBinding.setTimeLabel5(label: String?) = setStatusLabel(label)
fun ControlPanelBinding.setTimeLabel6(label: String?) = setValueText(label)

fun ControlPanelBinding.setSleepSetting1(value: String?) = setColorLabel(value)
fun ControlPanelBinding.setSleepSetting2(value: String?) = setHintText(value)
fun ControlPanelBinding.setSleepSetting3(value: String?) = setSummaryText(value)
fun ControlPanelBinding.setSleepSetting4(value: String?) = setFooterText(value)
fun ControlPanelBinding.setSleepSetting5(value: String?) = setUnitText(value)

// The five hourly bars, first to fifth hour.
val ControlPanelBinding.seekBar1: GradientSeekBar get() = redSeekBar
val ControlPanelBinding.seekBar2: GradientSeekBar get() = greenSeekBar
val ControlPanelBinding.seekBar3: GradientSeekBar get() = blueSeekBar
val ControlPanelBinding.seekBar4: GradientSeekBar get() = alphaSeekBar
val ControlPanelBinding.seekBar5: GradientSeekBar get() = brightnessSeekBar

// fragment_good_sleep_detail: the included good-sleep settings panel.
val DialogInputBinding.sleepSettings: ControlPanelBinding get() = headerBinding

/**
 * The good-sleep entry as edited on the detail screen, under the screen's names: label is the
 * name, operationMode/temperature the AC mode key and temperature, pattern and sleepSetting the
 * good-sleep pattern and the five hourly settings.
 */
fun BeltaRenInfo.copy(
    label: String = name,
    bedInTime: String? = this.bedInTime,
    wakeUpTime: String? = this.wakeUpTime,
    repeat: Repeat = this.repeat,
    operationMode: String? = acMode,
    temperature: String? = acTemp,
    pattern: Int? = beltaRenPattern,
    sleepSetting: BeltaRenSetting? = beltaRenSetting
): BeltaRenInfo = copy(
    name = label,
    bedInTime = bedInTime,
    wakeUpTime = wakeUpTime,
    repeat = repeat,
    acMode = operationMode,
    acTemp = temperature,
    beltaRenPattern = pattern,
    beltaRenSetting = sleepSetting
)
