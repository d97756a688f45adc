/*
 * Inflates viewparts_remocon_tv into this ConstraintLayout during construction and keeps the
 * binding module-internal.
 */
package jp.co.norrinex.remotecontroller.screen.remocon.television

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.ViewpartsRemoconTvBinding

import jp.co.norrinex.remotecontroller.R

class RemoconTvView(
        context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated during construction with this layout as parent, so callers can use the binding's
     * views once the constructor returns.
     */
    internal val binding = DataBindingUtil.inflate<ViewpartsRemoconTvBinding>(
            LayoutInflater.from(context), R.layout.viewparts_remocon_tv, this, true
    )
}
