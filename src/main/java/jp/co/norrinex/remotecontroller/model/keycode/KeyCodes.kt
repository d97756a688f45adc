/*
 * Response body holding a result code, a description and per-device key code maps, with accessors
 * that turn the map keys into known key code enums.
 */
package jp.co.norrinex.remotecontroller.model.keycode

import com.squareup.moshi.Json

data class KeyCodes(
    @Json(name = "result_code")
    val resultCode: Long,
    @Json(name = "result_des")
    val description: String,
    @Json(name = "result_data")
    val data: ResultData
) {
    /**
     * Keys are parsed as decimal ints, so "4" becomes MODE_COOL, while non-numeric or unknown keys
     * are dropped. A null KeyLabel7 yields an empty list, and map values are ignored.
     */
    val acKeyCodes: List<ACKeyCode>
        get() = data.ac.keyLabel7?.keys
            ?.map { it.toIntOrNull()?.let { ACKeyCode.fromValue(it) } }
            ?.filterNotNull() ?: listOf()

    val avKeyCodes: List<AVKeyCode>
        get() = data.av.keyLabel7?.keys
            ?.map { it.toIntOrNull()?.let { AVKeyCode.fromValue(it) } }
            ?.filterNotNull() ?: listOf()

    data class ResultData(
        @Json(name = "AC")
        val ac: KeyCodeMap,
        @Json(name = "AV")
        val av: KeyCodeMap
    ) {
        data class KeyCodeMap(
            @Json(name = "KeyLabel7")
            val keyLabel7: Map<String, String>?
        )
    }
}
