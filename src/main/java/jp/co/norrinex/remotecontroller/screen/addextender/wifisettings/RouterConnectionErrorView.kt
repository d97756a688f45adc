/*
 * Compound view for the router-connection error: it inflates its layout into itself and puts an
 * SSID in the binding's title view. The wifiSsid binding adapter does the writing, and both
 * companion functions delegate to it, so every path sets the same title.
 */
package jp.co.norrinex.remotecontroller.screen.addextender.wifisettings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.TitleBinding
import jp.co.norrinex.remotecontroller.R

class RouterConnectionErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    internal val binding: TitleBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.viewparts_router_connection_error,
            this,
            true
        )

    object SsidBinder {
        @BindingAdapter("wifiSsid")
        @JvmStatic
        fun bindSsid(view: RouterConnectionErrorView, str: String?) {
            // A null SSID is written as an empty string, clearing any earlier title rather than
            // leaving it on screen.
            view.binding.titleView.text = str ?: ""
        }
    }

    /** The names under which the generated bindings set the router's SSID (same as wifiSsid). */
    companion object {
        @JvmStatic
        fun setErrorMessage(view: RouterConnectionErrorView, str: String?) = SsidBinder.bindSsid(view, str)

        @JvmStatic
        fun bindText(view: RouterConnectionErrorView, str: String?) = SsidBinder.bindSsid(view, str)
    }
}
