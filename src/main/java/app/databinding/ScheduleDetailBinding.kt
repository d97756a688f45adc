/*
 * Binds a schedule-editing screen to a ScheduleEditViewModel, in both directions. View model
 * LiveData values flow into views through executeBindings. User edits flow back through inverse
 * listeners that write switch, text and check-box state into the view model. Clicks arrive as
 * numeric ids in onItemClick, which either emits a navigation or runtime event or builds and saves
 * a ScheduleInfo. A single mDirtyFlags bit set, guarded by synchronized(this), records which
 * values changed; onFieldChange and setViewModel set bits, and executeBindings snapshots and
 * clears them before touching any view.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ItemClickListener
import schedule.DetailNavigator
import schedule.ScheduleRepository as ScheduleHolder
import app.schedule2.ErrorForwarder
import app.schedule2.FailureHandler
import app.schedule2.ScheduleEditViewModel
import app.schedule2.ScheduleSaveAction
import app.schedule2.RuntimeMode
import util.BindingUtils as BooleanConverter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.BR
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.Repeat
import jp.co.norrinex.remotecontroller.model.SceneType
import jp.co.norrinex.remotecontroller.model.ScheduleInfo

/**
 * Pulls each view out of the mapped bindingComponent array by index and hands it to
 * ScheduleSettingsBinding; the 25 passed first is the local field count, matching local ids 0 to
 * 24 in onFieldChange. Implementing ItemClickCallback lets every ItemClickListener below route its
 * click back into onItemClick.
 */
class ScheduleDetailBinding private constructor(component: DataBindingComponent?, root: View, bindingComponent: Array<Any?>) :
            ScheduleSettingsBinding(component, root, 25
                , bindingComponent[21] as Space?
                , bindingComponent[15] as Space?
                , bindingComponent[1] as Button?
                , bindingComponent[6] as ConstraintLayout?
                , bindingComponent[35] as ImageButton?
                , bindingComponent[36] as TextView?
                , bindingComponent[7] as ConstraintLayout?
                , bindingComponent[8] as TextView?
                , bindingComponent[9] as TextView?
                , bindingComponent[10] as SwitchCompat?
                , bindingComponent[37] as LinearLayoutCompat?
                , bindingComponent[31] as ConstraintLayout?
                , bindingComponent[34] as TextView?
                , bindingComponent[32] as TextView?
                , bindingComponent[33] as TextView?
                , bindingComponent[18] as ConstraintLayout?
                , bindingComponent[41] as ImageButton?
                , bindingComponent[42] as TextView?
                , bindingComponent[19] as ConstraintLayout?
                , bindingComponent[20] as ImageView?
                , bindingComponent[22] as TextView?
                , bindingComponent[23] as TextView?
                , bindingComponent[24] as SwitchCompat?
                , bindingComponent[43] as LinearLayoutCompat?
                , bindingComponent[11] as ConstraintLayout?
                , bindingComponent[38] as ImageButton?
                , bindingComponent[39] as TextView?
                , bindingComponent[13] as ConstraintLayout?
                , bindingComponent[14] as ImageView?
                , bindingComponent[16] as TextView?
                , bindingComponent[12] as TextView?
                , bindingComponent[17] as SwitchCompat?
                , bindingComponent[40] as LinearLayoutCompat?
                , bindingComponent[30] as ConstraintLayout?
                , bindingComponent[4] as EditText?
                , bindingComponent[27] as ConstraintLayout?
                , bindingComponent[5] as ImageView?
                ,bindingComponent[25] as CheckBoxGroupBinding?,
                bindingComponent[28] as TextView?,
                bindingComponent[29] as TextView?,
                bindingComponent[3] as TextView?,
                bindingComponent[26] as TextView?,
                bindingComponent[2] as Button?) , ItemClickListener.ItemClickCallback{

    // views
    override fun onItemClick(v: Int, view: View) {
        // Ids come from the ItemClickListener fields: 1 back, 2 save, 3 clear name, 4/5 AC
        // setting/runtime, 7/6 TV setting/runtime, 8/9 lighting setting/runtime. Every branch does
        // nothing while viewModel is null.
        when(v) {
            // Navigates to whatever destination ScheduleHolder currently holds as backDestination.
            1 -> viewModel?.scheduleSubject?.onNext(ScheduleHolder.backDestination)
            2 -> {
                val vm = viewModel
                if (vm != null) {
                    // Read once so the not_input resource string can be compared against each of
                    // the three runtime values below.
                    val applicationContext = vm.application.applicationContext
                    // Runs before loading is signalled and before any edited value is read from
                    // the view model.
                    vm.prepareSave()
                    vm.loadingSubject.onNext(true)
                    // start from a blank schedule when none is being edited
                    val schedule = ScheduleHolder.scheduleInfo ?: ScheduleInfo()
                    // The cast requires nameText to hold a non-null String at save time.
                    val name = vm.nameText.value as String
                    // A day whose LiveData is still unset counts as not repeating, so Repeat
                    // always receives seven booleans.
                    val sun = vm.repeatSun.value ?: false
                    val mon = vm.repeatMon.value ?: false
                    val tue = vm.repeatTue.value ?: false
                    val wed = vm.repeatWed.value ?: false
                    val thu = vm.repeatThu.value ?: false
                    val fri = vm.repeatFri.value ?: false
                    val sat = vm.repeatSat.value ?: false
                    // copy keeps every field of the existing or blank schedule except those
                    // listed. A runtime equal to the not_input text is stored as null, so the
                    // placeholder shown in the views is never saved as a time.
                    val info = schedule.copy(
                        name = name,
                        repeat = Repeat(sun, mon, tue, wed, thu, fri, sat),
                        acEnable = vm.acEnabled.value,
                        acRunTime = if (vm.acRunTime.value != applicationContext.getString(R.string.not_input)) vm.acRunTime.value else null,
                        tvEnable = vm.tvEnabled.value,
                        tvRunTime = if (vm.tvRunTime.value != applicationContext.getString(R.string.not_input)) vm.tvRunTime.value else null,
                        lightingEnable = vm.lightingEnabled.value,
                        lightingRunTime = if (vm.lightingRunTime.value != applicationContext.getString(R.string.not_input)) vm.lightingRunTime.value else null
                    )
                    // doOnError hands the failure to ErrorForwarder as it passes through the
                    // chain, ahead of the subscriber's own onError.
                    val completable = vm.repository.saveScene(vm.deviceId, SceneType.Schedule, info).doOnError { ErrorForwarder(vm).invoke(it) }
                    // Built with the schedule as it was before editing, not with the saved copy
                    // named info.
                    val onComplete = ScheduleSaveAction(vm, schedule)
                    // A failed save reaches FailureHandler.accept; a successful one runs
                    // ScheduleSaveAction.
                    val disposable = completable.subscribeBy(onError = FailureHandler(vm)::accept, onComplete = { onComplete.invoke() })
                    // Tying the subscription to the view model's compositeDisposable lets it be
                    // disposed together with the view model.
                    disposable.addTo(vm.compositeDisposable)
                }
            }
            // postValue delivers the empty name on the main thread later, not synchronously.
            3 -> viewModel?.nameText?.postValue("")
            4 -> viewModel?.scheduleSubject?.onNext(DetailNavigator.Destination.AcSetting)
            5 -> viewModel?.completionSubject?.onNext(RuntimeMode.AcRuntime)
            6 -> viewModel?.completionSubject?.onNext(RuntimeMode.TvRuntime)
            7 -> viewModel?.scheduleSubject?.onNext(DetailNavigator.Destination.TvSetting)
            8 -> viewModel?.scheduleSubject?.onNext(DetailNavigator.Destination.LightingSetting)
            9 -> viewModel?.completionSubject?.onNext(RuntimeMode.LightRuntime)
        }
    }
    // Starts with every bit set; the init block's invalidateAll then replaces it with just the
    // full-rebind bit 0x4000000.
    private var mDirtyFlags: Long = -1

    // Inverse binding for the name field: each text change copies the EditText content into
    // nameText.
    private val mDeviceNameListener = object : InverseBindingListener {
            override fun onChange() {
                val propertyValue = TextViewBindingAdapter.getTextString(editText)
                viewModel?.run {
                    this.nameText.value = propertyValue
                }
            }
        }
    // Despite its name, copies switchFirst's checked state into acEnabled.
    private val mAllDayListener = object : InverseBindingListener {
        override fun onChange() {
            val propertyValue = switchFirst.isChecked
            viewModel?.run {
               this.acEnabled.value = propertyValue
            }
        }
    }
    // Copies switchSecond's checked state into lightingEnabled.
    private val mStartTimeListener = object : InverseBindingListener {
        override fun onChange() {
            val propertyValue = switchSecond.isChecked
            viewModel?.run {
                this.lightingEnabled.value = propertyValue
            }
        }
    }
    // Copies switchThird's checked state into tvEnabled.
    private val mEnableListener = object : InverseBindingListener {
        override fun onChange() {
            val propertyValue = switchThird.isChecked
            viewModel?.run {
                this.tvEnabled.value = propertyValue
            }
        }
    }
    // Holds the listener installed on the last full rebind so setBindingInverseListener can swap
    // it out; null until then.
    private var mFriOldListener: InverseBindingListener? = null
    // Writes the included group's fifth check box into repeatFri. The seven day listeners map Mon
    // to Fri onto checkedFirst to checkedFifth, Sun onto checkedSixth and Sat onto checkedSeventh.
    private val mFriListener = object : ViewDataBinding.PropertyChangedInverseListener(14) {
        override fun onChange() {
            val propertyValue = checkBoxGroup.checkedFifth
            val vm = viewModel
            if (vm != null) {
                val liveData = vm.repeatFri
                liveData?.setValue(propertyValue!!)
            }
        }
    }
    private var mMonOldListener: InverseBindingListener? = null
    // Writes the group's first check box into repeatMon.
    private val mMonListener = object : ViewDataBinding.PropertyChangedInverseListener(21) {
        override fun onChange() {
            val propertyValue = checkBoxGroup.checkedFirst
            val vm = viewModel
            if (vm != null) {
                val liveData = vm.repeatMon
                liveData?.setValue(propertyValue!!)
            }
        }
    }
    private var mSatOldListener: InverseBindingListener? = null
    // Writes the group's seventh check box into repeatSat.
    private val mSatListener = object : ViewDataBinding.PropertyChangedInverseListener(32) {
        override fun onChange() {
            val propertyValue = checkBoxGroup.checkedSeventh
            val vm = viewModel
            if (vm != null) {
                val liveData = vm.repeatSat
                liveData?.setValue(propertyValue!!)
            }
        }
    }
    private var mSunOldListener: InverseBindingListener? = null
    // Writes the group's sixth check box into repeatSun.
    private val mSunListener = object : ViewDataBinding.PropertyChangedInverseListener(33) {
        override fun onChange() {
            val propertyValue = checkBoxGroup.checkedSixth
            val vm = viewModel
            if (vm != null) {
                val liveData = vm.repeatSun
                liveData?.setValue(propertyValue!!)
            }
        }
    }
    private var mThuOldListener: InverseBindingListener? = null
    // Writes the group's fourth check box into repeatThu.
    private val mThuListener = object : ViewDataBinding.PropertyChangedInverseListener(43) {
        override fun onChange() {
            val propertyValue = checkBoxGroup.checkedFourth
            val vm = viewModel
            if (vm != null) {
                val liveData = vm.repeatThu
                liveData?.setValue(propertyValue!!)
            }
        }
    }
    private var mTueOldListener: InverseBindingListener? = null
    // Writes the group's second check box into repeatTue.
    private val mTueListener = object : ViewDataBinding.PropertyChangedInverseListener(53) {
        override fun onChange() {
            val propertyValue = checkBoxGroup.checkedSecond
            val vm = viewModel
            if (vm != null) {
                val liveData = vm.repeatTue
                liveData?.setValue(propertyValue!!)
            }
        }
    }
    private var mWedOldListener: InverseBindingListener? = null
    // Writes the group's third check box into repeatWed.
    private val mWedListener = object : ViewDataBinding.PropertyChangedInverseListener(56) {
        override fun onChange() {
            val propertyValue = checkBoxGroup.checkedThird
            val vm = viewModel
            if (vm != null) {
                val liveData = vm.repeatWed
                liveData?.setValue(propertyValue!!)
            }
        }
    }
    // The second argument is the id switched on in onItemClick; the field names do not match every
    // id, e.g. mTvSwitchClickListener carries 8, which opens the lighting setting.
    private val mOperationClickListener = ItemClickListener(this, 4)
    private val mAcRuntimeClickListener = ItemClickListener(this, 5)
    private val mSaveClickListener = ItemClickListener(this, 2)
    private val mDeviceClickListener = ItemClickListener(this, 3)
    private val mTvSwitchClickListener = ItemClickListener(this, 8)
    private val mLightSwitchClickListener = ItemClickListener(this, 9)
    private val mBackClickListener = ItemClickListener(this, 1)
    private val mTvRuntimeClickListener = ItemClickListener(this, 6)
    private val mLightRuntimeClickListener = ItemClickListener(this, 7)

    // mapBindings fills a 44-slot array: slot 0 is the root, 25 the included repeat settings, and
    // 26 to 43 the id-only views listed in sViewsWithIds.
    constructor(component: DataBindingComponent?, view: View)
            : this(component, view, ViewDataBinding.mapBindings(component, view, 44, sIncludes, sViewsWithIds))

    // Clears the layout's binding tags on bound views and registers the included binding as a
    // child. Tagging root with this binding links it to the view, and invalidateAll schedules the
    // first full bind.
    init {
        this.spaceTop.setTag(null)
        this.spaceBottom.setTag(null)
        (bindingComponent[0] as ConstraintLayout).setTag(null)
        this.actionButton.setTag(null)
        this.layoutFirst.setTag(null)
        this.layoutSecond.setTag(null)
        this.textFirst.setTag(null)
        this.textSecond.setTag(null)
        this.switchFirst.setTag(null)
        this.layoutThird.setTag(null)
        this.layoutFourth.setTag(null)
        this.imageFirst.setTag(null)
        this.textThird.setTag(null)
        this.textFourth.setTag(null)
        this.switchSecond.setTag(null)
        this.layoutFifth.setTag(null)
        this.layoutSixth.setTag(null)
        this.imageSecond.setTag(null)
        this.textFifth.setTag(null)
        this.textSixth.setTag(null)
        this.switchThird.setTag(null)
        this.editText.setTag(null)
        this.clearImage.setTag(null)
        setContainedBinding(this.checkBoxGroup)
        this.textSeventh.setTag(null)
        this.buttonSave.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    // Takes and clears the dirty bits atomically, reads every LiveData whose bit, the view-model
    // bit 0x2000000 or the full-rebind bit 0x4000000 is set, then pushes those values into views.
    // For example, after onChangeViewModelNameError sets 0x4000 alone, only nameError is read, and
    // only textSeventh's visibility is updated.
    override fun executeBindings() {
        // Clearing inside the lock means a change arriving while views are updated sets fresh bits
        // and triggers another pass rather than being lost.
        var dirtyFlags = synchronized(this) {
            val dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
            dirtyFlags
        }
        val vm = this.viewModel
        var acTextValue: String? = null
        var repeatSatValue = false
        var repeatTueValue = false
        var canSaveValue = false
        var nameTextValue: String? = null
        var tvVisibility = 0
        var tvIconVisibility = 0
        var nameErrorVisibility = 0
        var acRunTimeValue: String? = null
        var lightingIconVisibility = 0
        var tvTextValue: String? = null
        var lightingTextValue: String? = null
        var lightingRunTimeValue: String? = null
        var tvEnabledValue = false
        var lightingEnabledValue = false
        var repeatWedValue = false
        var repeatFriValue = false
        var repeatThuValue = false
        var acEnabledValue = false
        var acVisibility = 0
        var tvRunTimeValue: String? = null
        var repeatSunValue = false
        var lightingVisibility = 0
        var repeatMonValue = false
        // This mask is bits 0 to 26 except bit 3, so a change flagged only by
        // onChangeCheckBoxGroup reads no view model value.
        if (dirtyFlags and 0x7fffff7L != 0L) {
            // Each block's mask is its own field bit plus bits 25 and 26, so a new view model or
            // full rebind refreshes every value.
            if (dirtyFlags and 0x6000001L != 0L) {
                val repeatWed = vm?.repeatWed
                // Observes this LiveData under local id 0 so its changes reach onFieldChange; a
                // null view model yields null, which drops the observation.
                updateLiveDataRegistration(0, repeatWed)
                // isTrue turns a null or unset value into false, so the check box is cleared
                // rather than failing.
                repeatWedValue = BooleanConverter.isTrue(repeatWed?.value)
            }
            if (dirtyFlags and 0x6000002L != 0L) {
                val nameText = vm?.nameText
                updateLiveDataRegistration(1, nameText)
                nameTextValue = nameText?.value
            }
            if (dirtyFlags and 0x6000004L != 0L) {
                val tvVisible = vm?.tvVisible
                updateLiveDataRegistration(2, tvVisible)
                val isTvVisible = BooleanConverter.isTrue(tvVisible?.value)
                dirtyFlags = dirtyFlags or if (isTvVisible) 17179869184L else 8589934592L
                // GONE removes the TV row from the layout entirely when hidden.
                tvVisibility = if (isTvVisible) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x6000010L != 0L) {
                val repeatMon = vm?.repeatMon
                updateLiveDataRegistration(4, repeatMon)
                repeatMonValue = BooleanConverter.isTrue(repeatMon?.value)
            }
            if (dirtyFlags and 0x6000020L != 0L) {
                val repeatFri = vm?.repeatFri
                updateLiveDataRegistration(5, repeatFri)
                repeatFriValue = BooleanConverter.isTrue(repeatFri?.value)
            }
            if (dirtyFlags and 0x6000040L != 0L) {
                val repeatThu = vm?.repeatThu
                updateLiveDataRegistration(6, repeatThu)
                repeatThuValue = BooleanConverter.isTrue(repeatThu?.value)
            }
            if (dirtyFlags and 0x6000080L != 0L) {
                val repeatSun = vm?.repeatSun
                updateLiveDataRegistration(7, repeatSun)
                repeatSunValue = BooleanConverter.isTrue(repeatSun?.value)
            }
            if (dirtyFlags and 0x6000100L != 0L) {
                val acText = vm?.acText
                updateLiveDataRegistration(8, acText)
                acTextValue = acText?.value
            }
            if (dirtyFlags and 0x6000200L != 0L) {
                val tvRunTime = vm?.tvRunTime
                updateLiveDataRegistration(9, tvRunTime)
                tvRunTimeValue = tvRunTime?.value
            }
            if (dirtyFlags and 0x6000400L != 0L) {
                val acEnabled = vm?.acEnabled
                updateLiveDataRegistration(10, acEnabled)
                acEnabledValue = BooleanConverter.isTrue(acEnabled?.value)
            }
            if (dirtyFlags and 0x6000800L != 0L) {
                val acRunTime = vm?.acRunTime
                updateLiveDataRegistration(11, acRunTime)
                acRunTimeValue = acRunTime?.value
            }
            if (dirtyFlags and 0x6001000L != 0L) {
                val repeatSat = vm?.repeatSat
                updateLiveDataRegistration(12, repeatSat)
                repeatSatValue = BooleanConverter.isTrue(repeatSat?.value)
            }
            if (dirtyFlags and 0x6002000L != 0L) {
                val lightingIcon = vm?.lightingIcon
                updateLiveDataRegistration(13, lightingIcon)
                val isLightingIconVisible = BooleanConverter.isTrue(lightingIcon?.value)
                dirtyFlags = dirtyFlags or if (isLightingIconVisible) 68719476736L else 34359738368L
                lightingIconVisibility = if (isLightingIconVisible) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x6004000L != 0L) {
                val nameError = vm?.nameError
                updateLiveDataRegistration(14, nameError)
                // safeUnbox treats a null error flag as false.
                val isNameError = ViewDataBinding.safeUnbox(nameError?.value)
                dirtyFlags = dirtyFlags or if (isNameError) 4294967296L else 2147483648L
                // INVISIBLE rather than GONE keeps the error text's space, so the layout does not
                // shift when the error appears.
                nameErrorVisibility = if (isNameError) View.VISIBLE else View.INVISIBLE
            }
            if (dirtyFlags and 0x6008000L != 0L) {
                val acVisible = vm?.acVisible
                updateLiveDataRegistration(15, acVisible)
                val isAcVisible = BooleanConverter.isTrue(acVisible?.value)
                dirtyFlags = dirtyFlags or if (isAcVisible) 274877906944L else 137438953472L
                acVisibility = if (isAcVisible) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x6010000L != 0L) {
                val lightingRunTime = vm?.lightingRunTime
                updateLiveDataRegistration(16, lightingRunTime)
                lightingRunTimeValue = lightingRunTime?.value
            }
            if (dirtyFlags and 0x6020000L != 0L) {
                val tvText = vm?.tvText
                updateLiveDataRegistration(17, tvText)
                tvTextValue = tvText?.value
            }
            if (dirtyFlags and 0x6040000L != 0L) {
                val repeatTue = vm?.repeatTue
                updateLiveDataRegistration(18, repeatTue)
                repeatTueValue = BooleanConverter.isTrue(repeatTue?.value)
            }
            if (dirtyFlags and 0x6080000L != 0L) {
                val lightingText = vm?.lightingText
                updateLiveDataRegistration(19, lightingText)
                lightingTextValue = lightingText?.value
            }
            if (dirtyFlags and 0x6100000L != 0L) {
                val tvEnabled = vm?.tvEnabled
                updateLiveDataRegistration(20, tvEnabled)
                tvEnabledValue = BooleanConverter.isTrue(tvEnabled?.value)
            }
            if (dirtyFlags and 0x6200000L != 0L) {
                val lightingVisible = vm?.lightingVisible
                updateLiveDataRegistration(21, lightingVisible)
                val isLightingVisible = BooleanConverter.isTrue(lightingVisible?.value)
                dirtyFlags = dirtyFlags or if (isLightingVisible) 1073741824L else 536870912L
                lightingVisibility = if (isLightingVisible) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x6400000L != 0L) {
                val canSave = vm?.canSave
                updateLiveDataRegistration(22, canSave)
                canSaveValue = BooleanConverter.isTrue(canSave?.value)
            }
            if (dirtyFlags and 0x6800000L != 0L) {
                val lightingEnabled = vm?.lightingEnabled
                updateLiveDataRegistration(23, lightingEnabled)
                lightingEnabledValue = BooleanConverter.isTrue(lightingEnabled?.value)
            }
            if (dirtyFlags and 0x7000000L != 0L) {
                val tvIcon = vm?.tvIcon
                updateLiveDataRegistration(24, tvIcon)
                val isTvIconVisible = BooleanConverter.isTrue(tvIcon?.value)
                dirtyFlags = dirtyFlags or if (isTvIconVisible) 268435456L else 134217728L
                tvIconVisibility = if (isTvIconVisible) View.VISIBLE else View.GONE
            }
        }
        // The lighting icon flag drives both the top spacer and the first image together.
        if (dirtyFlags and 0x6002000L != 0L) {
            this.spaceTop.setVisibility(lightingIconVisibility)
            this.imageFirst.setVisibility(lightingIconVisibility)
        }
        // The TV icon flag drives both the bottom spacer and the second image together.
        if (dirtyFlags and 0x7000000L != 0L) {
            this.spaceBottom.setVisibility(tvIconVisibility)
            this.imageSecond.setVisibility(tvIconVisibility)
        }
        // Listeners are attached only on a full rebind (bit 0x4000000), never on ordinary value
        // changes, because the listener objects themselves never change.
        if (dirtyFlags and 0x4000000L != 0L) {
            this.actionButton.setOnClickListener(this.mBackClickListener)
            this.layoutSecond.setOnClickListener(this.mOperationClickListener)
            this.textSecond.setOnClickListener(this.mAcRuntimeClickListener)
            // No checked-change callback is passed; only the inverse listener runs, writing the
            // new state back to acEnabled.
            CompoundButtonBindingAdapter.setListeners(this.switchFirst, null, mAllDayListener)
            this.layoutFourth.setOnClickListener(this.mTvSwitchClickListener)
            this.textFourth.setOnClickListener(this.mLightSwitchClickListener)
            CompoundButtonBindingAdapter.setListeners(this.switchSecond, null, mStartTimeListener)
            this.layoutSixth.setOnClickListener(this.mLightRuntimeClickListener)
            this.textSixth.setOnClickListener(this.mTvRuntimeClickListener)
            CompoundButtonBindingAdapter.setListeners(this.switchThird, null, mEnableListener)
            // Only the after-change listener is given, so nameText is updated after each edit and
            // nothing runs before or during it.
            TextViewBindingAdapter.setTextWatcher(
                editText,
                null,
                null,
                null,
                mDeviceNameListener
            )
            this.clearImage.setOnClickListener(this.mDeviceClickListener)
            // Each call replaces the previously installed listener with the new one on the
            // included binding; the seven calls cover one day each.
            ViewDataBinding.setBindingInverseListener(
                checkBoxGroup,
                mFriOldListener,
                mFriListener
            )
            ViewDataBinding.setBindingInverseListener(
                checkBoxGroup,
                mMonOldListener,
                mMonListener
            )
            ViewDataBinding.setBindingInverseListener(
                checkBoxGroup,
                mSatOldListener,
                mSatListener
            )
            ViewDataBinding.setBindingInverseListener(
                checkBoxGroup,
                mSunOldListener,
                mSunListener
            )
            ViewDataBinding.setBindingInverseListener(
                checkBoxGroup,
                mThuOldListener,
                mThuListener
            )
            ViewDataBinding.setBindingInverseListener(
                checkBoxGroup,
                mTueOldListener,
                mTueListener
            )
            ViewDataBinding.setBindingInverseListener(
                checkBoxGroup,
                mWedOldListener,
                mWedListener
            )
            this.buttonSave.setOnClickListener(this.mSaveClickListener)
        }
        if (dirtyFlags and 0x6008000L != 0L) {
            this.layoutFirst.setVisibility(acVisibility)
        }
        if (dirtyFlags and 0x6000100L != 0L) {
            TextViewBindingAdapter.setText(this.textFirst, acTextValue)
        }
        if (dirtyFlags and 0x6000800L != 0L) {
            TextViewBindingAdapter.setText(
                this.textSecond,
                acRunTimeValue
            )
        }
        if (dirtyFlags and 0x6000400L != 0L) {
            // setChecked comes after the switch listeners are installed, but the binding adapter
            // skips setting a value the switch already holds, so the echo back to acEnabled stops
            // there.
            CompoundButtonBindingAdapter.setChecked(
                this.switchFirst,
                acEnabledValue
            )
        }
        if (dirtyFlags and 0x6200000L != 0L) {
            this.layoutThird.setVisibility(lightingVisibility)
        }
        if (dirtyFlags and 0x6080000L != 0L) {
            TextViewBindingAdapter.setText(
                this.textThird,
                lightingTextValue
            )
        }
        if (dirtyFlags and 0x6010000L != 0L) {
            TextViewBindingAdapter.setText(
                this.textFourth,
                lightingRunTimeValue
            )
        }
        if (dirtyFlags and 0x6800000L != 0L) {
            CompoundButtonBindingAdapter.setChecked(
                this.switchSecond,
                lightingEnabledValue
            )
        }
        if (dirtyFlags and 0x6000004L != 0L) {
            this.layoutFifth.setVisibility(tvVisibility)
        }
        if (dirtyFlags and 0x6020000L != 0L) {
            TextViewBindingAdapter.setText(
                this.textFifth,
                tvTextValue
            )
        }
        if (dirtyFlags and 0x6000200L != 0L) {
            TextViewBindingAdapter.setText(this.textSixth, tvRunTimeValue)
        }
        if (dirtyFlags and 0x6100000L != 0L) {
            CompoundButtonBindingAdapter.setChecked(
                this.switchThird,
                tvEnabledValue
            )
        }
        // The adapter compares with the current text before setting, which keeps the name text
        // watcher from looping back into nameText.
        if (dirtyFlags and 0x6000002L != 0L) {
            TextViewBindingAdapter.setText(
                this.editText,
                nameTextValue
            )
        }
        if (dirtyFlags and 0x6000020L != 0L) {
            this.checkBoxGroup.setCheckedFifth(repeatFriValue)
        }
        if (dirtyFlags and 0x6000010L != 0L) {
            this.checkBoxGroup.setCheckedFirst(repeatMonValue)
        }
        if (dirtyFlags and 0x6001000L != 0L) {
            this.checkBoxGroup.setCheckedSeventh(repeatSatValue)
        }
        if (dirtyFlags and 0x6000080L != 0L) {
            this.checkBoxGroup.setCheckedSixth(repeatSunValue)
        }
        if (dirtyFlags and 0x6000040L != 0L) {
            this.checkBoxGroup.setCheckedFourth(repeatThuValue)
        }
        if (dirtyFlags and 0x6040000L != 0L) {
            this.checkBoxGroup.setCheckedSecond(repeatTueValue)
        }
        if (dirtyFlags and 0x6000001L != 0L) {
            this.checkBoxGroup.setCheckedThird(repeatWedValue)
        }
        // Uses the visibility worked out from nameError above.
        if (dirtyFlags and 0x6004000L != 0L) {
            this.textSeventh.setVisibility(nameErrorVisibility)
        }
        // The save button is disabled whenever canSave is null or false.
        if (dirtyFlags and 0x6400000L != 0L) {
            this.buttonSave.setEnabled(
                canSaveValue
            )
        }
        // Recorded after installation so the next full rebind passes these as the old listeners to
        // remove.
        if (dirtyFlags and 0x4000000L != 0L) {
            mFriOldListener = mFriListener
            mMonOldListener = mMonListener
            mSatOldListener = mSatListener
            mSunOldListener = mSunListener
            mThuOldListener = mThuListener
            mTueOldListener = mTueListener
            mWedOldListener = mWedListener
        }
        // Runs the included check-box binding's own pending updates in the same pass, after its
        // checked values were set above.
        this.checkBoxGroup.executePendingBindings()
    }

    // Reports work pending if this binding has any dirty bit or the included check-box binding has
    // its own.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (checkBoxGroup.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Assigns rather than ORs, leaving only bit 0x4000000, which every value mask includes and
    // which also reinstalls the listeners.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000000L
        }
        checkBoxGroup.invalidateAll()
        this.requestRebind()
    }

    // Passes the owner on so LiveData in the included binding is observed under the same
    // lifecycle.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        checkBoxGroup.setLifecycleOwner(lifecycleOwner)
    }

    // Bit 0x2000000 is part of every value mask, so a new view model causes every LiveData to be
    // re-read and re-registered on the next pass.
    override fun setViewModel(viewModel: ScheduleEditViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000000L
        }
        // property id of the view model variable
        notifyPropertyChanged(54)
        super.requestRebind()
    }

    // Routes a change from the object registered under a local id to its handler; each handler ORs
    // in bit 1 shl localFieldId. An id outside 0 to 24 returns false and leaves the flags
    // untouched.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelRepeatWed(`object` as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelNameText(`object` as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelTvVisible(`object` as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeCheckBoxGroup(`object` as CheckBoxGroupBinding?, fieldId)
            }
            4 -> {
                return onChangeViewModelRepeatMon(`object` as MutableLiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelRepeatFri(`object` as MutableLiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeViewModelRepeatThu(`object` as MutableLiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeViewModelRepeatSun(`object` as MutableLiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelAcText(`object` as MutableLiveData<*>?, fieldId)
            }
            9 -> {
                return onChangeViewModelTvRunTime(`object` as MutableLiveData<*>?, fieldId)
            }
            10 -> {
                return onChangeViewModelAcEnabled(`object` as MutableLiveData<*>?, fieldId)
            }
            11 -> {
                return onChangeViewModelAcRunTime(`object` as MutableLiveData<*>?, fieldId)
            }
            12 -> {
                return onChangeViewModelRepeatSat(`object` as MutableLiveData<*>?, fieldId)
            }
            13 -> {
                return onChangeViewModelLightingIcon(`object` as MutableLiveData<*>?, fieldId)
            }
            14 -> {
                return onChangeViewModelNameError(`object` as MutableLiveData<*>?, fieldId)
            }
            15 -> {
                return onChangeViewModelAcVisible(`object` as MutableLiveData<*>?, fieldId)
            }
            16 -> {
                return onChangeViewModelLightingRunTime(`object` as MutableLiveData<*>?, fieldId)
            }
            17 -> {
                return onChangeViewModelTvText(`object` as MutableLiveData<*>?, fieldId)
            }
            18 -> {
                return onChangeViewModelRepeatTue(`object` as MutableLiveData<*>?, fieldId)
            }
            19 -> {
                return onChangeViewModelLightingText(`object` as MutableLiveData<*>?, fieldId)
            }
            20 -> {
                return onChangeViewModelTvEnabled(`object` as MutableLiveData<*>?, fieldId)
            }
            21 -> {
                return onChangeViewModelLightingVisible(`object` as MutableLiveData<*>?, fieldId)
            }
            22 -> {
                return onChangeViewModelCanSave(`object` as MediatorLiveData<*>?, fieldId)
            }
            23 -> {
                return onChangeViewModelLightingEnabled(`object` as MutableLiveData<*>?, fieldId)
            }
            24 -> {
                return onChangeViewModelTvIcon(`object` as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }

    // Only a BR._all change counts; it sets 0x1, refreshing the group's third (Wednesday) check
    // box.
    private fun onChangeViewModelRepeatWed(viewModelRepeatWed: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x2 on any change, so the EditText is refilled from nameText.
    private fun onChangeViewModelNameText(viewModelNameText: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x4, which recomputes the TV row's visibility on layoutFifth.
    private fun onChangeViewModelTvVisible(viewModelTvVisible: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x8 for the included check-box binding; this bit is outside the value mask in
    // executeBindings.
    private fun onChangeCheckBoxGroup(checkBoxGroup: CheckBoxGroupBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x10, refreshing the first (Monday) check box.
    private fun onChangeViewModelRepeatMon(viewModelRepeatMon: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x20, refreshing the fifth (Friday) check box.
    private fun onChangeViewModelRepeatFri(viewModelRepeatFri: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x40, refreshing the fourth (Thursday) check box.
    private fun onChangeViewModelRepeatThu(viewModelRepeatThu: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x80, refreshing the sixth (Sunday) check box.
    private fun onChangeViewModelRepeatSun(viewModelRepeatSun: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x100, rewriting textFirst from acText.
    private fun onChangeViewModelAcText(viewModelAcText: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x200, rewriting textSixth from tvRunTime.
    private fun onChangeViewModelTvRunTime(viewModelTvRunTime: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x400, re-checking switchFirst from acEnabled.
    private fun onChangeViewModelAcEnabled(viewModelAcEnabled: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x800, rewriting textSecond from acRunTime.
    private fun onChangeViewModelAcRunTime(viewModelAcRunTime: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x1000, refreshing the seventh (Saturday) check box.
    private fun onChangeViewModelRepeatSat(viewModelRepeatSat: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x2000, toggling spaceTop and imageFirst between visible and gone.
    private fun onChangeViewModelLightingIcon(viewModelLightingIcon: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x4000, showing or hiding the name error text.
    private fun onChangeViewModelNameError(viewModelNameError: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x8000, toggling layoutFirst, the AC row.
    private fun onChangeViewModelAcVisible(viewModelAcVisible: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x10000, rewriting textFourth from lightingRunTime.
    private fun onChangeViewModelLightingRunTime(viewModelLightingRunTime: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x20000, rewriting textFifth from tvText.
    private fun onChangeViewModelTvText(viewModelTvText: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x40000, refreshing the second (Tuesday) check box.
    private fun onChangeViewModelRepeatTue(viewModelRepeatTue: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40000L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x80000, rewriting textThird from lightingText.
    private fun onChangeViewModelLightingText(viewModelLightingText: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80000L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x100000, re-checking switchThird from tvEnabled.
    private fun onChangeViewModelTvEnabled(viewModelTvEnabled: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100000L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x200000, toggling layoutThird, the lighting row.
    private fun onChangeViewModelLightingVisible(viewModelLightingVisible: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200000L
                }
                return true
            }
        }
        return false
    }

    // canSave is the only MediatorLiveData observed; its change sets 0x400000 and re-evaluates
    // whether the save button is enabled.
    private fun onChangeViewModelCanSave(viewModelCanSave: MediatorLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400000L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x800000, re-checking switchSecond from lightingEnabled.
    private fun onChangeViewModelLightingEnabled(viewModelLightingEnabled: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800000L
                }
                return true
            }
        }
        return false
    }

    // Sets 0x1000000, the highest field bit, toggling spaceBottom and imageSecond.
    private fun onChangeViewModelTvIcon(viewModelTvIcon: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000000L
                }
                return true
            }
        }
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // Sized to the 44 slots used by mapBindings; the include is declared on slot 0, the
            // root layout.
            sIncludes = ViewDataBinding.IncludedLayouts(44)
            // Places the repeat settings layout at slot 25, the slot the constructor casts to
            // CheckBoxGroupBinding.
            sIncludes.setIncludes(0,
                arrayOf("viewparts_repeat_settings"),
                intArrayOf(25),
                intArrayOf(R.layout.viewparts_repeat_settings))
            // Maps plain view ids to slots 26 to 43 so mapBindings can find views that have ids
            // but no binding expressions; several of these slots are passed to the superclass
            // constructor.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.schedule_detail_textview_name, 26)
            sViewsWithIds.put(R.id.schedule_detail_input_text_area, 27)
            sViewsWithIds.put(R.id.schedule_detail_repeat_text_view, 28)
            sViewsWithIds.put(R.id.schedule_detail_textview_device, 29)
            sViewsWithIds.put(R.id.schedule_detail_device_area, 30)
            sViewsWithIds.put(R.id.schedule_detail_contents_header_area, 31)
            sViewsWithIds.put(R.id.schedule_detail_contents_header_operation, 32)
            sViewsWithIds.put(R.id.schedule_detail_contents_header_runtime, 33)
            sViewsWithIds.put(R.id.schedule_detail_contents_header_enable, 34)
            sViewsWithIds.put(R.id.schedule_detail_contents_ac_image, 35)
            sViewsWithIds.put(R.id.schedule_detail_contents_ac_name, 36)
            sViewsWithIds.put(R.id.schedule_detail_contents_ac_switch_area, 37)
            sViewsWithIds.put(R.id.schedule_detail_contents_tv_image, 38)
            sViewsWithIds.put(R.id.schedule_detail_contents_tv_name, 39)
            sViewsWithIds.put(R.id.schedule_detail_contents_tv_switch_area, 40)
            sViewsWithIds.put(R.id.schedule_detail_contents_lighting_image, 41)
            sViewsWithIds.put(R.id.schedule_detail_contents_lighting_name, 42)
            sViewsWithIds.put(R.id.schedule_detail_contents_lighting_switch_area, 43)
        }
    }

}
