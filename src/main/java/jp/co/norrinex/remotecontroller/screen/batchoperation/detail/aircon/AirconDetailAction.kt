package jp.co.norrinex.remotecontroller.screen.batchoperation.detail.aircon

/**
 * Requests from the batch operation's air conditioner screen (AirconDetailViewModel.actionSubject):
 * open the manual, or open the mode or temperature picker.
 */
enum class AirconDetailAction {
    AIRCON_MANUAL_URL,
    AIRCON_MODE,
    AIRCON_TEMPERATURE,
}

/** The name the screen uses for the same requests. */
typealias CallbackTarget = AirconDetailAction
