/*
 * Moshi request body with the same unique_key and accessory_id fields as AccessoryStatusRequest.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class DeleteAccessoryStatusRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    @Json(name = "accessory_id") val accessoryId: String,
)
