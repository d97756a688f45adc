/*
 * Compound view that inflates the accessory-connection error layout into itself and gives
 * same-module code its binding. The shared text-grid binding type is imported under an
 * error-specific alias.
 */
package jp.co.norrinex.remotecontroller.screen.addextender.wifisettings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TextGridBinding as BaseWifiErrorBinding
import jp.co.norrinex.remotecontroller.R

class AccessoryConnectionErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Passing true attaches the inflated layout to this ConstraintLayout during construction.
     */
    internal val binding: BaseWifiErrorBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.viewparts_accessory_connection_error,
            this,
            true
        )
}
