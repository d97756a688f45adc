/*
 * Binds the air-conditioner schedule dialog to a ScheduleViewModel. LiveData labels and flags fill
 * two included item layouts, a button and a container, and four click listeners send taps back
 * into onItemClick. Each observed source, the view model and a full invalidation each set their
 * own bit in mDirtyFlags. executeBindings takes and clears those bits under the lock, refreshes
 * only the views whose mask matches, and then runs the included bindings. The save tap maps the
 * chosen mode and temperature labels to a key id and a unit-free number, stores them in
 * ScheduleHolder.scheduleInfo and emits a saved event.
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ItemClickListener.ItemClickCallback
import app.callback.ItemClickListener
import schedule.DetailNavigator
import schedule.ScheduleRepository as ScheduleHolder
import app.schedule3.ScheduleViewModel
import app.schedule3.SettingType
import util.BindingUtils
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.ScheduleInfo
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode

class AcScheduleBinding
/**
 * The bindings array comes from mapBindings with 11 slots, and the casts hand slots 1 to 10 to the
 * superclass in the order it expects. Any change to the layout, includedLayouts or viewIdIndex
 * must keep these indices in step. The 6 matches the six local field ids, 0 to 5, that
 * onFieldChange dispatches.
 */
private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>,
) : DialogButtonsBinding(component, view, 6, bindings[1] as Button?, bindings[8] as TextView?, bindings[2] as Button?, bindings[5] as TextItemBaseBinding?, bindings[9] as TextView?, bindings[4] as ConstraintLayout?, bindings[7] as ConstraintLayout?, bindings[3] as ConstraintLayout?, bindings[6] as AcModeItemBaseBinding?, bindings[10] as TextView?), ItemClickCallback {
  // Bits of pending work: 0x1 acModeLabel, 0x2 sendEnabled, 0x4 heatModeEnabled, 0x8
  // contentBinding, 0x10 acTempLabel, 0x20 toolbarBinding, 0x40 view model, 0x80 full
  // invalidation. It starts at -1 with every bit set, and init's invalidateAll replaces that with
  // 0x80. It is only read or written inside synchronized(this).
  var mDirtyFlags: Long = -1L

  // The callback field numbers don't match their click ids. This one carries id 3 and is attached
  // to contentBinding, where a tap emits SettingType.Mode.
  val mCallback2: View.OnClickListener

  // Carries id 1 and is attached to positiveButton; a tap emits ScheduleSavedEvent without
  // changing the stored schedule.
  val mCallback1: View.OnClickListener

  // Carries id 4 and is attached to toolbarBinding; a tap emits SettingType.Temperature.
  val mCallback3: View.OnClickListener

  // Carries id 2 and is attached to negativeButton; a tap writes the selected mode and temperature
  // into ScheduleHolder before emitting ScheduleSavedEvent.
  val mCallback4: View.OnClickListener

  // mapBindings walks the view tree and fills an 11-slot array, using includedLayouts for the two
  // included items and viewIdIndex for views found by id.
  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 11, includedLayouts, viewIdIndex))

  init {
    (bindings[0] as FrameLayout).setTag(null)
    this.positiveButton.setTag(null)
    this.negativeButton.setTag(null)
    setContainedBinding(this.contentBinding)
    this.leftContainer.setTag(null)
    val rightContainerView = this.rightContainer
    rightContainerView.setTag(null)
    setContainedBinding(this.toolbarBinding)
    // Lets the root view be resolved back to this binding.
    view.setTag(R.id.dataBinding, this)
    // The callbacks are created before invalidateAll, so the first pass attaches non-null
    // listeners.
    mCallback2 = ItemClickListener(this, 3)
    mCallback1 = ItemClickListener(this, 1)
    mCallback3 = ItemClickListener(this, 4)
    mCallback4 = ItemClickListener(this, 2)
    invalidateAll()
  }

  // Only bit 0x80 is set, but every mask in executeBindings includes 0x80, so the next pass
  // re-reads all sources and reattaches the listeners. Both included bindings are invalidated too,
  // so they also redraw.
  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L
    }
    contentBinding.invalidateAll()
    toolbarBinding.invalidateAll()
    requestRebind()
  }

  // Hands the same owner to both included bindings so their LiveData-backed views follow the same
  // lifecycle.
  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    contentBinding.lifecycleOwner = lifecycleOwner
    toolbarBinding.lifecycleOwner = lifecycleOwner
  }

  // Pending work in either included binding also counts, so this returns false only when all three
  // bindings have nothing left to bind.
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    if (contentBinding.hasPendingBindings()) {
        return true
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true
    }
    return false
  }

  // Bit 0x40 is in every LiveData mask, so the next pass re-reads all four sources from the new
  // view model and moves each LiveData registration onto its objects.
  public override fun setViewModel(ViewModel: ScheduleViewModel?) {
    this.viewModel = ViewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
    }
    notifyPropertyChanged(54)
    requestRebind()
  }

  // Called when an observed source changes. Ids 0, 1, 2 and 4 are the LiveData registered in
  // executeBindings, and 3 and 5 are the included bindings. Returning true asks for a rebind; an
  // unknown id returns false.
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelAcModeLabel(`object` as MutableLiveData<String>?, fieldId)
      }
      1 -> {
        return onChangeViewModelSendEnabled(`object` as MediatorLiveData<Boolean>?, fieldId)
      }
      2 -> {
        return onChangeViewModelHeatModeEnabled(`object` as MutableLiveData<Boolean>?, fieldId)
      }
      3 -> {
        return onChangeContentBinding(`object` as TextItemBaseBinding?, fieldId)
      }
      4 -> {
        return onChangeViewModelAcTempLabel(`object` as MutableLiveData<String>?, fieldId)
      }
      5 -> {
        return onChangeToolbarBinding(`object` as AcModeItemBaseBinding?, fieldId)
      }
    }
    return false
  }

  // Each handler below reacts only to fieldId 0 and sets its own dirty bit; any other fieldId is
  // ignored and returns false.
  private fun onChangeViewModelAcModeLabel(ViewModelAcModeLabel: MutableLiveData<String>?, fieldId: Int): Boolean  {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            return false
        }
    private fun onChangeViewModelSendEnabled(ViewModelSendEnabled: MediatorLiveData<Boolean>?, fieldId: Int): Boolean  {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            return false
        }
    private fun onChangeViewModelHeatModeEnabled(ViewModelHeatModeEnabled: MutableLiveData<Boolean>?,
            fieldId: Int): Boolean  {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
            return false
        }
    // Bit 0x8 is in no mask of executeBindings, so a change inside the mode item only leads to a
    // pass that ends by running executeBindingsOn for it; 0x20 works the same way for the toolbar
    // item.
    private fun onChangeContentBinding(ContentBinding: TextItemBaseBinding?, fieldId: Int): Boolean  {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
            return false
        }
    private fun onChangeViewModelAcTempLabel(ViewModelAcTempLabel: MutableLiveData<String>?, fieldId: Int): Boolean  {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
            return false
        }
    private fun onChangeToolbarBinding(ToolbarBinding: AcModeItemBaseBinding?, fieldId: Int):
            Boolean  {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
            return false
        }
    // The dirty bits are copied and cleared under the lock, so a change arriving mid-pass is kept
    // for the next pass. Each source whose mask matches is then read and its views written. For
    // example, a change to acTempLabel alone sets 0x10, so only the 0xd0 blocks run and just the
    // toolbar title is updated.
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val viewModel: ScheduleViewModel? = this.viewModel
    var viewModelHeatModeEnabledVisibility: Int = 0
    var viewModelSendEnabledValue: Boolean = false
    var viewModelAcModeLabel: String? = null
    var viewModelAcTempLabel: String? = null
    // 0xd7 is the union of the LiveData masks below, so nothing is read when only the
    // included-binding bits 0x8 or 0x20 are set.
    if ((dirtyFlags and 0xd7L) != 0L) {
      if ((dirtyFlags and 0xc1L) != 0L) {
        val viewModelAcModeLabelData: LiveData<String>? = viewModel?.acModeLabel
        // Re-registering under id 0 moves the observer onto the current view model's LiveData.
        // With a null view model the label stays null.
        updateLiveDataRegistration(0, viewModelAcModeLabelData)
        viewModelAcModeLabel = viewModelAcModeLabelData?.value
      }
      if ((dirtyFlags and 0xc2L) != 0L) {
        val viewModelSendEnabled: LiveData<Boolean>? = viewModel?.sendEnabled
        updateLiveDataRegistration(1, viewModelSendEnabled)
        // orFalse turns the nullable LiveData value into the plain Boolean that drives
        // negativeButton's enabled state.
        viewModelSendEnabledValue = BindingUtils.orFalse(viewModelSendEnabled?.value)
      }
      if ((dirtyFlags and 0xc4L) != 0L) {
        val viewModelHeatModeEnabled: LiveData<Boolean>? = viewModel?.heatModeEnabled
        updateLiveDataRegistration(2, viewModelHeatModeEnabled)
        val viewModelHeatModeEnabledValue = BindingUtils.orFalse(viewModelHeatModeEnabled?.value)
        if ((dirtyFlags and 0xc4L) != 0L) {
          if (viewModelHeatModeEnabledValue) {
            dirtyFlags = dirtyFlags or 0x200L
          }
          else {
            dirtyFlags = dirtyFlags or 0x100L
          }
        }
        // leftContainer is shown only while heat mode is enabled; otherwise it is GONE and takes
        // no space in the layout.
        viewModelHeatModeEnabledVisibility = if (viewModelHeatModeEnabledValue) View.VISIBLE else View.GONE
      }
      if ((dirtyFlags and 0xd0L) != 0L) {
        val viewModelAcTempLabelData: LiveData<String>? = viewModel?.acTempLabel
        updateLiveDataRegistration(4, viewModelAcTempLabelData)
        viewModelAcTempLabel = viewModelAcTempLabelData?.value
      }
    }

    // Listeners are attached only on a full invalidation, since the callback objects never change
    // after init.
    if((dirtyFlags and 0x80L) != 0L) {
      this.positiveButton.setOnClickListener(this.mCallback1)
      this.negativeButton.setOnClickListener(this.mCallback4)
        this.contentBinding.setClickListener(this.mCallback2)
        this.toolbarBinding.setClickHandler(this.mCallback3)
    }
    // negativeButton, which performs the save, is enabled only while sendEnabled holds true.
    if((dirtyFlags and 0xc2L) != 0L) {
        this.negativeButton.setEnabled(viewModelSendEnabledValue)
    }
    // The mode label is shown by the included mode item, while the temperature label below goes to
    // the toolbar item's title.
    if ((dirtyFlags and 0xc1L) != 0L) {
      this.contentBinding.setText(viewModelAcModeLabel)
    }

    if((dirtyFlags and 0xc4L) != 0L) {
      this.leftContainer.setVisibility(viewModelHeatModeEnabledVisibility)
    }
    if ((dirtyFlags and 0xd0L) != 0L) {
      this.toolbarBinding.setTitle(viewModelAcTempLabel)
    }
    // Included bindings run last, so the values just set on them are applied in this same pass.
    ViewDataBinding.executeBindingsOn(this.contentBinding)
    ViewDataBinding.executeBindingsOn(this.toolbarBinding)
  }

  // Dispatches on the id given to each ItemClickListener. Every branch does nothing while
  // viewModel is null.
  override fun onItemClick(viewId: Int, view: View) {
    when(viewId) {
      3 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.settingEvent.onNext(SettingType.Mode)
        }
      }
      1 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.acModeEvent.onNext(DetailNavigator.Destination.ScheduleSavedEvent)
        }
      }
      4 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.settingEvent.onNext(SettingType.Temperature)
        }
      }
      2 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          val viewModelGetApplicationContext = viewModel.application.applicationContext
          // sendingEvents is signalled before the schedule is built and stored.
          viewModel.sendingEvents.onNext(true)
          // When no schedule is held yet, a default ScheduleInfo is the base; copy later keeps its
          // other fields and replaces only acMode and acTemp.
          val viewModelScheduleInfo: ScheduleInfo = ScheduleHolder.scheduleInfo ?: ScheduleInfo()

          // Map the selected mode label to the key code that is sent
          val acModeLabel = viewModel.acModeLabel.value
          // The cool and heat labels map to their mode key ids and the off label maps to AC_OFF.
          // Any other label, null included, yields null.
          val keyId: String?
          if (acModeLabel == viewModelGetApplicationContext.getString(R.string.aircon_operation_cool)) {
            keyId = ACKeyCode.MODE_COOL.keyId
          } else if (acModeLabel == viewModelGetApplicationContext.getString(R.string.aircon_operation_heat)) {
            keyId = ACKeyCode.MODE_HEAT.keyId
          } else if (acModeLabel != viewModelGetApplicationContext.getString(R.string.aircon_operation_off)) {
            keyId = null
          } else {
            keyId = ACKeyCode.AC_OFF.keyId
          }

          // Only cooling and heating carry a temperature, stored without its unit
          val selectedModeLabel = viewModel.acModeLabel.value
          val temperature: String?
          var viewModelGetAcTempLabel: String? = null
          // The also captures the temperature label for the replace below. As an example, with a
          // unit string of "°C" the label "26°C" becomes "26"; replace drops every occurrence of
          // the unit. In off mode acTemp ends up null.
          if ((selectedModeLabel == viewModelGetApplicationContext.getString(R.string.aircon_operation_cool)
                  || selectedModeLabel == viewModelGetApplicationContext.getString(R.string.aircon_operation_heat))
              && viewModel.acTempLabel.value.also { viewModelGetAcTempLabel = it } != null) {
            val temperatureUnit = viewModelGetApplicationContext.getString(R.string.b01_1_temperature_unit)
            temperature = viewModelGetAcTempLabel!!.replace(temperatureUnit, "")
          } else {
            temperature = null
          }

          // The holder is updated before the saved event is emitted, so a receiver of
          // ScheduleSavedEvent finds the new values already stored.
          ScheduleHolder.scheduleInfo = viewModelScheduleInfo.copy(acMode = keyId, acTemp = temperature)
          viewModel.acModeEvent.onNext(DetailNavigator.Destination.ScheduleSavedEvent)
        }
      }
    }
  }

  public companion object {
    /**
     * The container at slot 3 includes item_ac_mode_selection, whose binding lands in slot 5
     * (contentBinding). The container at slot 4 includes item_ac_temp_selection, bound in slot 6
     * (toolbarBinding).
     */
    private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(11)
    @JvmField
    val viewIdIndex: SparseIntArray
    init {
      includedLayouts.setIncludes(3, arrayOf("item_ac_mode_selection"), intArrayOf(5), intArrayOf(R.layout.item_ac_mode_selection))
      includedLayouts.setIncludes(4, arrayOf("item_ac_temp_selection"), intArrayOf(6), intArrayOf(R.layout.item_ac_temp_selection))
      viewIdIndex = SparseIntArray()
      viewIdIndex.put(R.id.select_operation_header, 7)
      viewIdIndex.put(R.id.schedule_device_label, 8)
      viewIdIndex.put(R.id.select_operation_aircon_mode_text, 9)
      viewIdIndex.put(R.id.select_temp_aircon_text, 10)
    }
  }
}
