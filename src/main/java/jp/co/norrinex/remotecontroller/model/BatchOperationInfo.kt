package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.Json

// 一括操作情報
data class BatchOperationInfo(
    // 一括操作クミ番号
    @Json(name = "index") val index: Int = 0,
    // 一括操作クミ有効フラグ
    @Json(name = "enable") val enable: Boolean = false,
    // 一括操作クミ名称
    @Json(name = "name") val name: String = "",
    // 一括操作クミ表示順序
    @Json(name = "sort_order") val sortOrder: Int = 1,
    // エアコン有効フラグ
    @Json(name = "ac_enable") val acEnable: Boolean? = null,
    // エアコンモード
    @Json(name = "ac_mode") val acMode: String? = null,
    // エアコン温度
    @Json(name = "ac_temp") val acTemp: String? = null,
    // テレビ有効フラグ
    @Json(name = "tv_enable") val tvEnable: Boolean? = null,
    // TV用キーID
    @Json(name = "tv_key_id") val tvKeyId: Int? = null,
    // TV用コードナンバー
    @Json(name = "tv_code_num_x") val tvCodeNumX: String? = null,
    // 照明有効フラグ
    @Json(name = "lighting_enable") val lightingEnable: Boolean? = null,
    // 照明用キーID
    @Json(name = "lighting_key_id") val lightingKeyId: Int? = null,
    // 照明用コードナンバー
    @Json(name = "lighting_code_num_x") val lightingCodeNumX: String? = null,
    // 一括操作くミ設定ステータス（プリセットフラグ）
    @Json(name = "is_preset") val isPreset: Boolean = false
)
