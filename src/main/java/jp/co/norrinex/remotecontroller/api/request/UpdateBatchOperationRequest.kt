package jp.co.norrinex.remotecontroller.api.request

import jp.co.norrinex.remotecontroller.model.BatchOperationInfo
import t5.k_2

/**
 * Unlike most sibling requests, version here carries an explicit k_2 name.
 */
data class UpdateBatchOperationRequest(
    @k_2(name = "unique_key") val uniqueKey:String,
    @k_2(name = "version") val version:Int,
    @k_2(name = "place_id") val placeId:Int,
    @k_2(name = "batch_operation_info") val batchOpertion:BatchOperationInfo
)
