package jp.co.norrinex.remotecontroller.api.request

import t5.k_2

/**
 * version has no k_2 name, unlike uniqueKey and placeInfo.
 */
data class RegisterPlaceRequest(
    @k_2(name = "unique_key")
    val uniqueKey: String,
    val version: Int,
    @k_2(name = "place_info")
    val placeInfo: PlaceInfo
) {
    /**
     * Nested under placeInfo; both fields are required non-null strings.
     */
    data class PlaceInfo(
        @k_2(name = "place_name")
        val placeName: String,
        @k_2(name = "accessory_id")
        val accessoryId: String
    )
}
