package seldezo

import io.reactivex.functions.Function
import jp.co.norrinex.remotecontroller.model.Device

/**
 * Builds the device to send from the stored device and the edited AC info: the edited info with the
 * room size and its unit as entered on the screen.
 */
class SizeMapper(
    private val placeSize: Double,
    private val placeSizeUnit: String
) : Function<Pair<Device, Device.AcInfo>, Device> {
    override fun apply(pair: Pair<Device, Device.AcInfo>): Device {
        val (device, acInfo) = pair
        return device.copy(acInfo = acInfo.copy(placeSize = placeSize, placeSizeUnit = placeSizeUnit))
    }
}
