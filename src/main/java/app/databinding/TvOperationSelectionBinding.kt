/*
 * Binds a TV operation selection screen whose send action writes a key code and a channel type
 * into the shared BatchOperationState. The close button, the send button and three included panels
 * all feed one onItemClick through ItemClickListener source ids. The panel clicks only push a
 * TvOperationType into the view model's keyCodeSubject. Send builds the new batch info first and
 * then requests the detail screen. LiveData changes set per-field bits in mDirtyFlags through
 * onFieldChange, and executeBindings uses those bits to refresh the panel texts, the send button's
 * enabled state and the visibility of the broadband and channel areas.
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
import app.rennevo.BatchOperationState
import app.rennevo.ScreenNavigator
import app.callback.ItemClickListener
import app.tvoperation.TvOperationType
import app.tvoperation.TvOperationViewModel
import util.BindingUtils
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode

/**
 * Hands 11 views and 3 included bindings from fixed array slots to the base class. Slots 6, 7 and
 * 8 are the included item bindings that sIncludes places there.
 */
class TvOperationSelectionBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ScreenBaseBinding(component, view, 9, bindings[1] as Button, bindings[10] as TextView, bindings[2] as Button, bindings[4] as ConstraintLayout, bindings[13] as TextView, bindings[5] as ConstraintLayout, bindings[14] as TextView, bindings[9] as ConstraintLayout, bindings[3] as ConstraintLayout, bindings[11] as TextView, bindings[12] as TextView, bindings[7] as BroadbandSelectionBinding, bindings[8] as ChannelItemBinding, bindings[6] as ClickableTextBinding), ItemClickListener.ItemClickCallback {

    /**
     * Maps 15 views. Slots 6 to 8 hold the included bindings and slots 9 to 14 hold the views
     * found only by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds))

    // Bits 1..256 follow the local field ids 0..8, 512 = view model, 1024 = rebind all
    var mDirtyFlags: Long = -1L

    /**
     * Source ids used by onItemClick: 1 is close, 2 is send, 3 is operation, 4 is broadband and 5
     * is channel.
     */
    val mOperationClickListener: View.OnClickListener = ItemClickListener(this, 3)
    val mCloseClickListener: View.OnClickListener = ItemClickListener(this, 1)
    val mBroadbandClickListener: View.OnClickListener = ItemClickListener(this, 4)
    val mSendClickListener: View.OnClickListener = ItemClickListener(this, 2)
    val mChannelClickListener: View.OnClickListener = ItemClickListener(this, 5)

    init {
        closeButton.setTag(null)
        sendButton.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        broadbandLayout.setTag(null)
        channelLayout.setTag(null)
        operationLayout.setTag(null)
        // The three included panels are registered as child bindings, so invalidateAll,
        // executeBindings and setLifecycleOwner below pass through to each of them.
        setContainedBinding(leftPanel)
        setContainedBinding(rightPanel)
        setContainedBinding(bottomPanel)
        // Tags the root with this binding so it can be found from the view, then schedules the
        // first full bind.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Every branch reads mViewModel once and is skipped when no view model has been set.
     */
    override fun onItemClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                viewModel?.resultSubject?.onNext(ScreenNavigator.Screen.DetailScreen.instance)
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val applicationContext = viewModel.context.applicationContext
                    // With no stored batch info, a default BatchOperationInfo is the base for the
                    // copy.
                    val info = BatchOperationState.batchInfo ?: BatchOperationInfo()
                    val num: Int?
                    if (viewModel.operationTitle.value == applicationContext.getString(R.string.select_operation_tv_power)) {
                        num = AVKeyCode.POWER.value
                    } else {
                        val selectedChannel = viewModel.channelName.value
                        if (selectedChannel != applicationContext.getString(R.string.tv_operation_bs) && selectedChannel != applicationContext.getString(R.string.tv_operation_cs) && selectedChannel != applicationContext.getString(R.string.tv_operation_terrestrial)) {
                            num = null
                        } else {
                            // Falls back to 0 when the channel text is missing, not a number or outside 1..12
                            num = runCatching {
                                var channel: Int? = null
                                val channelText = viewModel.channelNumber.value
                                if (channelText != null) {
                                    // Removes the localized unit from the displayed channel text
                                    // before parsing. For example, 5 followed by the unit becomes
                                    // 5 and maps to NUMBER_5, and 10 maps to NUMBER_0_10.
                                    val unit = applicationContext.getString(R.string.select_channel_tv_unit)
                                    channel = Integer.parseInt(channelText.replace(unit, ""))
                                }
                                when (channel) {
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
                                }?.value
                            }.getOrNull() ?: 0
                        }
                    }
                    // The channel type is the chosen band's key code written as a string, or "0"
                    // when the name matches none of the three labels. It is worked out separately
                    // from num, so it is set even when POWER was chosen.
                    val bsLabel = applicationContext.getString(R.string.tv_operation_bs)
                    val csLabel = applicationContext.getString(R.string.tv_operation_cs)
                    val terrestrialLabel = applicationContext.getString(R.string.tv_operation_terrestrial)
                    val channelType = when (viewModel.channelName.value) {
                        bsLabel -> AVKeyCode.BS.value.toString()
                        csLabel -> AVKeyCode.CS.value.toString()
                        terrestrialLabel -> AVKeyCode.TERRESL.value.toString()
                        else -> 0.toString()
                    }
                    // Only the ninth component (num) and the tenth (channelType) are replaced;
                    // every other component of the shared info is copied through.
                    BatchOperationState.batchInfo = info.copy(
                        info.component1(), info.component2(), info.component3(), info.component4(),
                        info.component5(), info.component6(), info.component7(), info.component8(),
                        num, channelType, info.component11(), info.component12(), info.component13(),
                        info.component14()
                    )
                    // The detail screen is requested only after batchInfo has been replaced.
                    viewModel.resultSubject.onNext(ScreenNavigator.Screen.DetailScreen.instance)
                }
            }
            // Panel clicks only publish which selection should open next and leave the batch state
            // unchanged.
            3 -> {
                val viewModel = mViewModel
                viewModel?.keyCodeSubject?.onNext(TvOperationType.Operation)
            }
            4 -> {
                val viewModel = mViewModel
                viewModel?.keyCodeSubject?.onNext(TvOperationType.Broadband)
            }
            5 -> {
                val viewModel = mViewModel
                viewModel?.keyCodeSubject?.onNext(TvOperationType.Channel)
            }
        }
    }

    override fun executeBindings() {
        var enabled = false
        var txt: String? = null
        var channelVisibility = 0
        var broadbandVisibility = 0
        var txt2: String? = null
        var txt3: String? = null
        var dirtyFlags: Long
        // Takes and clears the flags under the lock shared with onFieldChange, setViewModel and
        // invalidateAll, so a change that arrives mid-pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // 1839 is the union of view model (512), rebind-all (1024) and the bits of local ids 0, 1,
        // 2, 3, 5 and 8. Each inner mask is one field's bit plus 1536, so a new view model or a
        // full rebind refreshes every field.
        if (dirtyFlags and 1839L != 0L) {
            if (dirtyFlags and 1537L != 0L) {
                val titleData = viewModel?.operationTitle
                // Registering at local id 0 ties later title changes to onFieldChange id 0, which
                // sets bit 1 and therefore passes the 1537 mask.
                updateLiveDataRegistration(0, titleData)
                txt = titleData?.value
            }
            if (dirtyFlags and 1538L != 0L) {
                val numberData = viewModel?.channelNumber
                updateLiveDataRegistration(1, numberData)
                txt3 = numberData?.value
            }
            if (dirtyFlags and 1540L != 0L) {
                val enabledData = viewModel?.enabledState
                updateLiveDataRegistration(2, enabledData)
                enabled = BindingUtils.safeUnbox(enabledData?.value)
            }
            if (dirtyFlags and 1544L != 0L) {
                val nameData = viewModel?.channelName
                updateLiveDataRegistration(3, nameData)
                txt2 = nameData?.value
            }
            if (dirtyFlags and 1568L != 0L) {
                val channelShownData = viewModel?.secondaryEnabled
                updateLiveDataRegistration(5, channelShownData)
                val channelShown = BindingUtils.safeUnbox(channelShownData?.value)
                if (dirtyFlags and 1568L != 0L) {
                    dirtyFlags = dirtyFlags or (if (channelShown) 16384L else 8192L)
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the channel area is hidden unless
                // secondaryEnabled unboxes to true.
                channelVisibility = if (!channelShown) 8 else 0
            }
            if (dirtyFlags and 1792L != 0L) {
                val broadbandShownData = viewModel?.buttonsEnabled
                updateLiveDataRegistration(8, broadbandShownData)
                val broadbandShown = BindingUtils.safeUnbox(broadbandShownData?.value)
                if (dirtyFlags and 1792L != 0L) {
                    dirtyFlags = dirtyFlags or (if (broadbandShown) 4096L else 2048L)
                }
                // The broadband area follows buttonsEnabled the same way: true shows it with
                // VISIBLE (0), and anything else hides it with GONE (8).
                broadbandVisibility = if (broadbandShown) 0 else 8
            }
        }
        // Listeners are attached only on a full rebind, since the five listener objects are fixed
        // at construction.
        if (dirtyFlags and 1024L != 0L) {
            closeButton.setOnClickListener(mCloseClickListener)
            sendButton.setOnClickListener(mSendClickListener)
            leftPanel.setClickListener(mBroadbandClickListener)
            rightPanel.setClickListener(mChannelClickListener)
            bottomPanel.setClickListener(mOperationClickListener)
        }
        // Each view is written only when its own mask matched. For example, a channel number
        // change sets bit 2, passes only 1538, and updates just rightPanel's title.
        if (dirtyFlags and 1540L != 0L) {
            sendButton.setEnabled(enabled)
        }
        if (dirtyFlags and 1792L != 0L) {
            broadbandLayout.setVisibility(broadbandVisibility)
        }
        if (dirtyFlags and 1568L != 0L) {
            channelLayout.setVisibility(channelVisibility)
        }
        if (dirtyFlags and 1544L != 0L) {
            leftPanel.setText(txt2)
        }
        if (dirtyFlags and 1538L != 0L) {
            rightPanel.setTitle(txt3)
        }
        if (dirtyFlags and 1537L != 0L) {
            bottomPanel.setTitle(txt)
        }
        // Flushes all three included panels so the texts and titles set above take effect in this
        // pass.
        bottomPanel.executePendingBindings()
        leftPanel.executePendingBindings()
        rightPanel.executePendingBindings()
    }

    /**
     * Work is pending if this binding has dirty bits or any of the three panels still has bindings
     * to run.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (bottomPanel.hasPendingBindings()) {
            return true
        }
        if (leftPanel.hasPendingBindings()) {
            return true
        }
        if (rightPanel.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 1024 on its own satisfies every mask in executeBindings, so this one flag forces a
            // complete bind of this binding and, through the calls below, of each panel.
            mDirtyFlags = 1024L
        }
        bottomPanel.invalidateAll()
        leftPanel.invalidateAll()
        rightPanel.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        bottomPanel.setLifecycleOwner(owner)
        leftPanel.setLifecycleOwner(owner)
        rightPanel.setLifecycleOwner(owner)
    }

    /**
     * Local id n from 0 to 8 sets bit 1 shl n and returns true, but only for property id 0. For
     * example, id 5 (secondaryEnabled) sets 32. A different property id or an unknown local id
     * returns false and leaves the flags unchanged.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var handled = true
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1
                    }
                } else {
                    handled = false
                }
                return handled
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2
                    }
                } else {
                    handled = false
                }
                return handled
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4
                    }
                } else {
                    handled = false
                }
                return handled
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8
                    }
                } else {
                    handled = false
                }
                return handled
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 16
                    }
                } else {
                    handled = false
                }
                return handled
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 32
                    }
                } else {
                    handled = false
                }
                return handled
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 64
                    }
                } else {
                    handled = false
                }
                return handled
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 128
                    }
                } else {
                    handled = false
                }
                return handled
            }
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 256
                    }
                } else {
                    handled = false
                }
                return handled
            }
            else -> return false
        }
    }

    override fun setViewModel(viewModel: TvOperationViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 512 is in every field mask, so the next pass re-reads and re-registers all six
            // LiveData that executeBindings observes.
            mDirtyFlags = mDirtyFlags or 512
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    companion object {
        /**
         * Three layouts are included, one each inside view slots 3, 4 and 5, with their bindings
         * placed in array slots 6, 7 and 8.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(15).apply {
            setIncludes(3, arrayOf("item_tv_operation_selection"), intArrayOf(6), intArrayOf(R.layout.item_tv_operation_selection))
            setIncludes(4, arrayOf("item_tv_broadband_selection"), intArrayOf(7), intArrayOf(R.layout.item_tv_broadband_selection))
            setIncludes(5, arrayOf("item_tv_channel_selection"), intArrayOf(8), intArrayOf(R.layout.item_tv_channel_selection))
        }

        /**
         * Views found only by id take slots 9 to 14 of the mapped array.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.select_operation_header, 9)
            put(R.id.batch_operation_device_label, 10)
            put(R.id.select_operation_tv_text, 11)
            put(R.id.select_operation_tv_text2, 12)
            put(R.id.select_broadband_tv_text, 13)
            put(R.id.select_channel_tv_text, 14)
        }
    }
}
