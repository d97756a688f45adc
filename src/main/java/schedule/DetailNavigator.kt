package schedule

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.lighting.ScheduleLightingFragment
import app.schedule2.ScheduleDetailFragment
import app.schedule3.ScheduleDetailAirconFragment
import app.scheduleedit.ScheduleEditFragment
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.schedule.ScheduleActivity
import schedule.detail.ScheduleDetailTelevisionFragment
import java.lang.ref.WeakReference

/**
 * Shows the schedule screens inside ScheduleActivity. The activity is held weakly, so the
 * navigator does not keep it alive; once it is collected, every navigation does nothing.
 */
class DetailNavigator(activity: Activity) {
    private val activityRef: WeakReference<FragmentActivity>

    init {
        require(activity is ScheduleActivity) { "need activity class must to be ScheduleActivity" }
        activityRef = WeakReference(activity as FragmentActivity)
    }

    /** Each call builds a fresh fragment in schedule_area, or closes the activity for Root. */
    fun navigate(destination: Destination) {
        val activity = activityRef.get() ?: return
        val fragment: Fragment = when (destination) {
            Destination.Root -> {
                activity.finish()
                return
            }
            Destination.Saved -> {
                navigate(ScheduleRepository.backDestination)
                return
            }
            Destination.ScheduleEditDestination -> ScheduleEditFragment()
            Destination.ScheduleSavedEvent -> ScheduleDetailFragment()
            Destination.AcSetting -> ScheduleDetailAirconFragment()
            Destination.TvSetting -> ScheduleDetailTelevisionFragment()
            Destination.LightingSetting -> ScheduleLightingFragment()
        }
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.schedule_area, fragment)
            .commit()
    }

    sealed class Destination {
        /** The schedule list of the home screen: ScheduleActivity closes. */
        object Root : Destination()

        /** The list of schedules to edit or delete. */
        object ScheduleEditDestination : Destination()

        /** The schedule editor (ScheduleActivity opens it when its "destination" extra names this class). */
        object ScheduleSavedEvent : Destination()

        /** The AC, TV and lighting settings of the schedule being edited. */
        object AcSetting : Destination()
        object TvSetting : Destination()
        object LightingSetting : Destination()

        /** The schedule was saved: back to ScheduleRepository.backDestination. */
        object Saved : Destination()
    }
}
