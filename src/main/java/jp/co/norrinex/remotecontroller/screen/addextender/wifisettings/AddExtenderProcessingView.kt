/*
 * Compound view shown while an extender is being added; it only inflates the processing layout
 * into itself and keeps the generated binding for same-module code to fill.
 */
package jp.co.norrinex.remotecontroller.screen.addextender.wifisettings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ConnectExtenderBaseBinding
import jp.co.norrinex.remotecontroller.R

class AddExtenderProcessingView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Inflated during construction, so the binding is ready before any value is set on it.
     */
    internal val binding: ConnectExtenderBaseBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.viewparts_add_extender_processing,
            this,
            true
        )
}
