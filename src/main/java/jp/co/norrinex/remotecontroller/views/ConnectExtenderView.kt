/*
 * Shows a progress bar and status text for the extender's Wi-Fi connection. There are two states,
 * Connecting and Connected. The layout is inflated and its child views are looked up in init.
 * After that, an optional XML attribute picks the first state through updateState. Callers switch
 * states later through the same updateState method.
 */
package jp.co.norrinex.remotecontroller.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.norrinex.remotecontroller.R

/**
 * ExtenderのWifi接続をユーザーに伝えるためのView。プログレスペインや文字列を表示する。
 */
class ConnectExtenderView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    sealed class ConnectionState {
        object Connecting : ConnectionState()
        object Connected : ConnectionState()
    }

    private val progressBar: ProgressBar
    private val statusText: AppCompatTextView

    /**
     * Connecting spins the bar indefinitely; Connected fills it, since 100 equals the max set in
     * init.
     */
    fun updateState(state: ConnectionState) {
        when (state) {
            is ConnectionState.Connecting -> {
                progressBar.isIndeterminate = true
                statusText.text = context.getString(R.string.e01_3_connecting)
            }
            is ConnectionState.Connected -> {
                progressBar.isIndeterminate = false
                progressBar.progress = 100
                statusText.text = context.getString(R.string.e01_13_connection_complete)
            }
        }
    }

    init {
        // Children must be found before setupState runs, because updateState writes to both.
        LayoutInflater.from(context).inflate(R.layout.viewparts_connect_extender, this, true)
        progressBar = findViewById(R.id.progress)!!
        progressBar.apply {
            max = 100
        }
        statusText = findViewById(R.id.status)!!

        // Without XML attributes no state is applied, so the bar and text keep the layout's
        // defaults.
        attrs?.run {
            setupState(this)
        }
    }

    private fun setupState(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.ConnectExtenderView).apply {
            updateState(
                if (getInt(0, 0) != 0) {
                    ConnectionState.Connected
                } else {
                    ConnectionState.Connecting
                }
            )
            // The TypedArray is recycled only after the value has been read.
            recycle()
        }
    }
}
