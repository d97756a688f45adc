/*
 * Models a JSON response holding a result code and optional result data, which has an action, a
 * layout type, a code number and steps.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.Json

data class InteractiveSearchInfo(
        @Json(name = "result_code")
        val resultCode: Int,
        @Json(name = "result_data")
        val resultData: InteractiveSearchResultData? = InteractiveSearchResultData(),
) {
    /**
     * Fields left unset default to null, except action, which defaults to END.
     */
    data class InteractiveSearchResultData(
            val action: String = END,
            val layoutType: String? = null,
            val codeNum: Int? = null,
            val steps: List<InteractiveSearchStep>? = null,
    ) {
        companion object {
            const val END: String = "end"
            const val LAYOUT_AC: String = "AC"
            const val LAYOUT_AV: String = "AV"
            const val RESULT: String = "result"
            const val CONTINUE: String = "continue"
        }
    }
}
