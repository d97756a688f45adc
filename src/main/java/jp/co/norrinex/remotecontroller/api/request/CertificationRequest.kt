/*
 * Moshi request body carrying unique_key, accessory_id and master_key, all three as strings.
 */
package jp.co.norrinex.remotecontroller.api.request

import com.squareup.moshi.Json

data class CertificationRequest(
    @Json(name = "unique_key") val uniqueKey: String,
    @Json(name = "accessory_id") val accessoryId: String,
    @Json(name = "master_key") val masterKey: String
)
