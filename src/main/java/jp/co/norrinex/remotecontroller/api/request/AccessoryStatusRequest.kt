/*
 * Moshi request body sending unique_key and accessory_id as snake_case JSON fields.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class AccessoryStatusRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    @Json(name = "accessory_id") val accessoryId: String,
)
