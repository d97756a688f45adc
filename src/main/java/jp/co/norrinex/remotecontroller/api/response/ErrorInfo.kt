/*
 * Moshi maps the JSON keys error_code, error_message and access_url onto these properties;
 * errorCode is also exposed as a plain Java field.
 */
package jp.co.norrinex.remotecontroller.api.response

import com.squareup.moshi.Json

data class ErrorInfo(
    @Json(name = "error_code") @JvmField val errorCode: Int,
    @Json(name = "error_message") val errorMessage: String,
    @Json(name = "access_url") val accessUrl: String
)
