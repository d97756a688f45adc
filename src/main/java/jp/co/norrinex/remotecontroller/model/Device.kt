/*
 * Models a Moshi-mapped device settings payload: a Device holds one air conditioner, one
 * television and one lighting record, each read from snake_case JSON keys through @Json. All three
 * records implement the sealed DeviceInfo, so callers can treat them alike or switch over them
 * exhaustively, and each sets its own deviceId in its class body.
 */
package jp.co.norrinex.remotecontroller.model

import com.squareup.moshi.Json

data class Device(
    @Json(name = "ac_info")
    val acInfo: AcInfo,
    @Json(name = "tv_info")
    val tvInfo: TvInfo,
    @Json(name = "lighting_info")
    val lightingInfo: LightingInfo,
) {
    sealed interface DeviceInfo {
        val deviceId: DeviceID
        val brandId: Int
        val brandName: String?
        val codeNum: String?
        val supportedKey: String?
    }

    data class AcInfo(
        @Json(name = "brand_id")
        override val brandId: Int,
        @Json(name = "brand_name")
        override val brandName: String?,
        @Json(name = "code_num")
        override val codeNum: String?,
        @Json(name = "supported_key")
        override val supportedKey: String?,
        @Json(name = "area_code")
        val areaCode: String = "008",
        @Json(name = "home_age")
        val homeAge: String = "",
        @Json(name = "place_size")
        val placeSize: Double = 0.0,
        @Json(name = "place_size_unit")
        val placeSizeUnit: String = "",
        @Json(name = "capacity_cool")
        val capacityCool: String = "",
        @Json(name = "capacity_heat")
        val capacityHeat: String = "",
        @Json(name = "manufacture_year")
        val manufactureYear: String = "",
    ) : DeviceInfo {
        /**
         * deviceId is declared in the body, not the primary constructor, so it is not a
         * constructor parameter, and the data class's equals, hashCode and toString ignore it.
         */
        override val deviceId: DeviceID = DeviceID.AIRCON
    }

    data class TvInfo(
        @Json(name = "brand_id")
        override val brandId: Int,
        @Json(name = "brand_name")
        override val brandName: String?,
        @Json(name = "code_num")
        override val codeNum: String?,
        @Json(name = "supported_key")
        override val supportedKey: String?
    ) : DeviceInfo {
        override val deviceId: DeviceID = DeviceID.TELEVISION
    }

    data class LightingInfo(
        @Json(name = "brand_id")
        override val brandId: Int,
        @Json(name = "brand_name")
        override val brandName: String?,
        @Json(name = "available_channel")
        val availableChannel: AvailableChannel,
        @Json(name = "code_num")
        override val codeNum: String?,
        @Json(name = "supported_key")
        override val supportedKey: String?
    ) : DeviceInfo {
        override val deviceId: DeviceID = DeviceID.LIGHTING
    }

    data class AvailableChannel(
        @Json(name = "ch1")
        val ch1: Boolean = false,
        @Json(name = "ch2")
        val ch2: Boolean = false,
        @Json(name = "ch3")
        val ch3: Boolean = false,
        @Json(name = "ch4")
        val ch4: Boolean = false
    )

    /**
     * An empty companion lets other code declare extension functions on Device.Companion.
     */
    companion object
}
