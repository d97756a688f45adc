package schedule

import jp.co.norrinex.remotecontroller.model.Device
import jp.co.norrinex.remotecontroller.model.ScheduleInfo

/**
 * What the schedule screens share while a schedule is chosen and edited: the devices of the
 * place, the schedule being edited (null for a new one) and the screen that the editor goes
 * back to. Java code reads and writes the fields directly.
 */
object ScheduleRepository {
    /** The devices of the selected place; the editor offers only the ones with a model. */
    @JvmField
    var currentDevice: Device? = null

    /** The schedules of the selected place, cleared when the place changes. */
    @JvmField
    var schedules: List<ScheduleInfo>? = null

    /** The schedule being edited, with the changes made so far; null for a new schedule. */
    @JvmField
    var scheduleInfo: ScheduleInfo? = null

    /** The position of the chosen schedule in the edit list. */
    @JvmField
    var index: Int? = null

    /**
     * Where the editor goes back to, and after saving: Root (the schedule list outside
     * ScheduleActivity, which closes) or ScheduleEditDestination (the edit list).
     */
    @JvmField
    var backDestination: DetailNavigator.Destination = DetailNavigator.Destination.Root
}
