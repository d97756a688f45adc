/*
 * Binds a schedule screen's TV selection layout to a RemoteOperationViewModel and turns button
 * clicks into schedule edits and navigation events. Observed LiveData changes set bits in
 * mDirtyFlags through onFieldChange, and executeBindings reads and clears those bits to refresh
 * only the affected views, then runs the three included item bindings. setViewModel and
 * invalidateAll set the wide bits that force every view to be re-read. Clicks reach onItemClick
 * via the five ItemClickListener fields. On save, onItemClick derives key codes from the current
 * labels and writes an updated ScheduleInfo to ScheduleRepository before it emits the saved event.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ItemClickListener
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.ScheduleInfo
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode
import schedule.DetailNavigator
import schedule.ScheduleRepository
import schedule.detail.OperationType
import schedule.detail.RemoteOperationViewModel
import util.BindingUtils

/**
 * The indices used to read from bindings must match the slots filled in the companion object: 6 to
 * 8 hold the included item bindings and 9 to 14 the views with ids. The 9 passed up is the number
 * of observed fields, matching local field ids 0 to 8 in onFieldChange.
 */
class ScheduleTvSelectionBinding private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>)
    : MainScreenBinding(bindingComponent, root, 9,
        bindings[1] as Button?,
        bindings[10] as TextView?,
        bindings[2] as Button?,
        bindings[4] as ConstraintLayout?,
        bindings[13] as TextView?,
        bindings[5] as ConstraintLayout?,
        bindings[14] as TextView?,
        bindings[9] as ConstraintLayout?,
        bindings[3] as ConstraintLayout?,
        bindings[11] as TextView?,
        bindings[12] as TextView?,
        bindings[7] as ItemTvBroadbandSelectionBinding?,
        bindings[8] as ItemTvChannelSelectionBinding?,
        bindings[6] as ItemTvOperationSelectionBinding?), ItemClickListener.ItemClickCallback
 {

    // mapBindings walks the inflated tree into an array of 15 slots, using sIncludes and
    // sViewsWithIds to decide which view or child binding goes in which slot.
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds))

    // Bits 0x1-0x100 track the observed fields, 0x200 the view model and 0x400 a full rebind.
    var mDirtyFlags: Long = -1

    // Own dirty bits are checked under the lock first, and the included bindings are asked only
    // when none are set, because their pending work also counts as pending here.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (operationSelection.hasPendingBindings()) {
            return true
        }
        if (broadbandSelection.hasPendingBindings()) {
            return true
        }
        if (channelSelection.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Assigning 0x400 rather than OR-ing it clears the other bits, but 0x400 is part of every mask
    // in executeBindings, so the next pass still refreshes every view and re-attaches the
    // listeners.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1024
        }
        operationSelection.invalidateAll()
        broadbandSelection.invalidateAll()
        channelSelection.invalidateAll()
        requestRebind()
    }

    // Each local field id maps to the bit 1 shl id, so id 0 sets 0x1, id 4 sets 0x10 and id 8 sets
    // 0x100. The ids match the slots passed to updateLiveDataRegistration. Unknown ids return
    // false, so the change is ignored.
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeOperationLabel(observable as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeChannelLabel(observable as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeConfirmEnabled(observable as MediatorLiveData<Boolean>?, fieldId)
            }
            3 -> {
                return onChangeTvOperationLabel(observable as MutableLiveData<String>?, fieldId)
            }
            4 -> {
                return onChangeBroadbandSelection(observable as ItemTvBroadbandSelectionBinding?, fieldId)
            }
            5 -> {
                return onChangeChannelVisible(observable as MutableLiveData<Boolean>?, fieldId)
            }
            6 -> {
                return onChangeOperationSelection(observable as ItemTvOperationSelectionBinding?, fieldId)
            }
            7 -> {
                return onChangeChannelSelection(observable as ItemTvChannelSelectionBinding?, fieldId)
            }
            8 -> {
                return onChangeBroadbandVisible(observable as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    // Only fieldId 0, a change to the whole observable, marks the field dirty. Any other fieldId
    // returns false and leaves the flags untouched.
    private fun onChangeOperationLabel(OperationLabel: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeChannelLabel(ChannelLabel: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeConfirmEnabled(ConfirmEnabled: MediatorLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeTvOperationLabel(TvOperationLabel: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeBroadbandSelection(BroadbandSelection: ItemTvBroadbandSelectionBinding?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeChannelVisible(ChannelVisible: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeOperationSelection(OperationSelection: ItemTvOperationSelectionBinding?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeChannelSelection(ChannelSelection: ItemTvChannelSelectionBinding?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    private fun onChangeBroadbandVisible(BroadbandVisible: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    // The flags are copied and zeroed under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = viewModel
        var OperationLabelViewModelOperationLabel: String? = null
        var ChannelLabelViewModelChannelLabel: String? = null
        var ConfirmEnabledViewModelConfirmEnabled: Boolean = false
        var TvOperationLabelViewModelTvOperationLabel: String? = null
        var ChannelVisibleViewVISIBLEViewGONE: Int = 0
        var BroadbandVisibleViewVISIBLEViewGONE: Int = 0
        // 0x72f joins every LiveData bit with the view model and full-rebind bits. It leaves out
        // 0x10, 0x40 and 0x80, so a change in an included binding skips these reads and only
        // reaches the executeBindingsOn calls at the end.
        if ((dirtyFlags and 0x72fL) != 0L) {

            // Each mask is one field bit plus 0x200 and 0x400. For example, 0x601 re-reads the
            // operation label when that LiveData changed, when a new view model was set or on a
            // full rebind.
            if ((dirtyFlags and 0x601L) != 0L) {
                val operationLabel = viewModel?.operationLabel
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or detaches it when the view model or field is null.
                updateLiveDataRegistration(0, operationLabel)
                OperationLabelViewModelOperationLabel = operationLabel?.value as String?
            }
            if ((dirtyFlags and 0x602L) != 0L) {
                val channelLabel = viewModel?.channelLabel
                updateLiveDataRegistration(1, channelLabel)
                ChannelLabelViewModelChannelLabel = channelLabel?.value as String?
            }
            if ((dirtyFlags and 0x604L) != 0L) {
                val confirmEnabled = viewModel?.confirmEnabled
                updateLiveDataRegistration(2, confirmEnabled)
                ConfirmEnabledViewModelConfirmEnabled = BindingUtils.safeUnbox(confirmEnabled?.value as Boolean?)
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                val tvOperationLabel = viewModel?.tvOperationLabel
                updateLiveDataRegistration(3, tvOperationLabel)
                TvOperationLabelViewModelTvOperationLabel = tvOperationLabel?.value as String?
            }
            if ((dirtyFlags and 0x620L) != 0L) {
                val channelVisible = viewModel?.channelVisible
                updateLiveDataRegistration(5, channelVisible)
                val visible = BindingUtils.safeUnbox(channelVisible?.value as Boolean?)
                if ((dirtyFlags and 0x620L) != 0L) {
                    // The extra bits recording which branch was taken lie above every mask tested
                    // below, so they do not change which views get updated.
                    dirtyFlags = dirtyFlags or if (visible) 16384L else 8192L
                }
                // A true value shows the channel layout. False hides it with GONE, so it takes no
                // space in the layout.
                ChannelVisibleViewVISIBLEViewGONE = if (!visible) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x700L) != 0L) {
                val broadbandVisible = viewModel?.broadbandVisible
                updateLiveDataRegistration(8, broadbandVisible)
                val visible = BindingUtils.safeUnbox(broadbandVisible?.value as Boolean?)
                if ((dirtyFlags and 0x700L) != 0L) {
                    dirtyFlags = dirtyFlags or if (visible) 4096L else 2048L
                }
                BroadbandVisibleViewVISIBLEViewGONE = if (visible) View.VISIBLE else View.GONE
            }
        }
        // Only a full rebind sets 0x400, so the click listeners are attached once after
        // invalidateAll rather than on every field change.
        if ((dirtyFlags and 0x400L) != 0L) {

            firstButton.setOnClickListener(mCloseCallback)
            secondButton.setOnClickListener(mSaveCallback)
            broadbandSelection.setClickListener(mBroadbandCallback)
            channelSelection.setClickListener(mChannelCallback)
            operationSelection.setClickListener(mOperationCallback)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            secondButton.setEnabled(ConfirmEnabledViewModelConfirmEnabled)
        }
        if ((dirtyFlags and 0x700L) != 0L) {
            broadbandLayout.setVisibility(BroadbandVisibleViewVISIBLEViewGONE)
        }
        if ((dirtyFlags and 0x620L) != 0L) {
            channelLayout.setVisibility(ChannelVisibleViewVISIBLEViewGONE)
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            broadbandSelection.setText(TvOperationLabelViewModelTvOperationLabel)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            channelSelection.setTitle(ChannelLabelViewModelChannelLabel)
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            operationSelection.setTitle(OperationLabelViewModelOperationLabel)
        }
        // The included bindings are run after this binding has pushed titles, text and listeners
        // into them, so their own pass sees the new values.
        executeBindingsOn(operationSelection)
        executeBindingsOn(broadbandSelection)
        executeBindingsOn(channelSelection)
    }
    // The lifecycle owner is passed on to the included bindings so that their LiveData observation
    // follows the same owner as this binding.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        operationSelection.setLifecycleOwner(lifecycleOwner)
        broadbandSelection.setLifecycleOwner(lifecycleOwner)
        channelSelection.setLifecycleOwner(lifecycleOwner)
    }
    // Setting 0x200 marks every LiveData-backed view for a re-read on the next pass, since 0x200
    // is in each field mask.
    override fun setViewModel(viewModel: RemoteOperationViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    // The ids 1 to 5 match the ids given to the ItemClickListener fields: close, save, operation,
    // broadband and channel.
    override fun onItemClick(id: Int, usableView: View?) {
        when (id) {
            1 -> {
                val viewModel = viewModel
                // Close emits the same saved event as save but leaves ScheduleRepository
                // unchanged.
                viewModel?.scheduleEvents?.onNext(DetailNavigator.Destination.ScheduleSavedEvent)
            }
            2 -> {
                val viewModel = viewModel
                viewModel?.apply {
                    val context = application.applicationContext
                    val source = ScheduleRepository.scheduleInfo
                    // Editing starts from the schedule held in the repository, or from a new
                    // ScheduleInfo when it holds none.
                    val schedule = source ?: ScheduleInfo()

                    // When the operation label equals the TV power string, the key becomes POWER.
                    // Otherwise it depends on the broadcast type in tvOperationLabel, and it is
                    // null for any type other than BS, CS or terrestrial.
                    val isPower = operationLabel.value == context.getString(R.string.select_operation_tv_power)
                    val keyCode: Int? =
                            if (isPower) AVKeyCode.POWER.value
                            else tvOperationLabel.value.let {
                                if (it == context.getString(R.string.tv_operation_bs)
                                        || it == context.getString(R.string.tv_operation_cs)
                                        || it == context.getString(R.string.tv_operation_terrestrial)) {
                                    try {
                                        // The unit string is stripped and the rest parsed. A label
                                        // of "5" plus the unit gives 5 and NUMBER_5. A label of
                                        // "13" plus the unit has no branch, so it falls back to 0.
                                        // Text that is not a number throws during parsing and is
                                        // caught below as 0.
                                        val channel = channelLabel.value?.replace(context.getString(R.string.select_channel_tv_unit), "")?.toInt()
                                        // A missing or unknown channel number falls back to 0.
                                        (when (channel) {
                                            1 -> AVKeyCode.NUMBER_1
                                            2 -> AVKeyCode.NUMBER_2
                                            3 -> AVKeyCode.NUMBER_3
                                            4 -> AVKeyCode.NUMBER_4
                                            5 -> AVKeyCode.NUMBER_5
                                            6 -> AVKeyCode.NUMBER_6
                                            7 -> AVKeyCode.NUMBER_7
                                            8 -> AVKeyCode.NUMBER_8
                                            9 -> AVKeyCode.NUMBER_9
                                            10 -> AVKeyCode.NUMBER_0_10
                                            11 -> AVKeyCode.NUMBER_11
                                            12 -> AVKeyCode.NUMBER_12
                                            else -> null
                                        })?.value ?: 0
                                    } catch (ignored: Throwable) {
                                        0
                                    }
                                } else null
                            }

                    // The broadcast type becomes BS, CS or TERRESL, or 0 for any other label. It
                    // is worked out even when the power key was chosen above.
                    val tvKeyCode = tvOperationLabel.value.let {
                        if (it == context.getString(R.string.tv_operation_bs)) {
                            AVKeyCode.BS.value
                        } else if (it == context.getString(R.string.tv_operation_cs)) {
                            AVKeyCode.CS.value
                        } else if (it == context.getString(R.string.tv_operation_terrestrial)) {
                            AVKeyCode.TERRESL.value
                        } else 0
                    }

                    // copy keeps every other field of the schedule and replaces only the TV key
                    // and the broadcast code. The code is stored as text, so an unknown type is
                    // stored as "0".
                    val scheduleInfo = schedule.copy(
                            tvKeyId = keyCode,
                            tvCodeNumX = tvKeyCode.toString())

                    // The repository is updated before the event is emitted, so the saved schedule
                    // is already in place when the event goes out.
                    ScheduleRepository.scheduleInfo = scheduleInfo

                    scheduleEvents.onNext(DetailNavigator.Destination.ScheduleSavedEvent)
                }
            }
            3 -> {
                // Ids 3 to 5 only emit which selection was tapped and do not touch the schedule.
                // The response to that choice is left to whoever observes operationType.
                viewModel?.operationType?.onNext(OperationType.Operation)
            }
            4 -> {
                viewModel?.operationType?.onNext(OperationType.Broadband)
            }
            5 -> {
                viewModel?.operationType?.onNext(OperationType.Channel)
            }
        }
    }

    // Each listener holds this binding as its callback and a fixed id that selects a branch in
    // onItemClick.
    val mBroadbandCallback: View.OnClickListener = ItemClickListener(this, 4)
    val mSaveCallback: View.OnClickListener = ItemClickListener(this, 2)
    val mCloseCallback: View.OnClickListener = ItemClickListener(this, 1)
    val mChannelCallback: View.OnClickListener = ItemClickListener(this, 5)
    val mOperationCallback: View.OnClickListener = ItemClickListener(this, 3)

    // The tags only serve mapBindings to locate views and are cleared once the views are mapped.
    // The included bindings are registered as children, the binding is stored on the root under
    // R.id.dataBinding, and invalidateAll ensures the first pass is a full one.
    init {
        (bindings[0] as FrameLayout).setTag(null)
        firstButton.setTag(null)
        secondButton.setTag(null)
        broadbandLayout.setTag(null)
        channelLayout.setTag(null)
        operationLayout.setTag(null)
        setContainedBinding(broadbandSelection)
        setContainedBinding(channelSelection)
        setContainedBinding(operationSelection)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts?
        val sViewsWithIds: SparseIntArray?
        init {
            // Slots 3, 4 and 5 are the layouts that hold the included item layouts, whose bindings
            // go into slots 6, 7 and 8. That is why the constructor reads bindings[6] as the
            // operation item, bindings[7] as the broadband item and bindings[8] as the channel
            // item.
            sIncludes = ViewDataBinding.IncludedLayouts(15)
            sIncludes!!.setIncludes(3,
                    arrayOf("item_tv_operation_selection"),
                    intArrayOf(6),
                    intArrayOf(R.layout.item_tv_operation_selection))
            sIncludes!!.setIncludes(4,
                    arrayOf("item_tv_broadband_selection"),
                    intArrayOf(7),
                    intArrayOf(R.layout.item_tv_broadband_selection))
            sIncludes!!.setIncludes(5,
                    arrayOf("item_tv_channel_selection"),
                    intArrayOf(8),
                    intArrayOf(R.layout.item_tv_channel_selection))
            // Views with ids take slots 9 to 14, matching the ConstraintLayout and TextView casts
            // for those indices in the primary constructor.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.select_operation_header, 9)
            sViewsWithIds!!.put(R.id.schedule_device_label, 10)
            sViewsWithIds!!.put(R.id.select_operation_tv_text, 11)
            sViewsWithIds!!.put(R.id.select_operation_tv_text2, 12)
            sViewsWithIds!!.put(R.id.select_broadband_tv_text, 13)
            sViewsWithIds!!.put(R.id.select_channel_tv_text, 14)
        }
    }
}
