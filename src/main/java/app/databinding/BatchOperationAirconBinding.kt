/*
 * Binds an air-conditioner batch operation layout to an AirconDetailViewModel, pushing its
 * LiveData values into two buttons, two included sub-layouts and a constraint layout, and turning
 * clicks into view-model events. Each LiveData change sets a bit in a shared dirty-flag word under
 * a lock, and a later executeBindings pass reads that word, clears it and updates only the views
 * whose bits are set. setViewModel and invalidateAll mark work and request a rebind, and
 * invalidateAll also forwards to the header and footer bindings. Clicks reach onItemClick with
 * numeric action ids, and the apply action writes the chosen mode and temperature into shared
 * batch state before navigating.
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
import app.batchoperation.AirconDetailViewModel
import app.callback.ItemClickListener
import jp.co.norrinex.remotecontroller.BR
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode
import jp.co.norrinex.remotecontroller.screen.batchoperation.detail.aircon.AirconAction

/**
 * The bindings array comes from mapBindings; slots 1–10 are cast to the views and included
 * bindings passed to the superclass, and 6 is the count of local observable fields, matching the
 * six ids handled in onFieldChange.
 */
class BatchOperationAirconBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ConnectionStatusBinding(component, view, 6
, bindings[1] as Button?
, bindings[8] as TextView?
, bindings[2] as Button?
, bindings[5] as ItemAcModeSelectionBinding?
, bindings[9] as TextView?
, bindings[4] as ConstraintLayout?
, bindings[7] as ConstraintLayout?
, bindings[3] as ConstraintLayout?
, bindings[6] as ItemAcTempSelectionBinding?
, bindings[10] as TextView?), ItemClickListener.ItemClickCallback {
  /**
   * Pending-work bits: 0x1 modeText, 0x2 saveEnabled, 0x4 temperatureEnabled, 0x8 and 0x20 the two
   * selection fields, 0x10 temperatureText, 0x40 a new view model, 0x80 a full refresh; starting
   * at -1 marks every bit pending.
   */
  private var dirtyFlags: Long = -1

  private val actionModeClickListener: android.view.View.OnClickListener

  private val actionTemperatureClickListener: android.view.View.OnClickListener

  private val actionCloseClickListener: android.view.View.OnClickListener

  private val actionApplyClickListener: android.view.View.OnClickListener

  /**
   * Scans the view tree into an 11-slot array, using the include and id tables from the companion
   * object.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view,
      ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds))

  /**
   * Layout tags are cleared, and the root view is tagged with this binding under R.id.dataBinding
   * so the binding can be looked up from the view.
   */
  init {
    this.mFirstButton.tag = null
    this.mSecondButton.tag = null
    (bindings[0] as FrameLayout).tag = null
    setContainedBinding(this.mIncludedHeader)
    this.mRootConstraint.tag = null
    this.mContentLayout.tag = null
    setContainedBinding(this.mIncludedFooter)
    view.setTag(R.id.dataBinding, this)
    // Each listener carries the action id that onItemClick switches on: 1 close, 2 apply, 3 mode,
    // 4 temperature.
    this.actionApplyClickListener = ItemClickListener(this, 2)
    this.actionTemperatureClickListener = ItemClickListener(this, 4)
    this.actionCloseClickListener = ItemClickListener(this, 1)
    this.actionModeClickListener = ItemClickListener(this, 3)

    invalidateAll()
  }

  /**
   * Work still pending in either included binding also counts as pending here.
   */
  override fun hasPendingBindings(): Boolean {
      synchronized(this) {
          if (dirtyFlags != 0L) {
              return true
          }
      }
      if (mIncludedHeader.hasPendingBindings()) {
          return true
      }
      if (mIncludedFooter.hasPendingBindings()) {
          return true
      }
      return false
  }

  /**
   * Assigns rather than ORs, so earlier bits are dropped; 0x80 alone passes every mask in
   * executeBindings, so all values are re-read and the click listeners are attached on the next
   * pass.
   */
  override fun invalidateAll() {
      synchronized(this) {
          dirtyFlags = 128
      }
      mIncludedHeader.invalidateAll()
      mIncludedFooter.invalidateAll()
      requestRebind()
  }

  /**
   * Forwarded so LiveData inside the header and footer bindings observe with the same owner.
   */
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
      super.setLifecycleOwner(lifecycleOwner)
      mIncludedHeader.setLifecycleOwner(lifecycleOwner)
      mIncludedFooter.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * localFieldId is the id given to updateLiveDataRegistration; a true result marks the change as
   * one that needs a rebind.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelModeText(`object`, fieldId)
            1 -> onChangeViewModelSaveEnabled(`object`, fieldId)
            2 -> onChangeViewModelTemperatureEnabled(`object`, fieldId)
            3 -> onChangeModeSelection(`object`, fieldId)
            4 -> onChangeViewModelTemperatureText(`object`, fieldId)
            5 -> onChangeTemperatureSelection(`object`, fieldId)
            else -> false
        }
  }

  /**
   * Only a whole-object change (BR._all), which is what LiveData reports, marks the field dirty;
   * the five handlers below follow the same pattern, each with its own bit.
   */
  private fun onChangeViewModelModeText(
          `object`: Any?,
          fieldId: Int
  ): Boolean {
      if (fieldId != BR._all) {
          return false
      }
      synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
      }
	  return true
  }

  private fun onChangeViewModelSaveEnabled(
          `object`: Any?,
          fieldId: Int
  ): Boolean {
      if (fieldId != BR._all) {
          return false
      }
      synchronized(this) {
          dirtyFlags = dirtyFlags or 0x2L
      }
	  return true
  }

  private fun onChangeViewModelTemperatureEnabled(
          `object`: Any?,
          fieldId: Int
  ): Boolean {
      if (fieldId != BR._all) {
          return false
      }
      synchronized(this) {
          dirtyFlags = dirtyFlags or 0x4L
      }
	  return true
  }

  private fun onChangeModeSelection(
          `object`: Any?,
          fieldId: Int
  ): Boolean {
      if (fieldId != BR._all) {
          return false
      }
      synchronized(this) {
          dirtyFlags = dirtyFlags or 0x8L
      }
	  return true
  }

  private fun onChangeViewModelTemperatureText(
          `object`: Any?,
          fieldId: Int
  ): Boolean {
      if (fieldId != BR._all) {
          return false
      }
      synchronized(this) {
          dirtyFlags = dirtyFlags or 0x10L
      }
	  return true
  }

  private fun onChangeTemperatureSelection(
          `object`: Any?,
          fieldId: Int
  ): Boolean {
      if (fieldId != BR._all) {
          return false
      }
      synchronized(this) {
          dirtyFlags = dirtyFlags or 0x20L
      }
	  return true
  }

  /**
   * Only the viewModel variable is accepted; any other id returns false so the caller knows
   * nothing was set.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
      when (variableId) {
                BR.viewModel -> {
            setViewModel(variable as AirconDetailViewModel?)
        }
        else -> {
            return false
        }
      }
      return true
  }

  /**
   * Sets 0x40, which falls in all four value masks, so every view-model value is re-read on the
   * next pass.
   */
  override fun setViewModel(viewModel: AirconDetailViewModel?) {
      this.mViewModel = viewModel
      synchronized(this) {
          dirtyFlags = dirtyFlags or 0x40L
      }
      // binding id of the view model variable
      notifyPropertyChanged(54)
      requestRebind()
  }

  protected override fun executeBindings() : Unit  {
      // The flags are copied and cleared under the lock, so a change that lands while this pass
      // runs sets fresh bits and triggers another pass instead of being lost.
      var dirtyFlags = synchronized(this) {
          val pending = this.dirtyFlags
          this.dirtyFlags = 0L
          pending
      }
      val viewModel = this.mViewModel
      var viewModelModeTextGet: String? = null
      var viewModelTemperatureTextGet: String? = null
      var viewModelTemperatureEnabledVisibility = 0
      var viewModelSaveEnabledGet = false

      // Each mask combines a field's own bit with 0x40 and 0x80; e.g. a modeText change sets 0x1,
      // so 0x1 & 0xc1 is nonzero and only the mode text is re-read, while the save,
      // temperature-enabled and temperature-text blocks are skipped.
      if ((dirtyFlags and 0xd7L) != 0L) {
          if ((dirtyFlags and 0xc1L) != 0L) {
              val viewModelModeText = viewModel?.modeText
              // Registering ties this LiveData to local id 0 so its later changes come back
              // through onFieldChange; with a null view model the value stays null.
              updateLiveDataRegistration(0, viewModelModeText)
              // read viewModel.modeText.get()
              viewModelModeTextGet = viewModelModeText?.value
          }
          if ((dirtyFlags and 0xc2L) != 0L) {
              val viewModelSaveEnabled = viewModel?.saveEnabled
              updateLiveDataRegistration(1, viewModelSaveEnabled)
              // read viewModel.saveEnabled.get()
              viewModelSaveEnabledGet = viewModelSaveEnabled?.value ?: false
          }
          val temperatureEnabledFlags = dirtyFlags and 0xc4L
          if (temperatureEnabledFlags != 0L) {
              val viewModelTemperatureEnabled = viewModel?.temperatureEnabled
              updateLiveDataRegistration(2, viewModelTemperatureEnabled)
              // read viewModel.temperatureEnabled.get()
              val viewModelTemperatureEnabledGet = viewModelTemperatureEnabled?.value ?: false
              if (temperatureEnabledFlags != 0L) {
                  dirtyFlags = dirtyFlags or (if (viewModelTemperatureEnabledGet) 0x200L else 0x100L)
              }
              // A null view model or null value counts as false, giving GONE, so the layout is
              // hidden and takes no space.
              viewModelTemperatureEnabledVisibility = if (viewModelTemperatureEnabledGet) View.VISIBLE else View.GONE
          }
          if ((dirtyFlags and 0xd0L) != 0L) {
              val viewModelTemperatureText = viewModel?.temperatureText
              updateLiveDataRegistration(4, viewModelTemperatureText)
              // read viewModel.temperatureText.get()
              viewModelTemperatureTextGet = viewModelTemperatureText?.value
          }
      }
      // Click listeners are attached only on a full refresh, since the listener objects are fixed
      // in init.
      if ((dirtyFlags and 0x80L) != 0L) {
          this.mFirstButton.setOnClickListener(actionCloseClickListener)
          this.mSecondButton.setOnClickListener(actionApplyClickListener)
          mIncludedHeader.setClickListener(actionModeClickListener)
          mIncludedFooter.setClickHandler(actionTemperatureClickListener)
      }
      // A null saveEnabled reads as false, so the apply button stays disabled until the view model
      // reports true.
      if((dirtyFlags and 0xc2L) != 0L) {
          mSecondButton.setEnabled(viewModelSaveEnabledGet)
      }
      if((dirtyFlags and 0xc1L) != 0L) {

          mIncludedHeader.setText(viewModelModeTextGet)
      }
      if((dirtyFlags and 0xc4L) != 0L) {
          this.mRootConstraint.setVisibility(viewModelTemperatureEnabledVisibility)
      }
      if ((dirtyFlags and 0xd0L) != 0L) {
                mIncludedFooter.setTitle(viewModelTemperatureTextGet)
          }

          // The included bindings run after this one, so the header and footer show the text just
          // passed to them within the same pass.
          executeBindingsOn(mIncludedHeader)
          executeBindingsOn(mIncludedFooter)
    }

  /**
   * actionType is the id given to each ItemClickListener in init; clicks that arrive before a view
   * model is set are ignored.
   */
  override fun onItemClick(
          actionType: Int,
          whereFrom: android.view.View?
  ) {
      val viewModel = mViewModel ?: return
      with(viewModel) {
      when (actionType) {
                1  -> {
                    eventSubject.onNext(ScreenNavigator.Screen.DetailScreen)
                  }
                // Apply signals loading, stores the selection in shared BatchOperationState, then
                // emits navigation to the detail screen.
                2  -> {
                             val applicationContext = context.applicationContext
                             loadingSubject.onNext(true)

                            // Any stored batch info is kept and only its aircon fields are
                            // replaced; a fresh BatchOperationInfo is used when none is stored.
                            val operationInfo = BatchOperationState.batchInfo ?: BatchOperationInfo()
                            // The mode is recognised by comparing the displayed text against
                            // localized strings, so modeText must be filled from the same
                            // resources; text matching none of the three gives a null key.
                            val acKeyCode = when (modeText.value) {
                                 applicationContext.getString(R.string.aircon_operation_cool) -> {
                                        ACKeyCode.MODE_COOL.keyId
                                       }
                                 applicationContext.getString(R.string.aircon_operation_heat) -> {
                                        ACKeyCode.MODE_HEAT.keyId
                                       }
                                 applicationContext.getString(R.string.aircon_operation_off) -> {
                                        ACKeyCode.AC_OFF.keyId
                                       }
                                 else -> null
                            }

                            val selectedMode = modeText.value
                            // Temperature is kept only for cool or heat, as the displayed text
                            // with the unit string removed, e.g. "25" followed by the unit yields
                            // "25"; off or an unrecognised mode stores null.
                            val temp: String? = when {
                              selectedMode == applicationContext.getString(R.string.aircon_operation_cool)
                                 || selectedMode == applicationContext.getString(R.string.aircon_operation_heat) -> {
                                    val tempFormatted = temperatureText.value?.replace(applicationContext.getString(R.string.b01_1_temperature_unit), "")
                                         tempFormatted
                                 }
                              else -> null
                            }

                            BatchOperationState.batchInfo = operationInfo.copy(
                                 acMode = acKeyCode,
                                 acTemp = temp
                            )
                            eventSubject.onNext(ScreenNavigator.Screen.DetailScreen)
                  }
                // Mode and temperature clicks only emit an action for observers of actionSubject;
                // nothing is written to batch state here.
                3 -> {
                    actionSubject.onNext(AirconAction.Mode)
                  }
                4 -> {
                    actionSubject.onNext(AirconAction.Temperature)
                  }
          }
      }
  }

  companion object {
    /**
     * Declares 11 binding slots and embeds the mode and temperature selection layouts in slots 3
     * and 4, with their bindings landing in slots 5 and 6.
     */
    private object sIncludes : ViewDataBinding.IncludedLayouts(11) {
        init {
            setIncludes(3, arrayOf("item_ac_mode_selection"), intArrayOf(5), intArrayOf(R.layout.item_ac_mode_selection))
            setIncludes(4,
                arrayOf("item_ac_temp_selection"),
                intArrayOf(6),
                intArrayOf(R.layout.item_ac_temp_selection))
        }
    }
    /**
     * Maps plain view ids to slots 7–10, so mapBindings stores those views where the constructor
     * reads them.
     */
    private val sViewsWithIds: SparseIntArray
     = SparseIntArray().apply {
      put(R.id.select_operation_header, 7)
      put(R.id.batch_operation_device_label, 8)
      put(R.id.select_operation_aircon_mode_text, 9)
      put(R.id.select_temp_aircon_text, 10)
    }
  }
}
