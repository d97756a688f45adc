package jp.co.norrinex.remotecontroller.screen.batchoperation.detail.aircon

/**
 * The picker requests of the air conditioner screen under the names its binding uses.
 */
object AirconAction {
    /** Open the mode picker. */
    @JvmField val Mode = AirconDetailAction.AIRCON_MODE

    /** Open the temperature picker. */
    @JvmField val Temperature = AirconDetailAction.AIRCON_TEMPERATURE
}
