/*
 * Data holder whose codeNum is read from and written to the JSON key code_num.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.Json

data class Model(
        @Json(name = "code_num") val codeNum:String,
        val rank:String,
        val year:String?
) {
}
