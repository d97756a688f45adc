/*
 * Binds a screen with two buttons and an included header panel to a LightingOperationViewModel,
 * showing the view model's operation label in the header and its enabled flag on the second
 * button. Setters and LiveData change notices set bits in dirtyFlags under a lock and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose bits
 * are set. Clicks arrive through ItemClickListener callbacks numbered 1 to 3 and are handled by
 * onItemClick, which emits events on the view model's subjects and, for number 2, stores a key
 * code in the pending schedule.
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
import util.BindingUtils
import app.callback.ItemClickListener
import app.lighting.LightingCategory
import app.lighting.LightingOperationViewModel
import schedule.DetailNavigator
import schedule.ScheduleRepository
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.ScheduleInfo
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode

class LightOperationBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>
) : SettingsBinding(
    bindingComponent,
    root,
    3,
    bindings[1] as Button,
    bindings[6] as TextView,
    bindings[2] as Button,
    bindings[5] as ConstraintLayout,
    bindings[3] as ConstraintLayout,
    bindings[4] as TextButtonBinding,
    bindings[7] as TextView
), ItemClickListener.ItemClickCallback {

    /**
     * Bits are 0x1 for the header panel binding, 0x2 for the operation label, 0x4 for operation
     * enabled, 0x8 for the view model and 0x10 for full invalidation; the starting -1 is replaced
     * when init calls invalidateAll.
     */
    private var dirtyFlags: Long = -1
    private val callbackThree: View.OnClickListener?
    private val callbackOne: View.OnClickListener?
    private val callbackTwo: View.OnClickListener?

    companion object {
        // Maps view ids that have no binding expression to their slots in the bindings array,
        // which is why the constructor can cast bindings[5], [6] and [7].
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.select_operation_header, 5)
            put(R.id.schedule_device_label, 6)
            put(R.id.select_operation_lighting_text, 7)
        }

        // The view in slot 3 includes item_light_operation_selection, and that layout's binding
        // fills slot 4 of the 8-slot array; slot 4 is the TextButtonBinding passed to the
        // superclass.
        @JvmField
        val sIncludes = ViewDataBinding.IncludedLayouts(8).apply {
            setIncludes(
                3,
                arrayOf("item_light_operation_selection"),
                intArrayOf(4),
                intArrayOf(R.layout.item_light_operation_selection)
            )
        }
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent, view, 8, sIncludes, sViewsWithIds
        )
    )

    /**
     * Each position is the number its ItemClickListener was created with in init. An unknown
     * position does nothing, and so does any position while viewModel is null.
     */
    override fun onItemClick(position: Int, ignored: View?) {
        when (position) {
            1 -> run {
                viewModel?.eventSubject?.onNext(DetailNavigator.Destination.ScheduleSavedEvent)
            }
            2 -> run {
                viewModel?.let {
                    // Matches the label against localized strings: a label equal to the
                    // lighting_operation_power_off text gives AVKeyCode.PWR_OFF.value, and a null
                    // or unmatched label gives 0.
                    val value: Int =
                        when (it.operationLabel.value) {
                            it.application.applicationContext.getString(R.string.select_operation_light_power) -> AVKeyCode.POWER.value
                            it.application.applicationContext.getString(R.string.lighting_operation_power_on) -> AVKeyCode.PWR_ON.value
                            it.application.applicationContext.getString(R.string.lighting_operation_power_off) -> AVKeyCode.PWR_OFF.value
                            it.application.applicationContext.getString(R.string.lighting_operation_nightlight) -> AVKeyCode.NIGHTLIGHT.value
                            else -> 0
                        }
                    // The pending schedule, or a fresh one when none is being edited
                    val scheduleInfo = ScheduleRepository.scheduleInfo ?: ScheduleInfo()
                    // Stores a copy that carries only the new key code and the lookup for the
                    // current place, so the other fields of a schedule being edited are kept.
                    ScheduleRepository.scheduleInfo =
                        scheduleInfo.copy(
                            lightingKeyId = value,
                            lightingCodeNumX = it.lightingManager.lookup(it.currentPlaceId)
                        )
                    it.eventSubject.onNext(DetailNavigator.Destination.ScheduleSavedEvent)
                }
            }
            3 -> run {
                viewModel?.operationSubject?.onNext(LightingCategory.Operation)
            }
        }
    }

    /**
     * Bit 0x8 makes the next executeBindings re-read both LiveData values and move its observers
     * to the new view model's LiveData.
     */
    override fun setViewModel(viewModel: LightingOperationViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    private fun yHeaderPanel(headerPanel: TextButtonBinding, localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun yViewModelOperationEnabled(operationEnabled: MediatorLiveData<Boolean?>?, localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun yViewModelOperationLabel(operationLabel: MutableLiveData<String?>?, localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Slot 0 is the contained header panel, and slots 1 and 2 are the ids passed to
     * updateLiveDataRegistration. A handler sets its bit only when fieldId is 0, meaning the whole
     * observed value changed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return yHeaderPanel(`object` as TextButtonBinding, fieldId)
            1 -> return yViewModelOperationLabel(
                `object` as MutableLiveData<String?>,
                fieldId
            )
            2 -> return yViewModelOperationEnabled(
                `object` as MediatorLiveData<Boolean?>,
                fieldId
            )
        }
        return false
    }

    /**
     * Copying and clearing the flags inside the lock means a change that arrives during binding
     * sets a new bit for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var viewModelOperationLabelGetValue: String? = null
        var viewModelOperationEnabledGetValue = false
        // 0x1e covers the label, enabled, view model and invalidation bits. 0x1a and 0x1c then
        // choose which LiveData to re-register and read; for example, a label-only change (0x2)
        // skips the enabled branch.
        if (dirtyFlags and 0x1e != 0L) {
            if (dirtyFlags and 0x1aL != 0L) {
                val viewModelOperationLabel = viewModel?.operationLabel
                updateLiveDataRegistration(1, viewModelOperationLabel)
                viewModelOperationLabelGetValue = viewModelOperationLabel?.value
            }
            if (dirtyFlags and 0x1cL != 0L) {
                val viewModelOperationEnabled = viewModel?.operationEnabled
                updateLiveDataRegistration(2, viewModelOperationEnabled)
                viewModelOperationEnabledGetValue =
                    BindingUtils.isTrue(viewModelOperationEnabled?.value)
            }
        }

        if (dirtyFlags and 0x1cL != 0L) {
            secondButton.isEnabled = viewModelOperationEnabledGetValue
        }
        // The listeners are set only on full invalidation, because the three callback objects are
        // fixed vals.
        if (dirtyFlags and 0x10L != 0L) {
            firstButton.setOnClickListener(callbackOne)
            secondButton.setOnClickListener(callbackTwo)
            headerPanel.setClickListener(callbackThree)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            headerPanel.setText(viewModelOperationLabelGetValue)
        }
        // The header panel keeps its own dirty flags, so it is bound here, after its text has been
        // set.
        ViewDataBinding.executeBindingsOn(headerPanel)
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerPanel.setLifecycleOwner(lifecycleOwner)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (headerPanel.hasPendingBindings()) true else false
    }

    /**
     * Only 0x10 is set, and every mask in executeBindings includes it, so the next pass rebinds
     * every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        headerPanel.invalidateAll()
        requestRebind()
    }

    init {
        (bindings[0] as FrameLayout).tag = null
        firstButton.tag = null
        secondButton.tag = null
        container.tag = null
        setContainedBinding(headerPanel)
        root.setTag(R.id.dataBinding, this)
        // Each callback forwards to onItemClick with its number, matching the 1, 2 and 3 cases
        // there.
        callbackThree = ItemClickListener(this, 3)
        callbackOne = ItemClickListener(this, 1)
        callbackTwo = ItemClickListener(this, 2)
        invalidateAll()
    }
}
