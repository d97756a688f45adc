package app.keypad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * One key of the TV remote's d-pad (an arrow, select, home or a volume key). Its first child is
 * the round background ([from]) that shows the pressed-key highlight, the next its icon.
 * Enabling or disabling the key does the same to its children.
 */
class KeyButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The background view, or null while the key has no children. */
    val from: View?
        get() = if (childCount > 0) getChildAt(0) else null

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (i in 0 until childCount) getChildAt(i).isEnabled = enabled
    }
}
