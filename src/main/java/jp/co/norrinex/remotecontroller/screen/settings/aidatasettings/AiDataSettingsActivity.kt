/*
 * Shows the AI data settings screen: it binds AiSettingsViewModel to the activity_ai_data_settings
 * layout, sets up a toolbar whose up button closes the screen, and connects the view model's
 * LiveData and Rx streams to handler objects built with this activity. Each Rx subscription is
 * moved to the main thread and registered in compositeDisposable from BaseActivity, while the
 * LiveData observer follows this activity's lifecycle.
 */
package jp.co.norrinex.remotecontroller.screen.settings.aidatasettings

import ui.aisettings.AiDataToggleHandler
import ui.aisettings.AiSettingsViewModel
import ui.aisettings.AiTrainingResetLambda
import ui.aisettings.ErrorDisplayHandler
import ui.aisettings.SettingsMessageObserver
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.databinding.AppBarBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AiDataSettingsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: AiSettingsViewModel by viewModel()
    lateinit var binding: AppBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_data_settings)
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views
        // while this activity is active.
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icn_close_selector)
        }
        title = getString(R.string.ai_data_settings_title)
        viewModel.placeName.observe(this, SettingsMessageObserver(this))
        // observeOn(mainThread) moves each event onto the Android main thread before the handler,
        // which holds this activity, runs.
        compositeDisposable.add(viewModel.showDialogSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = AiTrainingResetLambda(this)))

        compositeDisposable.add(viewModel.showProgress.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = AiDataToggleHandler(this)))

        viewModel.errorSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = ErrorDisplayHandler(this)).addTo(compositeDisposable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Ends the screen instead of restoring any state when BaseActivity calls this.
     */
    override fun restoreSession() {
        finish()
    }
}
