/*
 * Defines the typed bodies that Moshi builds from the API's JSON replies, one nested data class
 * per reply shape. Every variant carries a result flag and an optional error object under the key
 * error_info, and passes both up to the sealed base. Callers can therefore check success on any
 * reply without knowing its concrete type. Keys named in @Json map from snake_case, while
 * properties without it are read under their own Kotlin name.
 */
package jp.co.norrinex.remotecontroller.api.response

import jp.co.norrinex.remotecontroller.model.AiStatus
import jp.co.norrinex.remotecontroller.model.Brand
import jp.co.norrinex.remotecontroller.model.InteractiveSearchInfo
import jp.co.norrinex.remotecontroller.model.Model
import jp.co.norrinex.remotecontroller.model.Notice
import jp.co.norrinex.remotecontroller.model.Place
import jp.co.norrinex.remotecontroller.model.TerminalInfo
import com.squareup.moshi.Json

/**
 * Because the class is sealed, every subtype is declared in this file, so a when over a
 * RemoConResponse can be exhaustive. Each subclass overrides the open properties, so reads return
 * the subclass values, which are the same ones handed to this constructor.
 */
sealed class RemoConResponse(
    open val result: Boolean,
    open val errorInfo: ErrorInfo?
) {

    data class AccessoryStatusResponse(
        @Json(name = "is_used") @JvmField val isUsed: Boolean,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    /**
     * Both AI fields and trainingTime are nullable, so a reply that omits them still yields an
     * instance with nulls in those slots.
     */
    data class AiSettingsResponse(
        @Json(name = "ac_ai_status") val acAiStatus: AiStatus?,
        @Json(name = "ac_ai_enable") val acAiEnable: Boolean?,
        @Json(name = "training_time") @JvmField val trainingTime: Int?,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class AirConditionResponse(
        @JvmField val temperature: String,
        @JvmField val humidity: String,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class CertificationResponse(
        val cartificate: String?,
        @Json(name = "private_key") @JvmField val privateKey: String?,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class CheckUpdateResponse(
        @Json(name = "must_update") @JvmField val mustUpdate: Boolean,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class BrandsResponse(
        @JvmField val brands: List<Brand>?,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    /**
     * Carries only the common pair; two instances built as GenericResponse(true, null) compare
     * equal because data-class equality covers just those two constructor properties.
     */
    data class GenericResponse(
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class GetUniqueKeyResponse(
        @Json(name = "unique_key") @JvmField val uniqueKey: String?,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class LoginResponse(
        @Json(name = "katene_link_id") @JvmField val kateneLinkId: String?,
        @Json(name = "member_id") @JvmField val memberId: String?,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class InteractiveSearchResponse(
        @JvmField val data: InteractiveSearchInfo?,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    /**
     * The model list is read from the JSON key codes, because the property name itself is the key.
     */
    data class ModelsResponse(
        @JvmField val codes: List<Model>?,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class MigrateTcidResponse(
        @Json(name = "count") @JvmField val count: Int,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class MigrateTicdCheckResponse(
        @Json(name = "is_migrated") @JvmField val isMigrated: Boolean,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class NotificationResponse(
        val notices: List<Notice>?,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    /**
     * All three rates are non-null strings, and any numeric form they hold is left for callers to
     * parse.
     */
    data class PredictionResponse(
        @Json(name = "electric_rate_normal") @JvmField val electricRateNormal: String,
        @Json(name = "electric_rate_always_on") @JvmField val electricRateAlwaysOn: String,
        @Json(name = "electric_rate") @JvmField val electricRate: String,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class PrepareInteractiveSearchResponse(
        @Json(name = "conversation_id") @JvmField val conversationId: String?,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    /**
     * Same fields as GenericResponse but a distinct type, so a when branch can tell this reply
     * apart and the two never compare equal.
     */
    data class RegisterTokenResponse(
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    data class SettingsResponse(
        val version: Int?,
        @Json(name = "terminal_info") val terminalInfo: TerminalInfo?,
        val places: List<Place>?,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    /**
     * Every payload field is nullable, so replies that omit any of them still parse with nulls;
     * the st_ values are kept as raw strings.
     */
    data class RemoconSettingResponse(
        @Json(name = "is_exists") @JvmField val isExists: Boolean?,
        @Json(name = "device_id") @JvmField val deviceId: Int?,
        @Json(name = "key_id") @JvmField val keyId: Int?,
        @Json(name = "st_power") @JvmField val stPower: String?,
        @Json(name = "st_mode") @JvmField val stMode: String?,
        @Json(name = "st_temp") @JvmField val stTemp: String?,
        @Json(name = "st_fan") @JvmField val stFan: String?,
        @Json(name = "st_swing") @JvmField val stSwing: String?,
        @Json(name = "code_num_x") @JvmField val codeNumX: String?,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)

    /**
     * Same JSON shape as AccessoryStatusResponse, only is_used beside the common fields, yet a
     * separate type that never equals it.
     */
    data class TcidStatusResponse(
        @Json(name = "is_used") @JvmField val isUsed: Boolean,
        override val result: Boolean,
        @Json(name = "error_info") override val errorInfo: ErrorInfo?
    ) : RemoConResponse(result, errorInfo)
}
