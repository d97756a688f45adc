/*
 * Wraps BatchOperationInfo under batch_operation_info for a place. @JvmField makes uniqueKey,
 * version and placeId plain Java fields rather than getters.
 */
package jp.co.norrinex.remotecontroller.api.request

import jp.co.norrinex.remotecontroller.model.BatchOperationInfo
import com.squareup.moshi.Json

data class UpdateBatchOperationRequest(
    @Json(name = "unique_key") @JvmField val uniqueKey:String,
    @Json(name = "version") @JvmField val version:Int,
    @Json(name = "place_id") @JvmField val placeId:Int,
    @Json(name = "batch_operation_info") val batchOpertion:BatchOperationInfo
)
