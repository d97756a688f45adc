/*
 * Base ViewModel for AC schedule screens, holding an error event stream, a flag BehaviorSubject
 * that starts false and a CompositeDisposable, all ended together in onCleared. Its helpers map AC
 * key ids to values, label a Repeat's weekdays, and pick the earliest of up to three times after
 * isValidTime checks each one and toMinutes makes them comparable.
 */
package dialogs

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import subjects.EventSubject
import io.reactivex.subjects.BehaviorSubject
import java.util.regex.Pattern
import jp.co.norrinex.remotecontroller.model.Repeat
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode

abstract class AcScheduleViewModel : ViewModel() {

    @JvmField val errors: EventSubject<Throwable> = EventSubject()
    /**
     * A BehaviorSubject replays its latest value, so a new subscriber gets false before any
     * update.
     */
    @JvmField val enabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    @JvmField val disposables: CompositeDisposable = CompositeDisposable()

    // The same objects under the other names that subclasses and screens use.
    @JvmField val compositeDisposable: CompositeDisposable = disposables
    @JvmField val nestedErrors: EventSubject<Throwable> = errors
    val errorSubject: EventSubject<Throwable> get() = errors
    val showProgress: BehaviorSubject<Boolean> get() = enabled

    private val UNSET = "未設定"

    override fun onCleared() {
        // The subjects complete first so subscribers see a normal end, and only then are the
        // collected subscriptions disposed.
        errors.onComplete()
        enabled.onComplete()
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Only the four listed key ids map to their values; null or any other id gives 0.
     */
    internal fun keyIdToValue(id: String?): Int =
        when (id) {
            ACKeyCode.MODE_COOL.keyId -> ACKeyCode.MODE_COOL.value
            ACKeyCode.MODE_HEAT.keyId -> ACKeyCode.MODE_HEAT.value
            ACKeyCode.AC_ON.keyId -> ACKeyCode.AC_ON.value
            ACKeyCode.AC_OFF.keyId -> ACKeyCode.AC_OFF.value
            else -> 0
        }

    fun formatRepeat(repeat: Repeat) =
        buildString {
            if (repeat.mon) append("月")
            if (repeat.tue) append("火")
            if (repeat.wed) append("水")
            if (repeat.thu) append("木")
            if (repeat.fri) append("金")
            if (repeat.sat) append("土")
            if (repeat.sun) append("日")
        }.let {
            when (it) {
                "" -> "なし"
                "土日" -> "毎週土・日曜"
                "月火水木金" -> "毎週月曜〜金曜"
                "月火水木金土日" -> "毎日"
                else -> it
            }
        }

    // Returns the earliest of the set times, or null if none is set or a set time is malformed.
    fun resolveTimeRange(
        startTimeValue1: String?,
        startTimeValue2: String?,
        endTimeValue: String?,
    ): String? {
        // Null inputs and the UNSET placeholder are dropped here, so only real times are counted
        // and compared.
        val list = listOfNotNull(startTimeValue1, startTimeValue2, endTimeValue).filter { it != UNSET }

        if (list.isEmpty()) return null
        if (list.size == 1) {
            return if (isValidTime(list[0])) list[0] else null
        }

        if (list.any { it.isEmpty() || !isValidTime(it) }) return null

        // Times are compared as minutes, not as text: "9:05" is 545 and "10:30" is 630, so "9:05"
        // is returned even though it sorts after "10:30" as a string.
        return list.minBy { it.toMinutes() }
    }

    private fun String.toMinutes(): Int {
        val (hourPart, minutePart) = this.split(":")
        val hour = hourPart.trim().toInt()
        val minute = minutePart.trim().toInt()
        return hour * 60 + minute
    }

    /**
     * The length picks the pattern: 4 characters means H:mm with any single-digit hour, and 5
     * means HH:mm with the hour limited to 00-23, so "24:00" and "7:5" both fail.
     */
    fun isValidTime(time: String): Boolean {
        val timePattern =
            when (time.length) {
                4 -> {
                    // Format is a single-digit hour, one colon, and two-digit minute (H:mm)
                    "^([0-9]):[0-5][0-9]$"
                }
                5 -> {
                    // Format is a two-digit hour, one colon, and two-digit minute (HH:mm)
                    "^([0-1][0-9]|[2][0-3]):[0-5][0-9]$"
                }
                else -> {
                    return false
                }
            }

        val p = Pattern.compile(timePattern)

        val m = p.matcher(time)

        return m.find()
    }
}
