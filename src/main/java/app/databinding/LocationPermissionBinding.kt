/*
 * Binds the location permission screen to a PermissionViewModel, keeping a check box and
 * permissionGranted in two-way sync and enabling the button only while that value is true. The
 * check box listener writes each user toggle into the LiveData. That change sets a dirty bit, and
 * executeBindings then pushes the value back to the check box and the button. The button tap
 * requests any missing location permission. When both are already granted, it moves on to the
 * accessory list if Wi-Fi is connected and shows a not-connected dialog otherwise.
 */
package app.databinding

import android.Manifest
import android.content.pm.PackageManager
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ItemClickListener.ItemClickCallback
import app.callback.ItemClickListener
import app.extender.router.ExtenderHolder
import app.extender.router.ExtenderRouter
import app.ui.PermissionViewModel
import app.ui.UnconnectedWifiDialogFragment
import util.BindingUtils
import jp.co.norrinex.remotecontroller.R

class LocationPermissionBinding
private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>,
) : CheckBoxButtonBinding(component, view, 1, bindings[6] as TextView?, bindings[7] as TextView?, bindings[15] as View?, bindings[8] as ConstraintLayout?, bindings[9] as TextView?, bindings[10] as TextView?, bindings[11] as ConstraintLayout?, bindings[12] as TextView?, bindings[13] as TextView?, bindings[1] as CheckBox?, bindings[3] as ImageView?, bindings[4] as ImageView?, bindings[14] as View?, bindings[2] as Button?, bindings[5] as TextView?), ItemClickCallback {
  // Writes the check box state back into the view model
  var checkBoxCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
    val checked = checkBox.isChecked
    val viewModel = this@LocationPermissionBinding.viewModel
    // Nothing is stored when the view model or its permissionGranted is null, so the tick then
    // lives only in the check box.
    if (viewModel != null) {
      val viewModelPermissionGranted = viewModel.permissionGranted
      if (viewModelPermissionGranted != null) {
        viewModelPermissionGranted.value = checked
      }
    }
  }

  // 0x1 means permissionGranted changed, 0x2 a new view model and 0x4 a full invalidation. It
  // starts at -1 and init's invalidateAll sets it to 0x4.
  var mDirtyFlags: Long = -1L

  // Carries id 1 and is attached to button; onItemClick handles only this id.
  val mCallback7: View.OnClickListener

  // 16 slots: 0 to 2 are the tagged check box, root and button, and 3 to 15 come from viewIdIndex.
  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, viewIdIndex))

  init {
    this.checkBox.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    this.button.setTag(null)
    view.setTag(R.id.dataBinding, this)
    mCallback7 = ItemClickListener(this, 1)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  // Bit 0x2 falls in the 0x7 mask, so the next pass re-registers on the new view model's
  // permissionGranted.
  public override fun setViewModel(ViewModel: PermissionViewModel?) {
    this.viewModel = ViewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(54)
    requestRebind()
  }

  // Only id 0 is observed, the permissionGranted LiveData registered in executeBindings; returning
  // true asks for a rebind.
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelPermissionGranted(`object` as MutableLiveData<Boolean>?, fieldId)
      }
    }
    return false
  }

  private fun onChangeViewModelPermissionGranted(ViewModelPermissionGranted: MutableLiveData<Boolean>?, fieldId: Int):
          Boolean  {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            return false
        }
  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val viewModel = this.viewModel
    var viewModelPermissionGrantedValue = false
    // 0x7 covers all three bits, so any pending change re-reads permissionGranted and re-registers
    // the observer.
    if ((dirtyFlags and 0x7L) != 0L) {
      val viewModelPermissionGranted: LiveData<Boolean>? = viewModel?.permissionGranted
      updateLiveDataRegistration(0, viewModelPermissionGranted)
      viewModelPermissionGrantedValue = BindingUtils.orFalse(viewModelPermissionGranted?.value)
    }
    if ((dirtyFlags and 0x7L) != 0L) {
      // CompoundButtonBindingAdapter.setChecked only touches the check box when its state differs.
      // Echoing back a value the user just set therefore doesn't fire the listener again.
      CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelPermissionGrantedValue)
      this.button.setEnabled(viewModelPermissionGrantedValue)
    }
    // The two-way listener and the click listener are attached only on a full invalidation.
    if ((dirtyFlags and 0x4L) != 0L) {
      CompoundButtonBindingAdapter
          .setListeners(this.checkBox, null, checkBoxCheckedAttrChanged)
      this.button.setOnClickListener(this.mCallback7)
    }
  }

  override fun onItemClick(viewId: Int, view: View) {
    when(viewId) {
      1 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
                        // Location permissions that are still missing get requested first
                        val permissionList = mutableListOf<String>()
                        // Each currentActivity!! here requires ExtenderHolder.currentActivity to
                        // be set at click time.
                        val target = ExtenderHolder.currentActivity!!

                        // Each permission is checked on its own. For example, with fine location
                        // denied and coarse granted, only ACCESS_FINE_LOCATION ends up in the
                        // array.
                        if (ContextCompat.checkSelfPermission(target, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                        }
                        val target2 = ExtenderHolder.currentActivity!!
                        if (ContextCompat.checkSelfPermission(target2, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                        }

                        val permissions = permissionList.toTypedArray()
                        // An empty array means both permissions are already granted, so the flow
                        // continues instead of requesting.
                        if (permissions.isEmpty()) {
                            val target3 = ExtenderHolder.currentActivity!!
                            if (target3.isWifiConnected()) {
                                // 許可済の場合
                                viewModel.closeSignal.onNext(ExtenderRouter.RouterInstruction.ShowAccessoryList.INSTANCE)
                            } else {
                                // 未接続のメッセージダイアログ表示
                                val target4 = ExtenderHolder.currentActivity!!
                                val dialog = UnconnectedWifiDialogFragment()
                                dialog.show(target4.supportFragmentManager, "dialog_unconnected_wifi")
                            }
                        } else {
                            // When permissionLauncher is null, the tap does nothing.
                            viewModel.permissionLauncher?.launch(permissions)
                        }
        }
      }
    }
  }

  public companion object {
    @JvmField
    val viewIdIndex: SparseIntArray
    init {
      viewIdIndex = SparseIntArray()
      viewIdIndex.put(R.id.imageView, 3)
      viewIdIndex.put(R.id.imageView2, 4)
      viewIdIndex.put(R.id.title_text, 5)
      viewIdIndex.put(R.id.body1_text, 6)
      viewIdIndex.put(R.id.body2_text, 7)
      viewIdIndex.put(R.id.description1, 8)
      viewIdIndex.put(R.id.description1_num, 9)
      viewIdIndex.put(R.id.description1_textiew4, 10)
      viewIdIndex.put(R.id.description2, 11)
      viewIdIndex.put(R.id.description2_num, 12)
      viewIdIndex.put(R.id.description2_text, 13)
      viewIdIndex.put(R.id.line_view, 14)
      viewIdIndex.put(R.id.button_background, 15)
    }
  }
}
