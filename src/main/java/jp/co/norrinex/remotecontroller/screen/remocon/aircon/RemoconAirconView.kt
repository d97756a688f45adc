/*
 * A ConstraintLayout that inflates viewparts_remocon_aircon into itself when constructed and lets
 * callers change the image in its checkImage view.
 */
package jp.co.norrinex.remotecontroller.screen.remocon.aircon

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.TapPointCheckBinding as ViewpartsRemoconAirconBinding

import jp.co.norrinex.remotecontroller.R

class RemoconAirconView(
        context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    @JvmField
    val binding = DataBindingUtil.inflate<ViewpartsRemoconAirconBinding>(
            LayoutInflater.from(context), R.layout.viewparts_remocon_aircon, this, true
    )

    /**
     * A null drawable clears the image.
     */
    fun setModeDrawable(drawable: Drawable?) {
        binding.checkImage.setImageDrawable(drawable)
    }
}
