/*
 * A Parcelable notice record in which Moshi maps the image_url key to imageURL, and Icon pairs
 * each icon kind with an integer apiValue.
 */
package jp.co.norrinex.remotecontroller.model

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class Notice(
    /** 通知ID。 */
    val id: String,
    /** 通知のタイトル。 */
    val title: String?,
    /** 通知に付与するアイコンのリスト。 */
    val icons: List<Icon>?,
    /** 通知発行日時。 */
    val timestamp: Date?,
    /** 通知の内容。 */
    val body: String?,
    /** 画像のURL。 */
    @Json(name = "image_url") val imageURL: Uri?
): Parcelable {
    enum class Icon(val apiValue: Int) {
        CAMPAIGN(4), NOTICE(5),
        UNKNOWN(0)
    }
}
