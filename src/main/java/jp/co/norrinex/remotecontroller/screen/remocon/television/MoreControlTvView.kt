/*
 * A ConstraintLayout that inflates viewparts_more_control_tv into itself during construction and
 * keeps the binding for code in the same module.
 */
package jp.co.norrinex.remotecontroller.screen.remocon.television

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.AbstractTapPointBinding as ViewpartsMoreControlTvBinding

import jp.co.norrinex.remotecontroller.R

class MoreControlTvView(
        context: Context, attr: AttributeSet?
): ConstraintLayout(context, attr, 0) {

    /**
     * With attachToParent true, the inflated views are added under this layout as soon as the
     * property initialises.
     */
    internal val binding = DataBindingUtil.inflate<ViewpartsMoreControlTvBinding>(
            LayoutInflater.from(context), R.layout.viewparts_more_control_tv, this, true
    )
}
