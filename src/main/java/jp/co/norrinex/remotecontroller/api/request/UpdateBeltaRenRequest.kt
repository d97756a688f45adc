/*
 * Sends BeltaRenInfo for a place. The property beltaRen serializes under the JSON key
 * good_sleep_info, and all four fields are @JvmField.
 */
package jp.co.norrinex.remotecontroller.api.request

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo
import com.squareup.moshi.Json

data class UpdateBeltaRenRequest(
    @Json(name = "unique_key") @JvmField val uniqueKey: String,
    @Json(name = "version") @JvmField val version:Int,
    @Json(name = "place_id") @JvmField val placeId:Int,
    @Json(name = "good_sleep_info") @JvmField val beltaRen:BeltaRenInfo
)
