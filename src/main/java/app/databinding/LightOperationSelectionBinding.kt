/*
 * Binds a dialog where the user picks a lighting operation, and on send stores the matching key
 * code in the shared BatchOperationState. Clicks from the close button, the send button and the
 * operation item all arrive at one onItemClick, told apart by the source id each ItemClickListener
 * was built with. Changes to the view model's title and enabled LiveData reach onFieldChange,
 * which sets bits in mDirtyFlags. After requestRebind, executeBindings takes and clears those bits
 * and updates only the views tied to them. The included item binding is invalidated, flushed and
 * given the lifecycle owner together with this binding.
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
import app.lighting.operation.LightingOperationViewModel
import app.lighting.operation.OperationType
import util.BindingUtils
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode

/**
 * Passes fixed slots of the mapped view array to the base binding. The indices follow the order
 * produced by mapBindings together with sIncludes and sViewsWithIds, so a layout change means
 * renumbering them here as well.
 */
class LightOperationSelectionBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : BatchOperationDetailDialogBaseBinding(component, view, 3, bindings[1] as Button, bindings[6] as TextView, bindings[2] as Button, bindings[5] as ConstraintLayout, bindings[3] as ConstraintLayout, bindings[4] as TextButtonBinding, bindings[7] as TextView), ItemClickListener.ItemClickCallback {

    /**
     * Maps 8 views from the inflated root. Slot 4 receives the included item binding, and slots 5
     * to 7 receive the views that are found only by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds))

    // Bits: 1 = included item, 2 = title, 4 = enabled state, 8 = view model, 16 = rebind all
    var mDirtyFlags: Long = -1L

    /**
     * The number given to each listener is the source id that onItemClick switches on: 1 is close,
     * 2 is send and 3 is the operation item.
     */
    val mSendClickListener: View.OnClickListener = ItemClickListener(this, 2)
    val mOperationClickListener: View.OnClickListener = ItemClickListener(this, 3)
    val mCloseClickListener: View.OnClickListener = ItemClickListener(this, 1)

    init {
        closeButton.setTag(null)
        sendButton.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        operationLayout.setTag(null)
        // Registers the included item as a child binding so that its bindings run with this one.
        setContainedBinding(operationItem)
        // Tags the root with this binding so it can be found again from the view; invalidateAll
        // then schedules the first full bind.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Each branch reads mViewModel once and does nothing when no view model has been set.
     */
    override fun onItemClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                viewModel?.sceneItemSubject?.onNext(ScreenNavigator.Screen.DetailScreen)
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val applicationContext = viewModel.context.applicationContext
                    var batchOperationInfo = BatchOperationState.batchInfo
                    // When no batch info exists yet, a fresh default object is used as the base
                    // for the copy.
                    if (batchOperationInfo == null) {
                        batchOperationInfo = BatchOperationInfo()
                    }
                    val selected = viewModel.operationTitle.value
                    // Chooses the key code by comparing the displayed title with localized
                    // strings. A title that matches none of the four, including a null title,
                    // leaves the code at 0.
                    var keyCode = 0
                    if (selected == applicationContext.getString(R.string.select_operation_light_power)) {
                        keyCode = AVKeyCode.POWER.value
                    } else if (selected == applicationContext.getString(R.string.lighting_operation_power_on)) {
                        keyCode = AVKeyCode.PWR_ON.value
                    } else if (selected == applicationContext.getString(R.string.lighting_operation_power_off)) {
                        keyCode = AVKeyCode.PWR_OFF.value
                    } else if (selected == applicationContext.getString(R.string.lighting_operation_nightlight)) {
                        keyCode = AVKeyCode.NIGHTLIGHT.value
                    }
                    // Replaces the shared batch info with a copy in which only the twelfth
                    // component (the key code) and the thirteenth (the lighting manager's lookup
                    // for placeId) change; all other components carry over.
                    BatchOperationState.batchInfo = batchOperationInfo.copy(
                        batchOperationInfo.component1(), batchOperationInfo.component2(), batchOperationInfo.component3(),
                        batchOperationInfo.component4(), batchOperationInfo.component5(), batchOperationInfo.component6(),
                        batchOperationInfo.component7(), batchOperationInfo.component8(), batchOperationInfo.component9(),
                        batchOperationInfo.component10(), batchOperationInfo.component11(), keyCode,
                        viewModel.lightingManager.lookup(viewModel.placeId), batchOperationInfo.component14()
                    )
                    // The detail screen is requested only after batchInfo has been replaced.
                    viewModel.sceneItemSubject.onNext(ScreenNavigator.Screen.DetailScreen)
                }
            }
            3 -> {
                val viewModel = mViewModel
                viewModel?.operationSubject?.onNext(OperationType.Operation)
            }
        }
    }

    override fun executeBindings() {
        var txt: String? = null
        val dirtyFlags: Long
        // Reads and clears the flags under the same lock that onFieldChange and setViewModel use,
        // so a change that arrives during this pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var enabled = false
        // 30 is the union of title (2), enabled (4), view model (8) and rebind-all (16). For
        // example, a title change alone gives 2, which passes 26 but not 28, so only the text is
        // refreshed.
        if (dirtyFlags and 30L != 0L) {
            if (dirtyFlags and 26L != 0L) {
                val titleData = viewModel?.operationTitle
                // Moves local field 1's observer onto the current title LiveData, so a replaced
                // view model no longer drives this view.
                updateLiveDataRegistration(1, titleData)
                txt = titleData?.value
            }
            if (dirtyFlags and 28L != 0L) {
                val enabledData = viewModel?.buttonsEnabled
                updateLiveDataRegistration(2, enabledData)
                enabled = BindingUtils.safeUnbox(enabledData?.value)
            }
        }
        // Listeners are attached only on a full rebind, because the listener objects are created
        // once and never change.
        if (dirtyFlags and 16L != 0L) {
            closeButton.setOnClickListener(mCloseClickListener)
            sendButton.setOnClickListener(mSendClickListener)
            operationItem.setClickListener(mOperationClickListener)
        }
        if (dirtyFlags and 28L != 0L) {
            sendButton.setEnabled(enabled)
        }
        if (dirtyFlags and 26L != 0L) {
            operationItem.setText(txt)
        }
        // Flushes the included item so the text set on it above takes effect in this pass.
        operationItem.executePendingBindings()
    }

    /**
     * Reports pending work when this binding has dirty bits or the included item still has
     * bindings to run.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (operationItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings contains 16, so this single bit makes every branch
            // run.
            mDirtyFlags = 16L
        }
        operationItem.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        operationItem.setLifecycleOwner(owner)
    }

    /**
     * Maps local id 0 to bit 1, id 1 (title) to bit 2 and id 2 (enabled) to bit 4. Only property
     * id 0 counts; any other property or local id returns false and leaves the flags unchanged.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        var itemChanged = false
        if (localFieldId != 0) {
            changed = if (localFieldId != 1) {
                if (localFieldId != 2) {
                    false
                } else if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4
                    }
                    true
                } else {
                    false
                }
            } else if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                true
            } else {
                false
            }
        } else if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            itemChanged = true
        }
        return changed || itemChanged
    }

    override fun setViewModel(viewModel: LightingOperationViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 8 is part of both the 26 and 28 masks, so the next pass re-reads and
            // re-registers both the title and the enabled data.
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    companion object {
        /**
         * The included item layout sits inside view slot 3, and its binding takes array slot 4.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(8).apply { setIncludes(3, arrayOf("item_light_operation_selection"), intArrayOf(4), intArrayOf(R.layout.item_light_operation_selection)) }

        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.select_operation_header, 5)
            put(R.id.batch_operation_device_label, 6)
            put(R.id.select_operation_lighting_text, 7)
        }
    }
}
