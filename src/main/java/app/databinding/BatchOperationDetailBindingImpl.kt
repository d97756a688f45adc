/*
 * Binds a batch-operation editing screen's views to the LiveData of a BatchEditViewModel, and
 * turns clicks and switch or text edits back into view-model updates. Each observed LiveData is
 * registered in a numbered slot, and a change to it goes through onFieldChange to a handler that
 * ORs one bit into dirtyFlags. The next rebind runs executeBindings, which recomputes and applies
 * only the values whose bits are set. In the other direction, inverse listeners copy switch and
 * text state into the view model, and click listeners reach onItemClick, which emits screen
 * events, clears the name or starts a scene save. dirtyFlags is the shared state and is only
 * touched under synchronized(this).
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.rennevo.BatchOperationState
import app.rennevo.ScreenNavigator
import app.callback.ItemClickListener as OnClickListener
import io.reactivex.rxkotlin.addTo
import app.remote.viewmodel.BatchEditViewModel
import app.remote.viewmodel.SaveErrorHandler
import app.remote.viewmodel.SaveResultMapper
import app.remote.viewmodel.SaveSuccessHandler
import app.rx.SingleSubscribers
import util.BindingUtils as BooleanUtils
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo
import jp.co.norrinex.remotecontroller.model.SceneType

/**
 * Private constructor taking the slot array from mapBindings; the index cast for each view must
 * match the slot that view is given in the layout or in sparseIdToIndex, or the cast fails at
 * inflation. The 14 passed up is the count of local LiveData slots, matching the ids 0 to 13 used
 * by updateLiveDataRegistration and onFieldChange.
 */
open class BatchOperationDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ScheduleBinding(
    bindingComponent,
    root,
    14,
    bindings[1] as Button,
    bindings[22] as ConstraintLayout,
    bindings[23] as ConstraintLayout,
    bindings[6] as ConstraintLayout,
    bindings[31] as ImageButton,
    bindings[32] as TextView,
    bindings[7] as ConstraintLayout,
    bindings[8] as TextView,
    bindings[9] as SwitchCompat,
    bindings[33] as LinearLayoutCompat,
    bindings[28] as ConstraintLayout,
    bindings[30] as TextView,
    bindings[29] as TextView,
    bindings[16] as ConstraintLayout,
    bindings[37] as ImageButton,
    bindings[38] as TextView,
    bindings[17] as ConstraintLayout,
    bindings[18] as ImageView,
    bindings[20] as TextView,
    bindings[21] as SwitchCompat,
    bindings[39] as LinearLayoutCompat,
    bindings[10] as ConstraintLayout,
    bindings[34] as ImageButton,
    bindings[35] as TextView,
    bindings[11] as ConstraintLayout,
    bindings[12] as ImageView,
    bindings[14] as TextView,
    bindings[15] as SwitchCompat,
    bindings[36] as LinearLayoutCompat,
    bindings[26] as ConstraintLayout,
    bindings[4] as EditText,
    bindings[5] as ImageView,
    bindings[27] as TextView,
    bindings[3] as TextView,
    bindings[24] as TextView,
    bindings[2] as Button,
    bindings[19] as Space,
    bindings[13] as Space,
    bindings[25] as ConstraintLayout,
), OnClickListener.ItemClickCallback {

    // Public entry point: mapBindings walks the inflated tree into 40 slots, placing views listed
    // in sparseIdToIndex at indices 22 to 39 and the tagged views at the lower indices.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sparseIdToIndex),
    )

    // Bits 0 to 13 mark one LiveData slot each, bit 14 (16384) marks a new view model and bit 15
    // (0x8000) a full rebind; starting at -1 sets every bit so the first pass applies everything.
    var dirtyFlags: Long = -1L

    // Inverse binding listeners: copy the widget state back into the view model
    val lightingSwitchListener: InverseBindingListener =
        object : InverseBindingListener {
            // Copies optionSwitch's checked state into tvEnabled, the same LiveData that
            // executeBindings pushes back into optionSwitch, which makes the two a two-way pair.
            override fun onChange() {
                viewModel?.tvEnabled?.setValue(optionSwitch.isChecked)
            }
        }

    val deviceNameListener: InverseBindingListener =
        object : InverseBindingListener {
            // Reads inputText through TextViewBindingAdapter.getTextString and writes it to
            // batchName, which executeBindings writes back into inputText under bit 512.
            override fun onChange() {
                viewModel?.batchName?.setValue(TextViewBindingAdapter.getTextString(inputText))
            }
        }

    // Built with this callback and id 2, and handled by the id 2 branch of onItemClick, which
    // saves the edited scene; it is attached to submitButton.
    val detailClickListener: View.OnClickListener = OnClickListener(this, 2)

    // Id 3 in onItemClick clears batchName; it is attached to badgeView.
    val saveClickListener: View.OnClickListener = OnClickListener(this, 3)

    val acSwitchListener: InverseBindingListener =
        object : InverseBindingListener {
            // Pairs enabledSwitch with acEnabled, the LiveData that bit 4 pushes back into the
            // same switch.
            override fun onChange() {
                viewModel?.acEnabled?.setValue(enabledSwitch.isChecked)
            }
        }

    val tvSwitchListener: InverseBindingListener =
        object : InverseBindingListener {
            // Pairs toggleSwitch with lightingEnabled, the LiveData that bit 4096 pushes back into
            // the same switch.
            override fun onChange() {
                viewModel?.lightingEnabled?.setValue(toggleSwitch.isChecked)
            }
        }

    // Id 6 in onItemClick emits HelpScreen; it is attached to bodyLayout.
    val tvClickListener: View.OnClickListener = OnClickListener(this, 6)

    // Id 4 emits AirconDetailScreen and is attached to headerLayout; the next two fields, ids 1
    // and 5, go on confirmButton and itemLayout.
    val acClickListener: View.OnClickListener = OnClickListener(this, 4)

    val backClickListener: View.OnClickListener = OnClickListener(this, 1)

    val lightingClickListener: View.OnClickListener = OnClickListener(this, 5)

    // Clears the layout tags that mapBindings used to find the views, so no stale tag strings stay
    // on them.
    init {
        confirmButton.tag = null
        contentLayout.tag = null
        headerLayout.tag = null
        titleView.tag = null
        enabledSwitch.tag = null
        footerLayout.tag = null
        bodyLayout.tag = null
        iconView.tag = null
        labelView.tag = null
        toggleSwitch.tag = null
        sectionLayout.tag = null
        itemLayout.tag = null
        thumbnailView.tag = null
        descriptionView.tag = null
        optionSwitch.tag = null
        inputText.tag = null
        badgeView.tag = null
        valueView.tag = null
        submitButton.tag = null
        spaceTop.tag = null
        spaceBottom.tag = null
        (bindings[0] as FrameLayout).tag = null
        // Stores this binding on the root view so data binding can find it again from the view.
        root.setTag(R.id.dataBinding, this)
        // Sets bit 15 and requests the first rebind, which installs every listener and fills every
        // view.
        invalidateAll()
    }

    // Runs on a rebind. A locked snapshot of the flags decides which LiveData to read and which
    // views to touch, and unread values keep their defaults (false, 0, null).
    override fun executeBindings() {
        var currentFlags: Long
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            currentFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val vm = viewModel
        var formValid = false
        var iconViewVisibility = 0
        var lightingEnabledValue = false
        var tvEnabledValue = false
        var batchNameValue: String? = null
        var footerLayoutVisibility = 0
        var descriptionViewVisibility = 0
        var tvPowerVisibilityFinal = 0
        var valueViewVisibility = 0
        var contentLayoutVisibility = 0
        var acStatusTextValue: String? = null
        var acEnabledValue = false
        var tvStatusTextValue: String? = null
        var lightingStatusTextValue: String? = null
        // Each branch mask is one slot bit plus bits 14 and 15. For example 0xc001 fires when
        // tvVisible changed (bit 1), when setViewModel ran (16384) or after invalidateAll
        // (0x8000).
        if (currentFlags and 0xffffL != 0L) {
            if (currentFlags and 0xc001L != 0L) {
                // With a null view model, liveData is null and updateLiveDataRegistration(0, null)
                // drops any observer held in slot 0, so an old view model's LiveData stops
                // triggering rebinds.
                val liveData = vm?.tvVisible
                updateLiveDataRegistration(0, liveData)
                val visible = BooleanUtils.orFalse(liveData?.getValue() as Boolean?)
                if (currentFlags and 0xc001L != 0L) {
                    currentFlags = currentFlags or (if (visible) 8388608L else 4194304L)
                }
                // The Android visibility codes are GONE (8) and VISIBLE (0). When tvVisible is
                // true, sectionLayout shows; otherwise it collapses and takes no space.
                descriptionViewVisibility = if (!visible) 8 else 0
            }
            if (currentFlags and 0xc002L != 0L) {
                val liveData = vm?.acStatusText
                updateLiveDataRegistration(1, liveData)
                acStatusTextValue = liveData?.getValue() as String?
            }
            if (currentFlags and 0xc004L != 0L) {
                val liveData = vm?.acEnabled
                updateLiveDataRegistration(2, liveData)
                acEnabledValue = BooleanUtils.orFalse(liveData?.getValue() as Boolean?)
            }
            if (currentFlags and 0xc008L != 0L) {
                val liveData = vm?.lightingPower
                updateLiveDataRegistration(3, liveData)
                val power = BooleanUtils.orFalse(liveData?.getValue() as Boolean?)
                if (currentFlags and 0xc008L != 0L) {
                    currentFlags = currentFlags or (if (power) 33554432L else 16777216L)
                }
                // iconView and spaceTop share this value, so the icon and its spacer appear and
                // collapse together with lightingPower.
                iconViewVisibility = if (!power) 8 else 0
            }
            if (currentFlags and 0xc010L != 0L) {
                val liveData = vm?.nameTooLong
                updateLiveDataRegistration(4, liveData)
                // safeUnbox turns a null Boolean into false, so a missing value hides valueView.
                val isTooLong = ViewDataBinding.safeUnbox(liveData?.getValue() as Boolean?)
                if (currentFlags and 0xc010L != 0L) {
                    currentFlags = currentFlags or (if (isTooLong) 2097152L else 1048576L)
                }
                // This uses INVISIBLE (4) rather than GONE, so valueView keeps its space when
                // hidden. For example, nameTooLong true gives 0 and the view shows; false gives 4
                // and the layout does not shift.
                valueViewVisibility = if (isTooLong) 0 else 4
            }
            if (currentFlags and 0xc020L != 0L) {
                val liveData = vm?.acVisible
                updateLiveDataRegistration(5, liveData)
                val visible = BooleanUtils.orFalse(liveData?.getValue() as Boolean?)
                if (currentFlags and 0xc020L != 0L) {
                    currentFlags = currentFlags or (if (visible) 134217728L else 67108864L)
                }
                contentLayoutVisibility = if (!visible) 8 else 0
            }
            if (currentFlags and 0xc040L != 0L) {
                val liveData = vm?.tvStatusText
                updateLiveDataRegistration(6, liveData)
                tvStatusTextValue = liveData?.getValue() as String?
            }
            if (currentFlags and 0xc080L != 0L) {
                val liveData = vm?.lightingStatusText
                updateLiveDataRegistration(7, liveData)
                lightingStatusTextValue = liveData?.getValue() as String?
            }
            if (currentFlags and 0xc100L != 0L) {
                val liveData = vm?.tvEnabled
                updateLiveDataRegistration(8, liveData)
                tvEnabledValue = BooleanUtils.orFalse(liveData?.getValue() as Boolean?)
            }
            if (currentFlags and 0xc200L != 0L) {
                val liveData = vm?.batchName
                updateLiveDataRegistration(9, liveData)
                batchNameValue = liveData?.getValue() as String?
            }
            if (currentFlags and 0xc400L != 0L) {
                val liveData = vm?.lightingVisible
                updateLiveDataRegistration(10, liveData)
                val visible = BooleanUtils.orFalse(liveData?.getValue() as Boolean?)
                if (currentFlags and 0xc400L != 0L) {
                    currentFlags = currentFlags or (if (visible) 524288L else 262144L)
                }
                footerLayoutVisibility = if (!visible) 8 else 0
            }
            if (currentFlags and 0xc800L != 0L) {
                val liveData = vm?.formValid
                updateLiveDataRegistration(11, liveData)
                formValid = BooleanUtils.orFalse(liveData?.getValue() as Boolean?)
            }
            // This mask pairs bit 4096 (0x1000) with bits 14 and 15 to give 0xd000. The tvPower
            // branch below uses 8192 (0x2000) to give 0xe000.
            if (currentFlags and 0xd000L != 0L) {
                val liveData = vm?.lightingEnabled
                updateLiveDataRegistration(12, liveData)
                lightingEnabledValue = BooleanUtils.orFalse(liveData?.getValue() as Boolean?)
            }
            if (currentFlags and 0xe000L != 0L) {
                val liveData = vm?.tvPower
                updateLiveDataRegistration(13, liveData)
                val power = BooleanUtils.orFalse(liveData?.getValue() as Boolean?)
                if (currentFlags and 0xe000L != 0L) {
                    currentFlags = currentFlags or (if (power) 131072L else 65536L)
                }
                // thumbnailView and spaceBottom both take this value, so they follow tvPower
                // together.
                tvPowerVisibilityFinal = if (!power) 8 else 0
            }
        }
        // Listeners are installed only on a full invalidation (bit 15), not on setViewModel. This
        // is enough because each listener looks up viewModel when it fires, not when it is
        // attached.
        if (currentFlags and 0x8000L != 0L) {
            confirmButton.setOnClickListener(backClickListener)
            headerLayout.setOnClickListener(acClickListener)
            CompoundButtonBindingAdapter.setListeners(enabledSwitch, null, acSwitchListener)
            bodyLayout.setOnClickListener(tvClickListener)
            CompoundButtonBindingAdapter.setListeners(toggleSwitch, null, tvSwitchListener)
            itemLayout.setOnClickListener(lightingClickListener)
            CompoundButtonBindingAdapter.setListeners(optionSwitch, null, lightingSwitchListener)
            // The inverse listener runs after each text change and copies it into batchName; the
            // three nulls mean no before, on or after text hooks.
            TextViewBindingAdapter.setTextWatcher(inputText, null, null, null, deviceNameListener)
            badgeView.setOnClickListener(saveClickListener)
            submitButton.setOnClickListener(detailClickListener)
        }
        // View writes follow the same masks as the reads above, so a view is only touched when its
        // source changed, the view model was replaced or everything was invalidated.
        if (currentFlags and 0xc020L != 0L) {
            contentLayout.setVisibility(contentLayoutVisibility)
        }
        if (currentFlags and 0xc002L != 0L) {
            TextViewBindingAdapter.setText(titleView, acStatusTextValue)
        }
        if (currentFlags and 0xc004L != 0L) {
            // CompoundButtonBindingAdapter.setChecked only changes the switch when the state
            // differs, which stops the inverse listener from looping back into the view model.
            CompoundButtonBindingAdapter.setChecked(enabledSwitch, acEnabledValue)
        }
        if (currentFlags and 0xc400L != 0L) {
            footerLayout.setVisibility(footerLayoutVisibility)
        }
        if (currentFlags and 0xc008L != 0L) {
            iconView.setVisibility(iconViewVisibility)
            spaceTop.setVisibility(iconViewVisibility)
        }
        if (currentFlags and 0xc080L != 0L) {
            TextViewBindingAdapter.setText(labelView, lightingStatusTextValue)
        }
        if (currentFlags and 0xd000L != 0L) {
            CompoundButtonBindingAdapter.setChecked(toggleSwitch, lightingEnabledValue)
        }
        if (currentFlags and 0xc001L != 0L) {
            sectionLayout.setVisibility(descriptionViewVisibility)
        }
        if (currentFlags and 0xe000L != 0L) {
            thumbnailView.setVisibility(tvPowerVisibilityFinal)
            spaceBottom.setVisibility(tvPowerVisibilityFinal)
        }
        if (currentFlags and 0xc040L != 0L) {
            TextViewBindingAdapter.setText(descriptionView, tvStatusTextValue)
        }
        if (currentFlags and 0xc100L != 0L) {
            CompoundButtonBindingAdapter.setChecked(optionSwitch, tvEnabledValue)
        }
        if (currentFlags and 0xc200L != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, so the user's own
            // typing echoed back through batchName does not reset the cursor.
            TextViewBindingAdapter.setText(inputText, batchNameValue)
        }
        if (currentFlags and 0xc010L != 0L) {
            valueView.setVisibility(valueViewVisibility)
        }
        if (currentFlags and 0xc800L != 0L) {
            // formValid comes from a MediatorLiveData (slot 11), and it alone decides whether
            // submitButton, the save trigger, can be pressed.
            submitButton.setEnabled(formValid)
        }
    }

    // True while any bit is still set, that is, between a change and the executeBindings pass that
    // consumes it.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    // Replaces every pending bit with bit 15 alone; every branch mask includes 0x8000, so the next
    // pass still refreshes all views and reinstalls the listeners.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8000L
        }
        requestRebind()
    }

    // Routes a LiveData change by its registration slot to the handler that sets the bit for that
    // slot; returning true asks data binding to schedule a rebind, and unknown slots return false.
    override fun onFieldChange(localFieldId: Int, instance: Any?, variable: Int): Boolean = when (localFieldId) {
        0 -> onChangeViewModelTvVisible(instance as MutableLiveData<*>?, variable)
        1 -> onChangeViewModelAcStatusText(instance as MutableLiveData<*>?, variable)
        2 -> onChangeViewModelAcEnabled(instance as MutableLiveData<*>?, variable)
        3 -> onChangeViewModelLightingPower(instance as MutableLiveData<*>?, variable)
        4 -> onChangeViewModelNameTooLong(instance as MutableLiveData<*>?, variable)
        5 -> onChangeViewModelAcVisible(instance as MutableLiveData<*>?, variable)
        6 -> onChangeViewModelTvStatusText(instance as MutableLiveData<*>?, variable)
        7 -> onChangeViewModelLightingStatusText(instance as MutableLiveData<*>?, variable)
        8 -> onChangeViewModelTvEnabled(instance as MutableLiveData<*>?, variable)
        9 -> onChangeViewModelBatchName(instance as MutableLiveData<*>?, variable)
        10 -> onChangeViewModelLightingVisible(instance as MutableLiveData<*>?, variable)
        11 -> onChangeViewModelFormValid(instance as MediatorLiveData<*>?, variable)
        12 -> onChangeViewModelLightingEnabled(instance as MutableLiveData<*>?, variable)
        13 -> onChangeViewModelTvPower(instance as MutableLiveData<*>?, variable)
        else -> false
    }

    // fieldId 0 means the whole observed object changed, which is how LiveData updates arrive; any
    // other id returns false and leaves the flags unchanged. The handlers below follow the same
    // pattern, each setting bit 2 to the power of the slot number.
    private fun onChangeViewModelTvVisible(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAcStatusText(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAcEnabled(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLightingPower(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNameTooLong(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAcVisible(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTvStatusText(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 64L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLightingStatusText(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 128L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTvEnabled(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 256L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBatchName(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 512L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLightingVisible(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1024L
            }
            return true
        }
        return false
    }

    // Slot 11 holds a MediatorLiveData rather than a MutableLiveData, so onFieldChange casts it
    // differently; the bit is 2048 (0x800).
    private fun onChangeViewModelFormValid(liveData: MediatorLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2048L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLightingEnabled(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4096L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTvPower(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8192L
            }
            return true
        }
        return false
    }

    // Sets bit 14, which every branch mask in executeBindings contains, so the next pass re-reads
    // every LiveData and re-registers every slot against the new view model.
    override fun setViewModel(vm: BatchEditViewModel?) {
        viewModel = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16384L
        }
        // Notifies observers of this binding's property with variable id 54 before the rebind is
        // queued.
        notifyPropertyChanged(54)
        requestRebind()
    }

    // Click dispatch for the ids given to the listener fields. Every branch returns without effect
    // when no view model is set.
    final override fun onItemClick(id: Int, clickedView: View?) {
        val vm: BatchEditViewModel
        when (id) {
            1 -> {
                vm = viewModel as BatchEditViewModel? ?: return
                // Branch 1 emits BatchOperationState.currentScreen on eventSubject.
                vm.eventSubject.onNext(BatchOperationState.currentScreen)
            }
            2 -> {
                vm = viewModel as BatchEditViewModel? ?: return
                // Branch 2 emits true on enabled before the save starts.
                vm.enabled.onNext(true)
                // Starts from the stored batch info, or a new BatchOperationInfo when none is
                // stored, and copies in the name and the three switch states from the view model.
                val currentBatchInfo = BatchOperationState.batchInfo ?: BatchOperationInfo()
                val editedInfo =
                    currentBatchInfo.copy(
                        name = vm.batchName.getValue() as String,
                        acEnable = vm.acEnabled.getValue(),
                        tvEnable = vm.tvEnabled.getValue(),
                        lightingEnable = vm.lightingEnabled.getValue(),
                    )
                // Saves under vm.selectedIndex as a BatchOperation scene; doOnError runs
                // SaveResultMapper on failure before the error reaches the subscriber.
                val singleResult =
                    vm.sceneService.saveScene(
                        vm.selectedIndex,
                        SceneType.BatchOperation,
                        editedInfo,
                    ).doOnError(SaveResultMapper(vm))
                val onSuccess = SaveSuccessHandler(vm, currentBatchInfo)
                // Subscribes with separate error and success handlers; the success handler also
                // receives the unedited batch info.
                val disposable = SingleSubscribers.subscribe(singleResult, SaveErrorHandler(vm), onSuccess)
                // Adding the subscription to vm.disposables ties it to the view model's disposal,
                // so it does not outlive that container.
                disposable.addTo(vm.disposables)
            }
            3 -> {
                vm = viewModel as BatchEditViewModel? ?: return
                // postValue sets batchName on the main thread later; the change then comes back
                // through slot 9, and bit 512 clears inputText.
                vm.batchName.postValue("")
            }
            4 -> {
                vm = viewModel as BatchEditViewModel? ?: return
                // Branches 4, 5 and 6 each emit one fixed ScreenNavigator screen on eventSubject.
                vm.eventSubject.onNext(ScreenNavigator.Screen.AirconDetailScreen)
            }
            5 -> {
                vm = viewModel as BatchEditViewModel? ?: return
                vm.eventSubject.onNext(ScreenNavigator.Screen.OptionScreen)
            }
            6 -> {
                vm = viewModel as BatchEditViewModel? ?: return
                vm.eventSubject.onNext(ScreenNavigator.Screen.HelpScreen)
            }
        }
    }

    companion object {
        /**
         * Maps the ids of views that have no binding expressions to their slots 22 to 39; each
         * entry must agree with the index cast for that view in the private constructor.
         */
        val sparseIdToIndex = SparseIntArray().apply {
            put(R.id.batch_operation_delete_button_area, 22)
            put(R.id.batch_operation_detail_area, 23)
            put(R.id.batch_operation_detail_textview_name, 24)
            put(R.id.schedule_detail_input_text_area, 25)
            put(R.id.batch_operation_detail_device_area, 26)
            put(R.id.batch_operation_detail_textview_device, 27)
            put(R.id.batch_operation_detail_contents_header_area, 28)
            put(R.id.batch_operation_detail_contents_header_operation, 29)
            put(R.id.batch_operation_detail_contents_header_enable, 30)
            put(R.id.batch_operation_detail_contents_ac_image, 31)
            put(R.id.batch_operation_detail_contents_ac_name, 32)
            put(R.id.batch_operation_detail_contents_ac_switch_area, 33)
            put(R.id.batch_operation_detail_contents_tv_image, 34)
            put(R.id.batch_operation_detail_contents_tv_name, 35)
            put(R.id.batch_operation_detail_contents_tv_switch_area, 36)
            put(R.id.batch_operation_detail_contents_lighting_image, 37)
            put(R.id.batch_operation_detail_contents_lighting_name, 38)
            put(R.id.batch_operation_detail_contents_lighting_switch_area, 39)
        }
    }
}
