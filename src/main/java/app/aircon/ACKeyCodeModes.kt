package app.aircon

import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode

/** True for the cooling mode key. */
fun ACKeyCode.isCoolingMode() = this == ACKeyCode.MODE_COOL

/** True for the heating mode key. */
fun ACKeyCode.isHeatingMode() = this == ACKeyCode.MODE_HEAT
