/*
 * Routes the launch flow of a single MainActivity to its next screen. navigate maps each
 * Destination to one of three actions: a fragment swap inside the activity, a jump to
 * PlaceRootActivity, or an external store page. Every fragment swap goes through showFragment,
 * which replaces root_layout's content with a fade. The activity is held only weakly, so each
 * route first checks that it is still alive and otherwise does nothing.
 */
package app.launch.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import dialogs.MessageDialogFragment
import app.login.LoginFragment
import app.extender.login.StartupFragment
import app.terms2.TermsOfUseFragment
import app.sheet.NotifyUpdateFragment
import app.schedule.ScheduleFragment
import androidx.transition.Fade
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.RemoteControllerApplication
import jp.co.norrinex.remotecontroller.screen.launch.MainActivity
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity
import ui.settingmigration.MigrateTargetFragment
import util.AppUtils
import java.lang.ref.WeakReference

/**
 * Throws IllegalArgumentException unless activity is a MainActivity; application is later cast to
 * RemoteControllerApplication, so it must be that type too.
 */
class Navigator(private val application: Context, activity: Activity) {
    sealed class Destination {
        object HomeDestination : Destination()
        object PlaceRootDestination : Destination()
        object SettingsDestination : Destination()
        object ReportDestination : Destination()
        object StoreDestination : Destination()
        object HelpDestination : Destination()
        object ScheduleDestination : Destination()
        object OtherLogin : Destination()
    }

    /**
     * When the activity has been collected, get() returns null and every route is skipped.
     */
    private val activityRef: WeakReference<MainActivity>

    init {
        if (activity is MainActivity) {
            activityRef = WeakReference<MainActivity>(activity)
        } else {
            throw IllegalArgumentException("need activity class must to be MainActivity")
        }
    }

    /**
     * countMigrated is read only by PlaceRootDestination, which forwards it as the count_migrated
     * extra. HomeDestination opens TermsOfUseFragment, SettingsDestination LoginFragment,
     * ReportDestination NotifyUpdateFragment and HelpDestination StartupFragment, none of them
     * added to the back stack.
     */
    fun navigate(
        destination: Destination, countMigrated: Int = 0
    ) {
        when (destination) {
            is Destination.HomeDestination -> {
                showFragment(TermsOfUseFragment(), false)
            }

            is Destination.PlaceRootDestination -> {
                activityRef.get()?.run {
                    val intent = Intent(this, PlaceRootActivity::class.java)
                    intent.putExtra("count_migrated", countMigrated)
                    startActivity(intent)
                    // Finishing MainActivity right after starting PlaceRootActivity removes the
                    // launch screen from the task, so back from the place screen does not return
                    // here.
                    finish()
                    (application as RemoteControllerApplication).backgroundFlag = false
                    // The new session reached home: screens opened from now on no longer restore it.
                    (application as RemoteControllerApplication).isResumeSession = false
                }
            }

            is Destination.SettingsDestination -> {
                showFragment(LoginFragment(), false)
            }

            is Destination.ReportDestination -> {
                showFragment(NotifyUpdateFragment(), false)
            }

            is Destination.StoreDestination -> {
                activityRef.get()?.run {
                    val packageName = this.packageName
                    // Tries the market scheme first and falls back to the web store page. If
                    // neither resolves, it shows an error dialog instead of calling startActivity,
                    // which would throw ActivityNotFoundException.
                    var uri = Uri.parse("market://details?id=$packageName")
                    var intent = Intent(Intent.ACTION_VIEW, uri)
                    if (!AppUtils.isIntentResolvable(this, intent)) {
                        uri =
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        intent = Intent(Intent.ACTION_VIEW, uri)
                        if (!AppUtils.isIntentResolvable(this, intent)) {
                            val message =
                                getString(R.string.e01_1_browser_not_found)
                            MessageDialogFragment.newInstance(message, 0).show(
                                supportFragmentManager,
                                "MessageDialogFragment"
                            )
                            // run is inline, so this return leaves navigate itself and skips
                            // startActivity below.
                            return
                        }
                    }
                    startActivity(intent)
                }
            }

            is Destination.HelpDestination -> {
                showFragment(StartupFragment(), false)
            }

            is Destination.ScheduleDestination -> {
                // Only this route and OtherLogin add to the back stack, so back returns to the
                // fragment being replaced.
                showFragment(ScheduleFragment(), true)
            }

            is Destination.OtherLogin -> {
                showFragment(MigrateTargetFragment(), true)
            }
        }
    }

    /**
     * commit is asynchronous, so the new fragment is not yet attached when this returns; without
     * the back stack, the replaced fragment is destroyed.
     */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        activityRef.get()?.run {
            // the same transition instance is used for entering and exiting
            val transition = Fade()
            fragment.enterTransition = transition
            fragment.exitTransition = transition
            supportFragmentManager.commit {
                replace(R.id.root_layout, fragment, null)
                if (addToBackStack) {
                    addToBackStack(null)
                }
            }
        }
    }
}
