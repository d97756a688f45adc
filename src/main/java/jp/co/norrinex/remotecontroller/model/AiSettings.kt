/*
 * Models the air conditioner AI state as read from JSON through Moshi and carried between Android
 * components as a Parcelable.
 */
package jp.co.norrinex.remotecontroller.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AiSettings(
    @Json(name = "ac_ai_status") val aiStatus: AiStatus,
    @Json(name = "ac_ai_enable") val aiEnable: Boolean,
    @Json(name = "training_time") val trainingTime: Int,
) : Parcelable {

    // Display label derived from the status; not written to the parcel
    @IgnoredOnParcel
    val statusTypeName = when (aiStatus) {
        // This when is an expression, so any new AiStatus value must be mapped here before the
        // code compiles.
        AiStatus.NOT_TRAINING -> {
            "未学習"
        }
        AiStatus.IN_TRAINING,
        AiStatus.SUSPEND_TRAINING,
        AiStatus.WAIT_TRAINING -> {
            "学習中"
        }
        AiStatus.IN_CONTROLLED,
        AiStatus.NOT_CONTROLLED,
        AiStatus.WAIT_CONTROLLED -> {
            "学習済"
        }
        // UNKNOWN shows an empty label.
        AiStatus.UNKNOWN -> {
            ""
        }
    }
}
