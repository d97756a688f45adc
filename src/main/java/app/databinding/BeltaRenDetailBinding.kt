/*
 * Connects a sleep-setting detail screen to a SleepSettingViewModel in both directions. Each
 * LiveData the screen shows is registered under a slot from 0 to 35. A change in slot n sets bit n
 * of mDirtyFlags, and executeBindings later reads only the dirty values and pushes them into its
 * own views and four included bindings. Edits flow back through inverse listeners that write the
 * name text, seven day flags and five sleep temperatures into the view model's LiveData. Clicks
 * reach onItemClick through ItemClickListener ids, which either emit a screen event or build a
 * BeltaRenInfo and save it through the scene service.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import util.BindingUtils
import app.callback.ItemClickListener
import io.reactivex.rxkotlin.addTo
import app.beltaren.ErrorEmitter
import app.beltaren.BeltaRenSaveAction
import app.beltaren.LoadErrorConsumer
import app.beltaren.ScheduleItem
import app.beltaren.SleepSettingViewModel
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.BeltaRenInfo
import jp.co.norrinex.remotecontroller.model.BeltaRenSetting
import jp.co.norrinex.remotecontroller.model.Repeat
import jp.co.norrinex.remotecontroller.model.SceneType
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode
import ui.sleepscreen.SelectedInfoHolder
import io.reactivex.rxkotlin.subscribeBy

/**
 * Hands binding slots 2 to 17 to DialogInputBinding in the order its constructor takes them. Slot
 * 0 (the ScrollView) and slot 1 (the ConstraintLayout that holds the includes) are only touched in
 * init. Slots 8 to 11 are the included bindings, and 12 to 17 are the views listed in
 * sViewsWithIds.
 */
class BeltaRenDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogInputBinding(
    bindingComponent, root, 36,
    bindings[2] as Button?,
    bindings[8] as ItemSelectionBinding?,
    bindings[5] as EditText?,
    bindings[13] as ConstraintLayout?,
    bindings[6] as ImageView?,
    bindings[10] as CheckBoxGroupBinding?,
    bindings[3] as Button?,
    bindings[11] as ControlPanelBinding?,
    bindings[4] as TextView?,
    bindings[12] as TextView?,
    bindings[15] as TextView?,
    bindings[16] as TextView?,
    bindings[17] as TextView?,
    bindings[7] as TextView?,
    bindings[14] as TextView?,
    bindings[9] as MenuItemBinding?
), ItemClickListener.ItemClickCallback {

    /**
     * Inflated layouts enter here. mapBindings walks the view tree under root and returns an
     * 18-entry array, one entry per slot, filled by using the include table and sViewsWithIds. The
     * private constructor then casts and splits that array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)
    )

    /**
     * Holds the inverse listener currently attached to an include for each two-way field: 0 to 6
     * hold the day listeners on itemBinding, and 7 to 11 the temperature listeners on
     * headerBinding. They start null and are set at the end of each full rebind, so the next full
     * rebind can remove the previous listener before adding the new one.
     */
    var boundCallback0: InverseBindingListener? = null
    var boundCallback1: InverseBindingListener? = null
    var boundCallback2: InverseBindingListener? = null
    var boundCallback3: InverseBindingListener? = null
    var boundCallback4: InverseBindingListener? = null
    var boundCallback5: InverseBindingListener? = null
    var boundCallback6: InverseBindingListener? = null
    var boundCallback7: InverseBindingListener? = null
    var boundCallback8: InverseBindingListener? = null
    var boundCallback9: InverseBindingListener? = null
    var boundCallback10: InverseBindingListener? = null
    var boundCallback11: InverseBindingListener? = null

    // The view model held by DialogInputBinding.viewModel.
    private var mViewModel: SleepSettingViewModel?
        get() = viewModel
        set(value) {
            // Reads and writes go straight through to the superclass field, so every callback
            // below uses the view model bound at the moment it runs, not the one bound when the
            // callback object was created.
            viewModel = value
        }

    // Views kept by DialogInputBinding under other names: the save button (cancelButton, slot 3)
    // and the app link (messageText, slot 7).
    val saveButton: Button get() = cancelButton

    val linkText: TextView get() = messageText

    // Two-way binding of the name input
    var nameCallback: InverseBindingListener = object : InverseBindingListener {
        // Runs after the text in textInput changes, once setTextWatcher has registered it during a
        // full rebind. Writing to name marks slot 28 dirty. The next pass then calls
        // TextViewBindingAdapter.setText with the same string, which leaves an equal text alone,
        // so typing neither loops nor moves the cursor.
        override fun onChange() {
            val name = TextViewBindingAdapter.getTextString(textInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val liveData = viewModel.name
                if (liveData != null) {
                    liveData.value = name
                }
            }
        }
    }
    /**
     * Runs when itemBinding reports a change of property id 14 and copies its Friday flag into the
     * view model. The value returns as slot 8 on the next pass and is pushed back through
     * itemBinding.setFriday. It is attached to itemBinding only during a full rebind.
     */
    private var boolCallback14: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(14) {
            override fun onChange() {
                val friday = itemBinding.mFriday
                val viewModel = mViewModel
                if (viewModel != null) {
                    val liveData = viewModel.friday
                    if (liveData != null) {
                        // The !! requires itemBinding to hold a non-null Friday flag whenever this
                        // property change fires; the other day listeners have the same
                        // requirement.
                        liveData.value = friday!!
                    }
                }
            }
        }
    /**
     * Monday counterpart, listening for property id 21; the written value comes back through slot
     * 7 and itemBinding.setMonday.
     */
    private var boolCallback21: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(21) {
            override fun onChange() {
                val monday = itemBinding.mMonday
                val viewModel = mViewModel
                if (viewModel != null) {
                    val liveData = viewModel.monday
                    if (liveData != null) {
                        liveData.value = monday!!
                    }
                }
            }
        }
    /**
     * Saturday counterpart, listening for property id 32; the written value comes back through
     * slot 18.
     */
    private var boolCallback32: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(32) {
            override fun onChange() {
                val saturday = itemBinding.mSaturday
                val viewModel = mViewModel
                if (viewModel != null) {
                    val liveData = viewModel.saturday
                    if (liveData != null) {
                        liveData.value = saturday!!
                    }
                }
            }
        }
    /**
     * Sunday counterpart, listening for property id 33; the written value comes back through slot
     * 14.
     */
    private var boolCallback33: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(33) {
            override fun onChange() {
                val sunday = itemBinding.mSunday
                val viewModel = mViewModel
                if (viewModel != null) {
                    val liveData = viewModel.sunday
                    if (liveData != null) {
                        liveData.value = sunday!!
                    }
                }
            }
        }
    /**
     * Thursday counterpart, listening for property id 43; the written value comes back through
     * slot 12.
     */
    private var boolCallback43: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(43) {
            override fun onChange() {
                val thursday = itemBinding.mThursday
                val viewModel = mViewModel
                if (viewModel != null) {
                    val liveData = viewModel.thursday
                    if (liveData != null) {
                        liveData.value = thursday!!
                    }
                }
            }
        }
    /**
     * Tuesday counterpart, listening for property id 53; the written value comes back through slot
     * 23.
     */
    private var boolCallback53: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(53) {
            override fun onChange() {
                val tuesday = itemBinding.mTuesday
                val viewModel = mViewModel
                if (viewModel != null) {
                    val liveData = viewModel.tuesday
                    if (liveData != null) {
                        liveData.value = tuesday!!
                    }
                }
            }
        }
    /**
     * Wednesday counterpart, listening for property id 56; the written value comes back through
     * slot 1.
     */
    private var boolCallback56: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(56) {
            override fun onChange() {
                val wednesday = itemBinding.mWednesday
                val viewModel = mViewModel
                if (viewModel != null) {
                    val liveData = viewModel.wednesday
                    if (liveData != null) {
                        liveData.value = wednesday!!
                    }
                }
            }
        }
    /**
     * Copies headerBinding's first sleep temperature into sleepTemp1 when property id 27 changes.
     * The value is an Int? with no !!, so a null temperature is written as null. The write returns
     * as slot 4 and is pushed back through headerBinding.setSleepTemp1.
     */
    private var intCallback27: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(27) {
            override fun onChange() {
                val temp = headerBinding.mSleepTemp1
                val viewModel = mViewModel
                if (viewModel != null) {
                    val liveData = viewModel.sleepTemp1
                    if (liveData != null) {
                        liveData.value = temp
                    }
                }
            }
        }
    /**
     * Second temperature, property id 28; the value returns through slot 34.
     */
    private var intCallback28: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(28) {
            override fun onChange() {
                val temp = headerBinding.mSleepTemp2
                val viewModel = mViewModel
                if (viewModel != null) {
                    val liveData = viewModel.sleepTemp2
                    if (liveData != null) {
                        liveData.value = temp
                    }
                }
            }
        }
    /**
     * Third temperature, property id 29; the value returns through slot 27.
     */
    private var intCallback29: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(29) {
            override fun onChange() {
                val temp = headerBinding.mSleepTemp3
                val viewModel = mViewModel
                if (viewModel != null) {
                    val liveData = viewModel.sleepTemp3
                    if (liveData != null) {
                        liveData.value = temp
                    }
                }
            }
        }
    /**
     * Fourth temperature, property id 30; the value returns through slot 15.
     */
    private var intCallback30: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(30) {
            override fun onChange() {
                val temp = headerBinding.mSleepTemp4
                val viewModel = mViewModel
                if (viewModel != null) {
                    val liveData = viewModel.sleepTemp4
                    if (liveData != null) {
                        liveData.value = temp
                    }
                }
            }
        }
    /**
     * Fifth temperature, property id 31; the value returns through slot 6.
     */
    private var intCallback31: ViewDataBinding.PropertyChangedInverseListener =
        object : ViewDataBinding.PropertyChangedInverseListener(31) {
            override fun onChange() {
                val temp = headerBinding.mSleepTemp5
                val viewModel = mViewModel
                if (viewModel != null) {
                    val liveData = viewModel.sleepTemp5
                    if (liveData != null) {
                        liveData.value = temp
                    }
                }
            }
        }

    /**
     * Bit n stands for LiveData slot n (0 to 35), bit 36 (0x1000000000) is set by setViewModel,
     * and bit 37 (0x2000000000) is set by invalidateAll. The starting value of -1 marks every bit,
     * but invalidateAll replaces it before construction finishes. Every read and write happens
     * under synchronized(this), so a change recorded while executeBindings runs is not lost
     * between its copy and its reset.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Each click listener is an ItemClickListener that reports a fixed id to onItemClick. Id 4
     * belongs to the bed-in selection include.
     */
    val bedInClickListener: View.OnClickListener

    /**
     * Id 1, set on confirmButton.
     */
    val confirmClickListener: View.OnClickListener

    /**
     * Id 5, handed to footerBinding as its wake-up click.
     */
    val wakeUpClickListener: View.OnClickListener

    /**
     * Id 8, handed to headerBinding as its AC temperature click.
     */
    val acTempClickListener: View.OnClickListener

    /**
     * Id 9, handed to headerBinding as its pattern click.
     */
    val patternClickListener: View.OnClickListener

    /**
     * Id 2, set on saveButton; its branch performs the save.
     */
    val saveClickListener: View.OnClickListener

    /**
     * Id 6, set on linkText.
     */
    val linkClickListener: View.OnClickListener

    /**
     * Id 3, set on iconImage; its branch empties the name.
     */
    val clearNameClickListener: View.OnClickListener

    /**
     * Id 7, handed to headerBinding as its AC mode click.
     */
    val acModeClickListener: View.OnClickListener

    /**
     * Clears the view tags that were used to locate views while mapping, registers the four
     * includes as contained bindings, and tags root with this binding. The order matters: the
     * listeners must be assigned before the final invalidateAll schedules the first pass that
     * hands them out.
     */
    init {
        confirmButton.setTag(null)
        // Marks the include as belonging to this binding, so a rebind requested by the include is
        // routed through this binding instead of being scheduled on its own.
        setContainedBinding(inputField)
        textInput.setTag(null)
        iconImage.setTag(null)
        setContainedBinding(itemBinding)
        saveButton.setTag(null)
        setContainedBinding(headerBinding)
        titleText.setTag(null)
        linkText.setTag(null)
        setContainedBinding(footerBinding)
        (bindings[0] as ScrollView).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        // This is the tag that DataBindingUtil.getBinding(root) reads to find this binding again
        // from its root view.
        root.setTag(R.id.dataBinding, this)

        // listeners
        bedInClickListener = ItemClickListener(this, 4)
        // The ids given here must match the branches of onItemClick: 1 confirm, 2 save, 3 clear
        // name, 4 bed-in, 5 wake-up, 6 link, 7 AC mode, 8 AC temperature, 9 pattern. Changing one
        // without the other sends a click to a different action.
        confirmClickListener = ItemClickListener(this, 1)
        wakeUpClickListener = ItemClickListener(this, 5)
        acTempClickListener = ItemClickListener(this, 8)
        patternClickListener = ItemClickListener(this, 9)
        saveClickListener = ItemClickListener(this, 2)
        linkClickListener = ItemClickListener(this, 6)
        clearNameClickListener = ItemClickListener(this, 3)
        acModeClickListener = ItemClickListener(this, 7)
        // Replaces the initial all-ones flags with bit 37 alone and invalidates the includes. The
        // scheduled first pass then reads every slot and attaches every listener assigned above.
        invalidateAll()
    }

    /**
     * Single entry point for the nine click ids. Every branch does nothing when no view model is
     * bound, and an id outside 1 to 9 matches no branch. Branches 4 to 9 only emit a ScheduleItem
     * on eventSubject and leave the reaction to its subscribers.
     */
    override fun onItemClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Id 1: sends whatever SelectedInfoHolder.destination holds at click time, not
                    // a value captured when the screen opened.
                    viewModel.statusSubject.onNext(SelectedInfoHolder.destination)
                }
            }
            // Id 2: gathers the current LiveData values, turns display labels back into stored
            // codes, merges them into the selected entry and starts the save. Example: a pattern
            // label equal to c03_1_pattern_2 gives 2, heat mode gives ACKeyCode.MODE_HEAT.keyId,
            // and any other mode gives null.
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Labels are compared with strings resolved through the application context. A
                    // label that differs from those resources falls to the defaults below: pattern
                    // 0 and a null operation mode.
                    val c = viewModel.application.applicationContext
                    // The custom pattern and unknown labels are stored as 0
                    val pattern: Int = when (viewModel.patternLabel.value) {
                        c.getString(R.string.c03_1_pattern_custom) -> 0
                        c.getString(R.string.c03_1_pattern_1) -> 1
                        c.getString(R.string.c03_1_pattern_2) -> 2
                        c.getString(R.string.c03_1_pattern_3) -> 3
                        else -> 0
                    }
                    // An operation mode that is neither the cool string nor the heat string leaves
                    // operationModeCode null, and that null is stored in the copy.
                    val op = viewModel.operationMode.value
                    var operationModeCode: String? = null
                    if (op == c.getString(R.string.aircon_operation_cool)) {
                        operationModeCode = ACKeyCode.MODE_COOL.keyId
                    } else if (op == c.getString(R.string.aircon_operation_heat)) {
                        operationModeCode = ACKeyCode.MODE_HEAT.keyId
                    }
                    // The unit text is removed from the temperature label, so a label of 24
                    // followed by the unit becomes 24. With no label, the stored temperature is
                    // 25.
                    var acTemperature: String? = viewModel.acTemperature.value
                    if (acTemperature != null) {
                        acTemperature =
                            acTemperature.replace(c.getString(R.string.b01_1_temperature_unit), "")
                    } else {
                        acTemperature = 25.toString()
                    }
                    // Copying the selected entry keeps its other fields. With nothing selected, a
                    // new BeltaRenInfo is the base.
                    val i = SelectedInfoHolder.selectedInfo ?: BeltaRenInfo()
                    // The cast requires name to hold a value when save is pressed.
                    val name = viewModel.name.value as String
                    val bedInTime = viewModel.bedInTime.value
                    val wakeUpTime = viewModel.wakeUpTime.value
                    // The days are passed Sunday first through Saturday, so this order must match
                    // Repeat's constructor. A day whose LiveData has no value counts as false.
                    val repeat = Repeat(
                        viewModel.sunday.value ?: false,
                        viewModel.monday.value ?: false,
                        viewModel.tuesday.value ?: false,
                        viewModel.wednesday.value ?: false,
                        viewModel.thursday.value ?: false,
                        viewModel.friday.value ?: false,
                        viewModel.saturday.value ?: false
                    )
                    // Each of the five settings loses its unit text the same way. Unlike the AC
                    // temperature, a null setting stays null and gets no default.
                    val sleepSetting =
                        BeltaRenSetting(
                            viewModel.sleepSetting1.value?.replace(c.getString(R.string.b01_1_temperature_unit), ""),
                            viewModel.sleepSetting2.value?.replace(c.getString(R.string.b01_1_temperature_unit), ""),
                            viewModel.sleepSetting3.value?.replace(c.getString(R.string.b01_1_temperature_unit), ""),
                            viewModel.sleepSetting4.value?.replace(c.getString(R.string.b01_1_temperature_unit), ""),
                            viewModel.sleepSetting5.value?.replace(c.getString(R.string.b01_1_temperature_unit), "")
                        )
                    // The pattern integer and the key id (or null) computed above replace the
                    // copied fields here, alongside the name, times, repeat and stripped
                    // temperatures.
                    val input = i.copy(
                        label = name,
                        bedInTime = bedInTime,
                        wakeUpTime = wakeUpTime,
                        repeat = repeat,
                        operationMode = operationModeCode,
                        temperature = acTemperature,
                        pattern = pattern,
                        sleepSetting = sleepSetting
                    )
                    // Emitted before saveScene is called, so subscribers see it ahead of any
                    // success or error callback.
                    viewModel.saveStatusSubject.onNext(true)
                    // On error, LoadErrorConsumer runs first through doOnError, then the error
                    // goes to ErrorEmitter through subscribeBy. On success, BeltaRenSaveAction
                    // receives the saved input. The subscription joins compositeDisposable, so it
                    // is disposed with the view model's other subscriptions.
                    val request = viewModel.sceneService.saveScene(
                        viewModel.selectedPlaceIndex, SceneType.BeltaRen, input
                    ).doOnError(LoadErrorConsumer(viewModel))
                    // The action receives input, the merged object, not i, so it handles exactly
                    // the values that were sent.
                    val saveAction = BeltaRenSaveAction(viewModel, input)
                    request.subscribeBy(ErrorEmitter(viewModel), saveAction)
                        .addTo(viewModel.compositeDisposable)
                }
            }
            // Id 3: clears the name field.
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // postValue delivers the empty string on a later main-thread pass instead of
                    // at once. The field then clears through slot 28 like any other name change.
                    viewModel.name.postValue("")
                }
            }
            // Id 4, from bedInClickListener on the bed-in include.
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.eventSubject.onNext(ScheduleItem.BedInTime)
                }
            }
            // Id 5, from wakeUpClickListener on footerBinding.
            5 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.eventSubject.onNext(ScheduleItem.WakeUpTime)
                }
            }
            // Id 6, from linkText.
            6 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.eventSubject.onNext(ScheduleItem.Link)
                }
            }
            // Id 7, from headerBinding's AC mode click.
            7 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.eventSubject.onNext(ScheduleItem.AcMode)
                }
            }
            // Id 8, from headerBinding's AC temperature click.
            8 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.eventSubject.onNext(ScheduleItem.AcTemp)
                }
            }
            // Id 9, from headerBinding's pattern click.
            9 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.eventSubject.onNext(ScheduleItem.BeltaRenPattern)
                }
            }
        }
    }

    /**
     * Runs one binding pass. It copies and resets the dirty bits under the lock, reads values only
     * for dirty slots, pushes them to views and includes, and then lets the includes run their own
     * pending bindings in the same pass.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The copy and reset happen together under the lock. A LiveData change that arrives during
        // the pass therefore sets a fresh bit and leads to another pass, instead of being wiped
        // out by a reset at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // A slot that is not dirty keeps its local default (false, null or 0). No setter below
        // reads such a default, because each setter is guarded by the same mask as the read that
        // fills its local.
        val viewModel: SleepSettingViewModel? = mViewModel
        var viewModelThursday = false
        var viewModelSunday = false
        var viewModelSaturday = false
        var viewModelSleepTemp1: Int? = null
        var viewModelTimeLabel2: String? = null
        var nameErrorVisibility = 0
        var viewModelTimeLabel6: String? = null
        var viewModelTimeLabel5: String? = null
        var viewModelWakeUpTime: String? = null
        var viewModelSleepSetting5: String? = null
        var viewModelTimeLabel4: String? = null
        var viewModelTuesday = false
        var viewModelBedInTime: String? = null
        var viewModelMonday = false
        var viewModelSleepTemp4: Int? = null
        var viewModelTimeLabel1: String? = null
        var viewModelPatternLabel: String? = null
        var viewModelTimeLabel3: String? = null
        var viewModelSettingEnabled = false
        var viewModelWednesday = false
        var viewModelCanSave = false
        var viewModelName: String? = null
        var viewModelOperationMode: String? = null
        var viewModelFriday = false
        var viewModelSleepTemp2: Int? = null
        var viewModelSleepSetting3: String? = null
        var viewModelAcTemperature: String? = null
        var viewModelSleepSetting4: String? = null
        var viewModelSleepSetting2: String? = null
        var viewModelSleepSetting1: String? = null
        var viewModelSleepTemp3: Int? = null
        var viewModelSleepTemp5: Int? = null
        // Tests the union of every slot bit read below plus bits 36 and 37. Bits 13, 19, 21 and 29
        // are not included, and no block below reads those slots.
        if (dirtyFlags and 0x3fdfd7dfffL != 0L) {
            // Each block's mask is bit 36, bit 37 and the slot's own bit. A new view model or a
            // full rebind rereads everything, while a single changed LiveData rereads only itself.
            // Example: settingEnabled in slot 0 is tested with 0x3000000000 or 0x1, which is
            // 0x3000000001.
            if (dirtyFlags and 0x3000000001L != 0L) {
                val liveData = viewModel?.settingEnabled
                // updateLiveDataRegistration observes this LiveData under slot 0 and replaces
                // whatever was registered there, so a later change comes back through
                // onFieldChange(0, …) and sets bit 0. Passing null when no view model is bound
                // drops the old registration.
                updateLiveDataRegistration(0, liveData)
                // Boolean slots go through BindingUtils.isTrue into a plain Boolean local, while
                // String and Int slots below keep null when the LiveData itself is null.
                viewModelSettingEnabled = BindingUtils.isTrue(liveData?.value)
            }
            if (dirtyFlags and 0x3000000002L != 0L) {
                val liveData = viewModel?.wednesday
                updateLiveDataRegistration(1, liveData)
                viewModelWednesday = BindingUtils.isTrue(liveData?.value)
            }
            if (dirtyFlags and 0x3000000004L != 0L) {
                val liveData = viewModel?.sleepSetting3
                updateLiveDataRegistration(2, liveData)
                if (liveData != null) {
                    viewModelSleepSetting3 = liveData.value
                }
            }
            if (dirtyFlags and 0x3000000008L != 0L) {
                val liveData = viewModel?.bedInTime
                updateLiveDataRegistration(3, liveData)
                if (liveData != null) {
                    viewModelBedInTime = liveData.value
                }
            }
            if (dirtyFlags and 0x3000000010L != 0L) {
                val liveData = viewModel?.sleepTemp1
                updateLiveDataRegistration(4, liveData)
                if (liveData != null) {
                    viewModelSleepTemp1 = liveData.value
                }
            }
            if (dirtyFlags and 0x3000000020L != 0L) {
                val liveData = viewModel?.timeLabel2
                updateLiveDataRegistration(5, liveData)
                if (liveData != null) {
                    viewModelTimeLabel2 = liveData.value
                }
            }
            if (dirtyFlags and 0x3000000040L != 0L) {
                val liveData = viewModel?.sleepTemp5
                updateLiveDataRegistration(6, liveData)
                if (liveData != null) {
                    viewModelSleepTemp5 = liveData.value
                }
            }
            if (dirtyFlags and 0x3000000080L != 0L) {
                val liveData = viewModel?.monday
                updateLiveDataRegistration(7, liveData)
                viewModelMonday = BindingUtils.isTrue(liveData?.value)
            }
            if (dirtyFlags and 0x3000000100L != 0L) {
                val liveData = viewModel?.friday
                updateLiveDataRegistration(8, liveData)
                viewModelFriday = BindingUtils.isTrue(liveData?.value)
            }
            if (dirtyFlags and 0x3000000200L != 0L) {
                val liveData = viewModel?.timeLabel6
                updateLiveDataRegistration(9, liveData)
                if (liveData != null) {
                    viewModelTimeLabel6 = liveData.value
                }
            }
            if (dirtyFlags and 0x3000000400L != 0L) {
                val liveData = viewModel?.wakeUpTime
                updateLiveDataRegistration(10, liveData)
                if (liveData != null) {
                    viewModelWakeUpTime = liveData.value
                }
            }
            if (dirtyFlags and 0x3000000800L != 0L) {
                val liveData = viewModel?.sleepSetting2
                updateLiveDataRegistration(11, liveData)
                if (liveData != null) {
                    viewModelSleepSetting2 = liveData.value
                }
            }
            if (dirtyFlags and 0x3000001000L != 0L) {
                val liveData = viewModel?.thursday
                updateLiveDataRegistration(12, liveData)
                viewModelThursday = BindingUtils.isTrue(liveData?.value)
            }
            if (dirtyFlags and 0x3000004000L != 0L) {
                val liveData = viewModel?.sunday
                updateLiveDataRegistration(14, liveData)
                viewModelSunday = BindingUtils.isTrue(liveData?.value)
            }
            if (dirtyFlags and 0x3000008000L != 0L) {
                val liveData = viewModel?.sleepTemp4
                updateLiveDataRegistration(15, liveData)
                if (liveData != null) {
                    viewModelSleepTemp4 = liveData.value
                }
            }
            if (dirtyFlags and 0x3000010000L != 0L) {
                val liveData = viewModel?.timeLabel1
                updateLiveDataRegistration(16, liveData)
                if (liveData != null) {
                    viewModelTimeLabel1 = liveData.value
                }
            }
            if (dirtyFlags and 0x3000020000L != 0L) {
                val liveData = viewModel?.timeLabel5
                updateLiveDataRegistration(17, liveData)
                if (liveData != null) {
                    viewModelTimeLabel5 = liveData.value
                }
            }
            if (dirtyFlags and 0x3000040000L != 0L) {
                val liveData = viewModel?.saturday
                updateLiveDataRegistration(18, liveData)
                viewModelSaturday = BindingUtils.isTrue(liveData?.value)
            }
            // nameError in slot 20 is the one read that also changes the flags. safeUnbox turns a
            // null Boolean into false, so a missing value counts as no error.
            val nameErrorFlags = dirtyFlags and 0x3000100000L
            if (nameErrorFlags != 0L) {
                val liveData = viewModel?.nameError
                updateLiveDataRegistration(20, liveData)
                val nameError = ViewDataBinding.safeUnbox(liveData?.value)
                if (nameErrorFlags != 0L) {
                    // ORs bit 39 (549755813888) into the local copy when nameError is true, or bit
                    // 38 (274877906944) when it is false. mDirtyFlags itself is not touched.
                    dirtyFlags = dirtyFlags or if (nameError) 549755813888L else 274877906944L
                }
                // INVISIBLE rather than GONE keeps the view's space in the layout when there is no
                // error.
                nameErrorVisibility = if (!nameError) View.INVISIBLE else View.VISIBLE
            }
            if (dirtyFlags and 0x3000400000L != 0L) {
                val liveData = viewModel?.acTemperature
                updateLiveDataRegistration(22, liveData)
                if (liveData != null) {
                    viewModelAcTemperature = liveData.value
                }
            }
            if (dirtyFlags and 0x3000800000L != 0L) {
                val liveData = viewModel?.tuesday
                updateLiveDataRegistration(23, liveData)
                viewModelTuesday = BindingUtils.isTrue(liveData?.value)
            }
            if (dirtyFlags and 0x3001000000L != 0L) {
                val liveData = viewModel?.sleepSetting1
                updateLiveDataRegistration(24, liveData)
                if (liveData != null) {
                    viewModelSleepSetting1 = liveData.value
                }
            }
            if (dirtyFlags and 0x3002000000L != 0L) {
                val liveData = viewModel?.patternLabel
                updateLiveDataRegistration(25, liveData)
                if (liveData != null) {
                    viewModelPatternLabel = liveData.value
                }
            }
            if (dirtyFlags and 0x3004000000L != 0L) {
                val liveData = viewModel?.sleepSetting5
                updateLiveDataRegistration(26, liveData)
                if (liveData != null) {
                    viewModelSleepSetting5 = liveData.value
                }
            }
            // Slot numbers do not follow property order. sleepTemp3 lives in slot 27, so its mask
            // is 0x3000000000 or 1 shl 27 (0x8000000), which is 0x3008000000.
            if (dirtyFlags and 0x3008000000L != 0L) {
                val liveData = viewModel?.sleepTemp3
                updateLiveDataRegistration(27, liveData)
                if (liveData != null) {
                    viewModelSleepTemp3 = liveData.value
                }
            }
            if (dirtyFlags and 0x3010000000L != 0L) {
                val liveData = viewModel?.name
                // The name read here is what the name setter below puts into textInput, closing
                // the loop that nameCallback opens.
                updateLiveDataRegistration(28, liveData)
                if (liveData != null) {
                    viewModelName = liveData.value
                }
            }
            if (dirtyFlags and 0x3040000000L != 0L) {
                val liveData = viewModel?.timeLabel4
                updateLiveDataRegistration(30, liveData)
                if (liveData != null) {
                    viewModelTimeLabel4 = liveData.value
                }
            }
            if (dirtyFlags and 0x3080000000L != 0L) {
                // canSubmit is stored as viewModelCanSave and only drives saveButton.setEnabled
                // below.
                val liveData = viewModel?.canSubmit
                updateLiveDataRegistration(31, liveData)
                viewModelCanSave = BindingUtils.isTrue(liveData?.value)
            }
            if (dirtyFlags and 0x3100000000L != 0L) {
                val liveData = viewModel?.sleepSetting4
                updateLiveDataRegistration(32, liveData)
                if (liveData != null) {
                    viewModelSleepSetting4 = liveData.value
                }
            }
            if (dirtyFlags and 0x3200000000L != 0L) {
                val liveData = viewModel?.operationMode
                updateLiveDataRegistration(33, liveData)
                if (liveData != null) {
                    viewModelOperationMode = liveData.value
                }
            }
            if (dirtyFlags and 0x3400000000L != 0L) {
                val liveData = viewModel?.sleepTemp2
                updateLiveDataRegistration(34, liveData)
                if (liveData != null) {
                    viewModelSleepTemp2 = liveData.value
                }
            }
            if (dirtyFlags and 0x3800000000L != 0L) {
                val liveData = viewModel?.timeLabel3
                updateLiveDataRegistration(35, liveData)
                if (liveData != null) {
                    viewModelTimeLabel3 = liveData.value
                }
            }
        }
        // Set only on a full rebind
        val rebindAllFlags = dirtyFlags and 0x2000000000L
        // Only bit 37 triggers this, so listeners are attached at the first pass and after any
        // later invalidateAll. setViewModel sets only bit 36, which rereads values but leaves the
        // listeners in place. Because each listener looks up mViewModel when it runs, the
        // listeners still write to the new view model.
        if (rebindAllFlags != 0L) {
            confirmButton.setOnClickListener(confirmClickListener)
            inputField.setOnBedInClick(bedInClickListener)
            // Only the after-change hook is supplied; nameCallback then writes the edited text
            // back to name.
            TextViewBindingAdapter.setTextWatcher(textInput, null, null, null, nameCallback)
            iconImage.setOnClickListener(clearNameClickListener)
            // For each two-way field, the old listener (null on the first pass) is removed from
            // the include and the new one is added. The old reference comes from the boundCallback
            // field, which is updated only after this block.
            ViewDataBinding.setBindingInverseListener(itemBinding, boundCallback0, boolCallback14)
            ViewDataBinding.setBindingInverseListener(itemBinding, boundCallback1, boolCallback21)
            ViewDataBinding.setBindingInverseListener(itemBinding, boundCallback2, boolCallback32)
            ViewDataBinding.setBindingInverseListener(itemBinding, boundCallback3, boolCallback33)
            ViewDataBinding.setBindingInverseListener(itemBinding, boundCallback4, boolCallback43)
            ViewDataBinding.setBindingInverseListener(itemBinding, boundCallback5, boolCallback53)
            ViewDataBinding.setBindingInverseListener(itemBinding, boundCallback6, boolCallback56)
            saveButton.setOnClickListener(saveClickListener)
            headerBinding.setOnAcModeClick(acModeClickListener)
            headerBinding.setOnAcTemperatureClick(acTempClickListener)
            headerBinding.setOnPatternClick(patternClickListener)
            // The same swap is made for the five temperature listeners on headerBinding.
            ViewDataBinding.setBindingInverseListener(headerBinding, boundCallback7, intCallback27)
            ViewDataBinding.setBindingInverseListener(headerBinding, boundCallback8, intCallback28)
            ViewDataBinding.setBindingInverseListener(headerBinding, boundCallback9, intCallback29)
            ViewDataBinding.setBindingInverseListener(headerBinding, boundCallback10, intCallback30)
            ViewDataBinding.setBindingInverseListener(headerBinding, boundCallback11, intCallback31)
            linkText.setOnClickListener(linkClickListener)
            footerBinding.setOnWakeUpClick(wakeUpClickListener)
        }
        // From here each setter uses the same mask as its read above, so only values read in this
        // pass are pushed.
        if (dirtyFlags and 0x3000000008L != 0L) {
            inputField.setBedInTime(viewModelBedInTime)
        }
        if (dirtyFlags and 0x3010000000L != 0L) {
            // TextViewBindingAdapter.setText leaves textInput untouched when the text is already
            // equal.
            TextViewBindingAdapter.setText(textInput, viewModelName)
        }
        if (dirtyFlags and 0x3000000100L != 0L) {
            itemBinding.setFriday(viewModelFriday)
        }
        if (dirtyFlags and 0x3000000080L != 0L) {
            itemBinding.setMonday(viewModelMonday)
        }
        if (dirtyFlags and 0x3000040000L != 0L) {
            itemBinding.setSaturday(viewModelSaturday)
        }
        if (dirtyFlags and 0x3000004000L != 0L) {
            itemBinding.setSunday(viewModelSunday)
        }
        if (dirtyFlags and 0x3000001000L != 0L) {
            itemBinding.setThursday(viewModelThursday)
        }
        if (dirtyFlags and 0x3000800000L != 0L) {
            itemBinding.setTuesday(viewModelTuesday)
        }
        if (dirtyFlags and 0x3000000002L != 0L) {
            itemBinding.setWednesday(viewModelWednesday)
        }
        if (dirtyFlags and 0x3080000000L != 0L) {
            // A full rebind or a change in slot 31 is enough to refresh the enabled state.
            saveButton.setEnabled(viewModelCanSave)
        }
        if (dirtyFlags and 0x3200000000L != 0L) {
            headerBinding.setAcMode(viewModelOperationMode)
        }
        if (dirtyFlags and 0x3000400000L != 0L) {
            headerBinding.setAcTemperature(viewModelAcTemperature)
        }
        if (dirtyFlags and 0x3000000001L != 0L) {
            headerBinding.setSettingEnabled(viewModelSettingEnabled)
        }
        if (dirtyFlags and 0x3002000000L != 0L) {
            headerBinding.setPattern(viewModelPatternLabel)
        }
        if (dirtyFlags and 0x3000000010L != 0L) {
            headerBinding.setSleepTemp1(viewModelSleepTemp1)
        }
        if (dirtyFlags and 0x3400000000L != 0L) {
            headerBinding.setSleepTemp2(viewModelSleepTemp2)
        }
        if (dirtyFlags and 0x3008000000L != 0L) {
            headerBinding.setSleepTemp3(viewModelSleepTemp3)
        }
        if (dirtyFlags and 0x3000008000L != 0L) {
            headerBinding.setSleepTemp4(viewModelSleepTemp4)
        }
        if (dirtyFlags and 0x3000000040L != 0L) {
            headerBinding.setSleepTemp5(viewModelSleepTemp5)
        }
        if (dirtyFlags and 0x3001000000L != 0L) {
            headerBinding.setSleepSetting1(viewModelSleepSetting1)
        }
        if (dirtyFlags and 0x3000000800L != 0L) {
            headerBinding.setSleepSetting2(viewModelSleepSetting2)
        }
        if (dirtyFlags and 0x3000000004L != 0L) {
            headerBinding.setSleepSetting3(viewModelSleepSetting3)
        }
        if (dirtyFlags and 0x3100000000L != 0L) {
            headerBinding.setSleepSetting4(viewModelSleepSetting4)
        }
        if (dirtyFlags and 0x3004000000L != 0L) {
            headerBinding.setSleepSetting5(viewModelSleepSetting5)
        }
        if (dirtyFlags and 0x3000010000L != 0L) {
            headerBinding.setTimeLabel1(viewModelTimeLabel1)
        }
        if (dirtyFlags and 0x3000000020L != 0L) {
            headerBinding.setTimeLabel2(viewModelTimeLabel2)
        }
        if (dirtyFlags and 0x3800000000L != 0L) {
            headerBinding.setTimeLabel3(viewModelTimeLabel3)
        }
        if (dirtyFlags and 0x3040000000L != 0L) {
            headerBinding.setTimeLabel4(viewModelTimeLabel4)
        }
        if (dirtyFlags and 0x3000020000L != 0L) {
            headerBinding.setTimeLabel5(viewModelTimeLabel5)
        }
        if (dirtyFlags and 0x3000000200L != 0L) {
            headerBinding.setTimeLabel6(viewModelTimeLabel6)
        }
        if (dirtyFlags and 0x3000100000L != 0L) {
            // The visibility of titleText follows nameError from slot 20: VISIBLE on an error,
            // INVISIBLE otherwise.
            titleText.setVisibility(nameErrorVisibility)
        }
        if (dirtyFlags and 0x3000000400L != 0L) {
            footerBinding.setWakeUpTime(viewModelWakeUpTime)
        }
        // Saved after attaching, so the next full rebind knows which listener to remove from each
        // include.
        if (rebindAllFlags != 0L) {
            boundCallback0 = boolCallback14
            boundCallback1 = boolCallback21
            boundCallback2 = boolCallback32
            boundCallback3 = boolCallback33
            boundCallback4 = boolCallback43
            boundCallback5 = boolCallback53
            boundCallback6 = boolCallback56
            boundCallback7 = intCallback27
            boundCallback8 = intCallback28
            boundCallback9 = intCallback29
            boundCallback10 = intCallback30
            boundCallback11 = intCallback31
        }
        // The includes apply the values just set on them in this same pass, instead of waiting for
        // a pass of their own.
        inputField.executePendingBindings()
        footerBinding.executePendingBindings()
        itemBinding.executePendingBindings()
        headerBinding.executePendingBindings()
    }

    /**
     * Called for a registered LiveData in slots 0 to 35, where slot n maps to bit 1 shl n.
     * Example: slot 20 (nameError) gives 0x100000. Any other id returns false and marks nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeField(fieldId, 0x1L)
            1 -> onChangeField(fieldId, 0x2L)
            2 -> onChangeField(fieldId, 0x4L)
            3 -> onChangeField(fieldId, 0x8L)
            4 -> onChangeField(fieldId, 0x10L)
            5 -> onChangeField(fieldId, 0x20L)
            6 -> onChangeField(fieldId, 0x40L)
            7 -> onChangeField(fieldId, 0x80L)
            8 -> onChangeField(fieldId, 0x100L)
            9 -> onChangeField(fieldId, 0x200L)
            10 -> onChangeField(fieldId, 0x400L)
            11 -> onChangeField(fieldId, 0x800L)
            12 -> onChangeField(fieldId, 0x1000L)
            13 -> onChangeField(fieldId, 0x2000L)
            14 -> onChangeField(fieldId, 0x4000L)
            15 -> onChangeField(fieldId, 0x8000L)
            16 -> onChangeField(fieldId, 0x10000L)
            17 -> onChangeField(fieldId, 0x20000L)
            18 -> onChangeField(fieldId, 0x40000L)
            19 -> onChangeField(fieldId, 0x80000L)
            20 -> onChangeField(fieldId, 0x100000L)
            21 -> onChangeField(fieldId, 0x200000L)
            22 -> onChangeField(fieldId, 0x400000L)
            23 -> onChangeField(fieldId, 0x800000L)
            24 -> onChangeField(fieldId, 0x1000000L)
            25 -> onChangeField(fieldId, 0x2000000L)
            26 -> onChangeField(fieldId, 0x4000000L)
            27 -> onChangeField(fieldId, 0x8000000L)
            28 -> onChangeField(fieldId, 0x10000000L)
            29 -> onChangeField(fieldId, 0x20000000L)
            30 -> onChangeField(fieldId, 0x40000000L)
            31 -> onChangeField(fieldId, 0x80000000L)
            32 -> onChangeField(fieldId, 0x100000000L)
            33 -> onChangeField(fieldId, 0x200000000L)
            34 -> onChangeField(fieldId, 0x400000000L)
            35 -> onChangeField(fieldId, 0x800000000L)
            else -> false
        }
    }

    // Marks the field dirty when the whole object changed
    private fun onChangeField(fieldId: Int, flag: Long): Boolean {
        // Only fieldId 0 marks the bit and returns true, which lets the caller request a rebind. A
        // specific property id returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or flag
            }
            return true
        }
        return false
    }

    /**
     * A pass is pending when any bit is set here or when any include has pending work of its own.
     * The lock covers only the read of this binding's flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (inputField.hasPendingBindings()) {
            return true
        }
        if (footerBinding.hasPendingBindings()) {
            return true
        }
        if (itemBinding.hasPendingBindings()) {
            return true
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Sets the flags to bit 37 alone (137438953472 is 0x2000000000) instead of ORing it
            // in. Since every block's mask contains bit 37, this still rereads every slot and also
            // reattaches the listeners.
            mDirtyFlags = 137438953472L
        }
        inputField.invalidateAll()
        footerBinding.invalidateAll()
        itemBinding.invalidateAll()
        headerBinding.invalidateAll()
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind()
    }

    /**
     * The includes receive the same owner, so their LiveData is observed under the same lifecycle
     * as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        inputField.setLifecycleOwner(lifecycleOwner)
        footerBinding.setLifecycleOwner(lifecycleOwner)
        itemBinding.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Replacing the view model sets bit 36. The next pass rereads every slot from the new view
     * model and moves each registration to its LiveData, but it does not reattach the listeners.
     */
    override fun setViewModel(viewModel: SleepSettingViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000000000L
        }
        // Notifies observers of this binding that property id 54 changed.
        notifyPropertyChanged(54)
        requestRebind()
    }

    companion object {
        /**
         * Include table sized for the 18 binding slots that mapBindings fills.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(18)
        private val sViewsWithIds: SparseIntArray

        init {
            // The four included layouts sit inside slot 1 and fill slots 8 to 11 in the listed
            // order: bed-in selection, wake-up selection, repeat settings and good-sleep settings.
            sIncludes.setIncludes(
                1, arrayOf(
                    "item_bedin_selection",
                    "item_wakeup_selection", "viewparts_repeat_settings",
                    "viewparts_good_sleep_settings"
                ), intArrayOf(8, 9, 10, 11),
                intArrayOf(
                    R.layout.item_bedin_selection,
                    R.layout.item_wakeup_selection,
                    R.layout.viewparts_repeat_settings,
                    R.layout.viewparts_good_sleep_settings
                )
            )
            // Views found by id fill slots 12 to 17. The constructor casts slot 13 to
            // ConstraintLayout and the others to TextView.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.good_sleep_detail_textview_name, 12)
            sViewsWithIds.put(R.id.good_sleep_detail_input_text_area, 13)
            sViewsWithIds.put(R.id.good_sleep_detail_textview_timer, 14)
            sViewsWithIds.put(R.id.good_sleep_detail_textview_repeat, 15)
            sViewsWithIds.put(R.id.good_sleep_detail_textview_selector_description_1, 16)
            sViewsWithIds.put(R.id.good_sleep_detail_textview_selector_description_2, 17)
        }
    }
}
