/*
 * Hosts one of two screens in the good-sleep area, choosing it from the "destination" intent
 * extra. It also opens the manual page in a browser whenever the view model's completion stream
 * emits. All subscriptions go into compositeDisposable. Ending the session or finishing the screen
 * closes it with a fade animation.
 */
package jp.co.norrinex.remotecontroller.screen.beltaren

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonTextBinding as ActivityBeltaRenBinding
import app.beltaren.BeltaRenDetailFragment
import app.zennevia.BeltaRenEditFragment
import dialogs.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.sleepscreen.BeltaRenViewModel
import ui.sleepscreen.SleepFragmentNavigator

class BeltaRenActivity : BaseActivity() {

    private val viewModel by viewModel<BeltaRenViewModel>()

    private lateinit var binding: ActivityBeltaRenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_good_sleep)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // マニュアルリンク
        viewModel.completion.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/remote/#appmanual")))
            })
            .addTo(compositeDisposable)

        // The extra is compared with the simple class name of SettingsDestination. A match shows
        // the detail fragment, and any other value, including a missing extra (null), shows the
        // edit fragment.
        val selectedfragment: BaseFragment?
        selectedfragment =
            if (this.intent.getStringExtra("destination") == SleepFragmentNavigator.Destination.SettingsDestination::class.simpleName) {
                BeltaRenDetailFragment()
            } else {
                BeltaRenEditFragment()
            }
        // replace is used instead of add, so whatever fragment sits in the container, including
        // one restored after recreation, gives way to the new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.good_sleep_area, selectedfragment)
            .commit()
    }

    /**
     * Instead of restoring anything, the screen simply finishes, which also goes through the fade
     * in finish below.
     */
    override fun restoreSession() {
        finish()
    }

    // アニメーションつける場合
    override fun finish() {
        super.finish()
        // This is called after super.finish() so that the fade pair applies to this exit
        // transition.
        overridePendingTransition(
            R.anim.alpha_in,
            R.anim.alpha_out
        )
    }
}
