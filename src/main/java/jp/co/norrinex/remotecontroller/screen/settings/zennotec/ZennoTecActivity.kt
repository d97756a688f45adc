/*
 * Hosts the lighting settings screen: it binds LightingSettingViewModel to the layout, sets up a
 * toolbar whose up button shows a close icon, and reacts to the view model's title LiveData and
 * its showLightingPicker stream. Picker requests are delivered on the main thread to
 * PickerLauncher, and that subscription lives in compositeDisposable. The check action in the
 * options menu confirms the setting and closes the screen, while the close button leaves without
 * confirming.
 */
package jp.co.norrinex.remotecontroller.screen.settings.zennotec

import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityLightingSettingsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import zennotec.LightingSettingViewModel
import zennotec.PickerLauncher
import zennotec.TitleObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZennoTecActivity : BaseActivity() {
    private val viewModel: LightingSettingViewModel by viewModel()
    private lateinit var binding: ActivityLightingSettingsBinding

    /** The view model, for the picker's result listener. */
    @JvmName("viewModel")
    fun pickerViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DataBindingUtil.setContentView inflates the layout, installs it as the activity content
        // and returns the generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lighting_settings)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icn_close_selector)
        }
        setTitle(getString(R.string.lighting_settings_title))
        // The channel is chosen through the picker, so the soft keyboard stays hidden
        binding.searchInput.apply {
            inputType = InputType.TYPE_NULL
        }

        viewModel.title.observe(this, TitleObserver(this))

        viewModel.showLightingPicker
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = PickerLauncher(this)::invoke).addTo(compositeDisposable)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.check, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_check -> {
                // confirmSetting is called before finish, so the choice reaches the view model
                // while the activity is still running.
                viewModel.confirmSetting()
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    /**
     * No session is restored here; the screen simply closes.
     */
    override fun restoreSession() = finish()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
