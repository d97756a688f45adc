/*
 * Sets up the main screen. It first makes sure a "vibrator" boolean preference exists, then
 * inflates the data-bound layout and links it to MainViewModel. After that it subscribes to the
 * view model's state and dialog streams on the main thread, adding each subscription to the
 * compositeDisposable inherited from BaseActivity. The toolbar serves as the action bar but starts
 * hidden, and the home item pops the fragment back stack.
 */
package jp.co.norrinex.remotecontroller.screen.launch

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import app.databinding.ActivityMainBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import app.launch.ui.MainViewModel
import app.launch.ui.Navigator
import app.launch.ui.RootLayoutAction
import app.launch.ui.StateEventHandler
import app.launch.ui.UpdateDialogHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * メイン画面
 */
class MainActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun restoreSession() {
    }

    lateinit var binding: ActivityMainBinding

    private val viewModelLazy: Lazy<MainViewModel> = viewModel()
    val viewModel: MainViewModel by viewModelLazy

    @Suppress("unused")
    @JvmField val transitionModelLazy: Lazy<Navigator> = inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // PREF要素にVIBRATORを追加（デフォルトはtrue）
        PreferenceManager.getDefaultSharedPreferences(this).run {
            // The default is written only when the key is absent, so a value the user already
            // chose is kept; apply() saves asynchronously.
            if (!this.contains("vibrator")) {
                this.edit().run {
                    putBoolean("vibrator", true)
                    apply()
                }
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setViewModel(viewModel)
        // With a lifecycle owner set, LiveData expressions in the layout refresh while this
        // activity is active.
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)

        // The toolbar is still the support action bar, only hidden; the ?. covers a null action
        // bar.
        supportActionBar?.hide()

        // doFinally runs RootLayoutAction when this stream completes, errors or is disposed, for
        // example when compositeDisposable is cleared.
        viewModel.stateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(RootLayoutAction(this))
                .subscribeBy(onNext = StateEventHandler(this)::invoke)
                .addTo(compositeDisposable)

        viewModel.dialogSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = UpdateDialogHandler(this)::invoke)
                .addTo(compositeDisposable)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the up press; popBackStack is asynchronous and does nothing when
        // the back stack is empty.
        if (item.itemId == android.R.id.home) {
            supportFragmentManager.popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
