package jp.co.norrinex.remotecontroller.api.response

import jp.co.norrinex.remotecontroller.model.AiStatus
import jp.co.norrinex.remotecontroller.model.Brand
import jp.co.norrinex.remotecontroller.model.InteractiveSearchInfo
import jp.co.norrinex.remotecontroller.model.Model
import jp.co.norrinex.remotecontroller.model.Notice
import jp.co.norrinex.remotecontroller.model.Place
import jp.co.norrinex.remotecontroller.model.TerminalInfo
import t5.k_2

/**
 * Sealed, so a `when` used as an expression over a RemoConResponse must list every subclass below;
 * adding a subclass breaks such `when`s until they handle it. Every subclass carries result and
 * errorInfo, so callers can check success without knowing the concrete type.
 */
sealed class RemoConResponse(
    open val result: Boolean,
    open val errorInfo: ErrorInfo?
) {

    /**
     * Each subclass redeclares result and errorInfo as overrides and forwards the same values to
     * the base constructor, so reading them through the base type or the subclass gives one value.
     * Because they sit in the primary constructor, the data class equals, hashCode, copy and
     * toString include them.
     */
    data class AccessoryStatusResponse(
        @k_2(name = "is_used") val isUsed: Boolean,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class AiSettingsResponse(
        @k_2(name = "ac_ai_status") val acAiStatus: AiStatus?,
        @k_2(name = "ac_ai_enable") val acAiEnable: Boolean?,
        @k_2(name = "training_time") val trainingTime: Int?,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class AirConditionResponse(
        val temperature: String,
        val humidity: String,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class CertificationResponse(
        val cartificate: String?,
        @k_2(name = "private_key") val privateKey: String?,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class CheckUpdateResponse(
        @k_2(name = "must_update") val mustUpdate: Boolean,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class BrandsResponse(
        val brands: List<Brand>?,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    /**
     * Same fields as RegisterTokenResponse, yet data class equality also compares the class, so a
     * GenericResponse never equals a RegisterTokenResponse even when result and errorInfo match.
     */
    data class GenericResponse(
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class GetUniqueKeyResponse(
        @k_2(name = "unique_key") val uniqueKey: String?,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class LoginResponse(
        @k_2(name = "katene_link_id") val kateneLinkId: String?,
        @k_2(name = "member_id") val memberId: String?,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class InteractiveSearchResponse(
        val data: InteractiveSearchInfo?,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class ModelsResponse(
        val codes: List<Model>?,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class MigrateTcidResponse(
        @k_2(name = "count") val count: Int,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class MigrateTicdCheckResponse(
        @k_2(name = "is_migrated") val isMigrated: Boolean,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class NotificationResponse(
        val notices: List<Notice>?,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    /**
     * The three rates are kept as non-null strings, so any arithmetic on them needs an explicit
     * parse at the call site.
     */
    data class PredictionResponse(
        @k_2(name = "electric_rate_normal") val electricRateNormal: String,
        @k_2(name = "electric_rate_always_on") val electricRateAlwaysOn: String,
        @k_2(name = "electric_rate") val electricRate: String,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class PrepareInteractiveSearchResponse(
        @k_2(name = "conversation_id") val conversationId: String?,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class RegisterTokenResponse(
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    /**
     * Every payload field here is nullable, so callers must handle a successful result that still
     * has no version, terminalInfo or places.
     */
    data class SettingsResponse(
        val version: Int?,
        @k_2(name = "terminal_info") val terminalInfo: TerminalInfo?,
        val places: List<Place>?,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class RemoconSettingResponse(
        @k_2(name = "is_exists") val isExists: Boolean?,
        @k_2(name = "device_id") val deviceId: Int?,
        @k_2(name = "key_id") val keyId: Int?,
        @k_2(name = "st_power") val stPower: String?,
        @k_2(name = "st_mode") val stMode: String?,
        @k_2(name = "st_temp") val stTemp: String?,
        @k_2(name = "st_fan") val stFan: String?,
        @k_2(name = "st_swing") val stSwing: String?,
        @k_2(name = "code_num_x") val codeNumX: String?,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class TcidStatusResponse(
        @k_2(name = "is_used") val isUsed: Boolean,
        override val result: Boolean,
        @k_2(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)
}
