/*
 * A ConstraintLayout that inflates viewparts_remocon_lighting into itself during construction and
 * keeps the binding for code in the same module.
 */
package jp.co.norrinex.remotecontroller.screen.remocon.lighting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.DirectionPadBaseBinding as ViewpartsRemoconLightingBinding

import jp.co.norrinex.remotecontroller.R

class RemoconLightingView(
        context: Context, attributeSet:AttributeSet?
) : ConstraintLayout(context, attributeSet, 0){

    /**
     * Runs during construction, so the views exist once the constructor returns.
     */
    internal val binding = DataBindingUtil.inflate<ViewpartsRemoconLightingBinding>(
            LayoutInflater.from(context) , R.layout.viewparts_remocon_lighting, this, true
    )
}
