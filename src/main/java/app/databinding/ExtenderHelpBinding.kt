/*
 * Binds the extender help screen to an ExtenderViewModel by attaching two click listeners, on a
 * button and a text view, that lead into onItemClick. No view data comes from the view model. A
 * full invalidation only attaches the listeners, and the view model is read at click time. The
 * button tap starts first registration or shows a not-connected dialog depending on the current
 * Wi-Fi SSID, and the text tap opens the how-to-light dialog.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ItemClickListener.ItemClickCallback
import app.callback.ItemClickListener
import app.extender.router.ExtenderHolder
import app.extender.router.ExtenderRouter
import app.extender2.ExtenderViewModel
import app.extender2.UnconnectedDeviceDialog
import app.ui.HowToLightDialogFragment
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.addextender.AddExtenderActivity

class ExtenderHelpBinding
private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>,
) : AbstractHomeBinding(component, view, 0, bindings[7] as AppCompatImageView?, bindings[20] as ConstraintLayout?, bindings[24] as View?, bindings[6] as ConstraintLayout?, bindings[11] as ConstraintLayout?, bindings[12] as TextView?, bindings[8] as ConstraintLayout?, bindings[9] as TextView?, bindings[10] as TextView?, bindings[14] as ConstraintLayout?, bindings[15] as TextView?, bindings[16] as TextView?, bindings[17] as ConstraintLayout?, bindings[18] as TextView?, bindings[19] as TextView?, bindings[13] as TextView?, bindings[3] as ImageView?, bindings[21] as ImageView?, bindings[23] as View?, bindings[2] as Button?, bindings[4] as ImageView?, bindings[1] as TextView?, bindings[22] as TextView?, bindings[5] as TextView?), ItemClickCallback {
  // 0x1 marks a new view model and 0x2 a full invalidation. It starts at -1 and init's
  // invalidateAll sets it to 0x2.
  var mDirtyFlags: Long = -1L

  // mCallback6 carries id 2 and goes on button, while mCallback5 carries id 1 and goes on
  // textView; onItemClick dispatches on these ids.
  val mCallback6: View.OnClickListener

  val mCallback5: View.OnClickListener

  // mapBindings fills a 25-slot array with no included layouts. The three tagged views are slots 0
  // to 2, and viewIdIndex supplies slots 3 to 24.
  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 25, null, viewIdIndex))

  init {
    (bindings[0] as ConstraintLayout).setTag(null)
    this.button.setTag(null)
    this.textView.setTag(null)
    view.setTag(R.id.dataBinding, this)
    mCallback6 = ItemClickListener(this, 2)
    mCallback5 = ItemClickListener(this, 1)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L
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

  // Bit 0x1 is never checked in executeBindings, so a new view model changes no view; the next
  // click simply reads it.
  public override fun setViewModel(ViewModel: ExtenderViewModel?) {
    this.viewModel = ViewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(54)
    requestRebind()
  }

  // Nothing is observed, so no field change ever asks for a rebind.
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    // Only a full invalidation attaches the listeners.
    if (dirtyFlags and 0x2L != 0L) {
      this.button.setOnClickListener(this.mCallback6)
      this.textView.setOnClickListener(this.mCallback5)
    }
  }

  override fun onItemClick(viewId: Int, view: View) {
    when(viewId) {
      // This branch requires ExtenderHolder.currentActivity to be an AddExtenderActivity, because
      // of the cast below.
      2 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
                        // Registration only starts while connected to the device's access point
                        val target = ExtenderHolder.currentActivity as AddExtenderActivity
                        val ssid = target.getCurrentSsid()
                        // The check is case-sensitive against the "CEPCO_" prefix. A null SSID
                        // counts as not matching, so the unconnected dialog is shown.
                        val isDeviceSsid = ssid?.startsWith("CEPCO_") ?: false
                        if(isDeviceSsid) {
                            viewModel.routeEvents.onNext(ExtenderRouter.RouterInstruction.ShowFirstRegister.INSTANCE)
                        }else {
                            val dialog = UnconnectedDeviceDialog()
                            dialog.show(target.supportFragmentManager, "dialog_unconnected_cepco")
                        }
        }
      }
      1 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
                        // currentActivity must be set at click time. The view model isn't used
                        // here, but it still has to be non-null for the dialog to open.
                        val target = ExtenderHolder.currentActivity!!
                        val dialog = HowToLightDialogFragment()
                        dialog.show(target.supportFragmentManager, "dialog_how_to_light")
        }
      }
    }
  }
  public companion object {
    @JvmField
    val viewIdIndex: SparseIntArray
    init {
      viewIdIndex = SparseIntArray()
      viewIdIndex.put(R.id.extender_image, 3)
      viewIdIndex.put(R.id.setting_image, 4)
      viewIdIndex.put(R.id.title_text, 5)
      viewIdIndex.put(R.id.body_liner3, 6)
      viewIdIndex.put(R.id.appCompatImageView3, 7)
      viewIdIndex.put(R.id.description_2, 8)
      viewIdIndex.put(R.id.description_2_num, 9)
      viewIdIndex.put(R.id.description_2_text, 10)
      viewIdIndex.put(R.id.description_1, 11)
      viewIdIndex.put(R.id.description_1_num, 12)
      viewIdIndex.put(R.id.e01_how_to_light_text, 13)
      viewIdIndex.put(R.id.description_3, 14)
      viewIdIndex.put(R.id.description_3_num, 15)
      viewIdIndex.put(R.id.description_3_text, 16)
      viewIdIndex.put(R.id.description_4, 17)
      viewIdIndex.put(R.id.description_4_num, 18)
      viewIdIndex.put(R.id.description_4_text, 19)
      viewIdIndex.put(R.id.attention, 20)
      viewIdIndex.put(R.id.imageView3, 21)
      viewIdIndex.put(R.id.textView4, 22)
      viewIdIndex.put(R.id.line_view, 23)
      viewIdIndex.put(R.id.base_view, 24)
    }
  }
}
