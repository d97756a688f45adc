/*
 * Shows either the schedule detail or the schedule edit fragment in schedule_area, chosen by the
 * intent's destination extra. It passes the view model's click events to a ShowWebSiteHelpHandler
 * on the main thread. Both finish and restoreSession close the activity with the alpha_in and
 * alpha_out animations.
 */
package jp.co.norrinex.remotecontroller.screen.schedule

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit

import app.databinding.ActionBaseBinding as ActivityScheduleBinding
import app.schedule2.ScheduleDetailFragment
import app.scheduleedit.ScheduleEditFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import app.schedule.ActionViewModel
import schedule.DetailNavigator
import scheduling.ShowWebSiteHelpHandler

import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.base.BaseActivity

class ScheduleActivity : BaseActivity() {

    private lateinit var binding: ActivityScheduleBinding
    // View model resolved against this activity's own view model store
    private val viewModel: ActionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ActionViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The subscription is held in compositeDisposable. observeOn moves each event to the main
        // thread before the handler built with this activity receives it.
        compositeDisposable.add  (
                viewModel.clickEvents
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = ShowWebSiteHelpHandler(this))
        )

        // Only an exact match with ScheduleSavedEvent's simple class name picks the detail screen.
        // A missing extra or any other value picks the edit screen.
        val fragment = if (intent.getStringExtra("destination") == DetailNavigator.Destination.ScheduleSavedEvent::class.java.simpleName) {
             ScheduleDetailFragment()
        } else {
             ScheduleEditFragment()
        }
        // Runs only on first creation; on recreation the fragment manager restores the
        // fragment that schedule_area already holds.
        if (savedInstanceState == null) supportFragmentManager.commit {
            replace(
                    R.id.schedule_area,
                    fragment
            )
        }
    }

    /**
     * Goes through the overridden finish, so the same transition plays.
     */
    override fun restoreSession() {
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
