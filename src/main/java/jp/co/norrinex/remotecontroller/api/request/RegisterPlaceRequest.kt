/*
 * Sends a version number and a nested place_info object beside the unique key; version has no
 * @Json.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class RegisterPlaceRequest(
    @Json(name = "unique_key")
    val uniqueKey: String,
    val version: Int,
    @Json(name = "place_info")
    val placeInfo: PlaceInfo
) {
    /**
     * Written as the nested object, holding place_name and accessory_id strings.
     */
    data class PlaceInfo(
        @Json(name = "place_name")
        val placeName: String,
        @Json(name = "accessory_id")
        val accessoryId: String
    )
}
