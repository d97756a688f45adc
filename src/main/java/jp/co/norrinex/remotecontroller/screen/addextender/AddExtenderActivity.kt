/*
 * Hosts the flow for adding an extender. It inflates a toolbar layout bound to a flow view model,
 * opens the flow at a location-check fragment, and registers itself in ExtenderHolder from
 * onCreate until onDestroy. Fragments can ask it for the current Wi-Fi SSID, whether that SSID
 * lacks the fixed prefix, and whether Wi-Fi is connected. The intent's first-register flag turns
 * off both back navigation and the close menu item.
 */
package jp.co.norrinex.remotecontroller.screen.addextender

import app.databinding.isWifiConnected
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractToolbarBinding
import app.extender.router.ExtenderFlowViewModel
import app.extender.router.ExtenderHolder
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.extender.setup.LocationCheckFragment

/**
 * エクステンダー追加画面
 */
internal class AddExtenderActivity : BaseActivity() {
    /**
     * Koin resolves this lazily, scoped to this activity, and onCreate hands it to the layout
     * binding.
     */
    private val viewModel: ExtenderFlowViewModel by viewModel()
    private lateinit var binding: AbstractToolbarBinding

    /**
     * エクステンダー初回登録の場合はtrue
     */
    private val firstRegisterLazy by lazy {
        intent.getBooleanExtra("bundle-key-first-register", false)
    }

    /**
     * A session restore does not rebuild any state; it just closes this screen.
     */
    override fun restoreSession() {
        finish()
    }

    /**
     * Returns the connected network's SSID without its quotes, or null when the platform hides it.
     * On Android 12 and later, runBlocking blocks the calling thread until fetchSsid returns, and
     * onResume calls this on the main thread.
     */
    fun getCurrentSsid(): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            runBlocking {
                applicationContext.fetchSsid()
            }
        } else {
            @Suppress("DEPRECATION")
            with((applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo) {
                // The platform reports this placeholder when the SSID cannot be read, for example
                // without location permission, so it is turned into null.
                if (this.ssid == "<unknown ssid>") {
                    null
                } else {
                    this.ssid
                        .let {
                            // WifiInfo wraps a UTF-8 SSID in double quotes, so "Home" (6
                            // characters with the quotes) becomes Home through substring(1, 5).
                            it.substring(1, it.length - 1)
                        }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_extender)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // The flow starts at the location check, placed in root_layout of the inflated layout.
        supportFragmentManager.beginTransaction()
            .add(R.id.root_layout, LocationCheckFragment())
            .commit()

        // This reference is cleared in onDestroy so the holder does not keep a destroyed activity.
        ExtenderHolder.currentActivity = this
    }

    override fun onDestroy() {
        super.onDestroy()
        ExtenderHolder.currentActivity = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the SSID field each time the screen comes back, for example after the user
        // switches networks in system settings. The ?. call skips this when the current fragment
        // has no such view.
        findViewById<TextView>(R.id.edit_text_ssid)?.text = getCurrentSsid()
    }

    override fun onBackPressed() {
        // During first registration the back press is ignored; otherwise the dispatcher's default
        // handling runs.
        if (!isFirstRegister) onBackPressedDispatcher.onBackPressed()
    }

    /**
     * True only when an SSID is known and does not start with the prefix. For example, Home gives
     * true, and an unreadable SSID (null) gives false.
     */
    fun isSsidNotCepco(): Boolean =
        getCurrentSsid()?.let { !it.startsWith("CEPCO_") } ?: false

    val isFirstRegister: Boolean
        get() = firstRegisterLazy

    /** True while the phone is on a Wi-Fi network (the password screen checks it first). */
    fun isNetworkConnected(): Boolean = isWifiConnected()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The close item appears only outside first registration, matching the blocked back press.
        if (!isFirstRegister) {
            menuInflater.inflate(R.menu.close, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
