/*
 * Binds five values to a menu row: title text, description text, title visibility, switch
 * visibility and the divider's start margin. Each setter stores its value in a superclass field,
 * sets one dirty bit under a lock and requests a rebind. executeBindings takes and clears the bits
 * and updates only the matching views. Nothing is observed, so onFieldChange has nothing to
 * handle.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import kotlin.math.roundToInt
import jp.co.norrinex.remotecontroller.R

class MenuItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>
) : SwitchItemBinding(
    bindingComponent,
    root,
    0,
    bindings[3] as TextView,
    bindings[1] as TextView,
    bindings[4] as SwitchCompat,
    bindings[2] as View
) {
    /**
     * Bits are 0x1 for checked, 0x2 for title2, 0x4 for enabled, 0x8 for subtitle, 0x10 for
     * visible and 0x20 for full invalidation.
     */
    private var mDirtyFlags: Long = -1

    init {
        titleView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        descriptionView.tag = null
        switchView.tag = null
        divider.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent, view, 5, null, null
        )
    )


    /**
     * The value goes into checked, which executeBindings uses for the title view's visibility.
     */
    override fun setTimerEnabled(timerEnabled: Boolean) {
        checked = timerEnabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * The value goes into enabled, which selects the divider's start margin dimension.
     */
    override fun setShowBadge(showBadge: Boolean) {
        enabled = showBadge
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * The value goes into visible, which sets the switch view's visibility.
     */
    override fun setSelected(selected: Boolean) {
        visible = selected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(34)
        requestRebind()
    }

    override fun setTitle(title: String?) {
        title2 = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    override fun setDescription(description: String?) {
        subtitle = description
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(51)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * 0x20 is part of every mask in executeBindings, so the next pass applies all five values.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20
        }
        requestRebind()
    }

    /**
     * This returns false because the superclass is given zero observable fields, so no change
     * notice can arrive.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // These fields are read after the lock is released. A setter that runs during this pass
        // also sets a new bit, so its value is applied on the next pass.
        val timerEnabled = checked
        val title = title2
        val enabled = this.enabled
        val description = subtitle
        val selected = visible
        // The margin is computed only when enabled or invalidation is dirty (0x24). Otherwise it
        // is 0f, which goes unused because the margin block checks the same mask.
        val startMarginDimension =
            if (dirtyFlags and 0x24L != 0L) {
                if (dirtyFlags and 0x24L != 0L) {
                    dirtyFlags =
                        if (enabled) dirtyFlags or 0x80 else dirtyFlags or 0x40
                }
                if (enabled) divider.resources.getDimension(R.dimen.menu_enable_margin)
                else divider.resources.getDimension(R.dimen.menu_disable_margin)
            } else {
                0f
            }
        val minus_timerEnabledJavaLangBooleanFalse =
            if (dirtyFlags and 0x21L != 0L) {
                if (dirtyFlags and 0x21L != 0L) {
                    dirtyFlags =
                        if (timerEnabled) dirtyFlags or 0x800 else dirtyFlags or 0x400
                }
                // INVISIBLE, unlike GONE, keeps the hidden view's space in the layout.
                if (timerEnabled) View.VISIBLE else View.INVISIBLE
            } else {
                0
            }
        val minus_selectedJavaLangBooleanFalse =
            if (dirtyFlags and 0x30L != 0L) {
                if (dirtyFlags and 0x30L != 0L) {
                    dirtyFlags =
                        if (selected) dirtyFlags or 0x200 else dirtyFlags or 0x100
                }
                if (selected) View.VISIBLE else View.INVISIBLE
            } else {
                0
            }
        if (dirtyFlags and 0x21L != 0L) {
            titleView.visibility = minus_timerEnabledJavaLangBooleanFalse
        }
        if (dirtyFlags and 0x22L != 0L) {
            TextViewBindingAdapter.setText(titleView, title)
        }
        // getDimension returns pixels as a float, which is rounded for the integer margin, so 16.6
        // becomes 17. layoutParams is assigned back so the view lays out again.
        if (dirtyFlags and 0x24L != 0L) {
            // Only the start margin changes; the other margins are kept
            val startMargin = startMarginDimension.roundToInt()
            val params = divider.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(startMargin, params.topMargin, params.rightMargin, params.bottomMargin)
            divider.layoutParams = params
        }
        if (dirtyFlags and 0x28L != 0L) {
            TextViewBindingAdapter.setText(descriptionView, description)
        }
        if (dirtyFlags and 0x30L != 0L) {
            switchView.visibility = minus_selectedJavaLangBooleanFalse
        }
    }
}
