/*
 * Immutable hour-plus-diff value that shifts its hour through Calendar, formats and parses "H:MM"
 * text, and travels between Android components as a Parcelable. Hour shifts return new instances
 * and keep diff unchanged. writeToParcel and Creator must handle the two ints in the same order.
 */
package jp.co.norrinex.remotecontroller.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class WakeUpTime(
    val hourOfDay: Int,
    val diff: Int
) : Parcelable {

    /**
     * Sets a calendar to hourOfDay and subtracts the hours, so the result wraps past midnight:
     * hourOfDay 1 minus 3 gives 22.
     */
    fun minusHours(hour: Int): WakeUpTime {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.add(Calendar.HOUR, -hour)
        return WakeUpTime(
            hourOfDay = calendar[Calendar.HOUR_OF_DAY],
            diff = diff
        )
    }

    fun plusHours(hour: Int): WakeUpTime {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.add(Calendar.HOUR, hour)
        return WakeUpTime(
            hourOfDay = calendar[Calendar.HOUR_OF_DAY],
            diff = diff
        )
    }

    override fun toString(): String {
        // diff is padded to two digits, so hourOfDay 7 and diff 5 print "7:05", which
        // fromTimeString reads back.
        return String.format("%d:%02d", hourOfDay, diff)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must match the read order in createFromParcel: hourOfDay first, then diff.
        parcel.writeInt(hourOfDay)
        parcel.writeInt(diff)
    }

    class Creator : Parcelable.Creator<WakeUpTime> {
        override fun createFromParcel(`in`: Parcel): WakeUpTime {
            return WakeUpTime(
                `in`.readInt(),
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<WakeUpTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WakeUpTime> =
            Creator()

        fun fromTimeString(time: String) : WakeUpTime {
            val splittedTime = time.split(":")
            // split always yields at least one part, so only a missing diff falls back to "0": "7"
            // gives 7:00. Parts after the second are ignored, and a non-numeric part throws
            // NumberFormatException.
            val hourOfDay = Integer.parseInt(if (splittedTime.lastIndex >= 0) splittedTime[0] else "0")
            val diff = Integer.parseInt(if (splittedTime.lastIndex >= 1) splittedTime[1] else "0")
            return WakeUpTime(hourOfDay, diff)
        }
    }
}
