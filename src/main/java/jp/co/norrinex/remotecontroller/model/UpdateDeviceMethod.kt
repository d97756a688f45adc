/*
 * Gives each update method a fixed integer id, from 1 to 3.
 */
package jp.co.norrinex.remotecontroller.model

enum class UpdateDeviceMethod(val id: Int) {
    LIST(1),
    SMART_SEARCH(2),
    AIRCON_DETAIL(3)
}
