/*
 * Wraps an accessory firmware-version check in an RxJava Single. On subscribe it first connects to
 * the accessory, and only after that succeeds does it open a TCP link. A separate result callback
 * reads the reported command id and result code from a Bundle and turns them into a
 * McuFirmwareInfo success or a version-check error. Cancelling the Single drops the TCP link.
 */
package app.firmware

import accessory.link.Accessory
import accessory.link.BoolCallback
import accessory.link.ConnectionType
import accessory.link.ResponseCallback
import accessory.link.ResultCallback
import android.os.Bundle
import timber.log.Timber
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Each subscription runs the whole connect sequence again on the one shared connection.
 */
class McuUpdateChecker<T>(val config: ContextHolder, val connection: Accessory) :
    SingleOnSubscribe<FirmwareInfo.McuFirmwareInfo> {

    override fun subscribe(emitter: SingleEmitter<FirmwareInfo.McuFirmwareInfo>) {
        connection.connect(object : BoolCallback {
            override fun onResult(res: Boolean) {
                if (res) {
                    // A failed TCP open is reported as READ_MCU_VERSION_FAILED. A successful open
                    // emits nothing here, so the result has to come through the ResultCallback.
                    connection.connectTo("4534090486", ConnectionType.tcp, object : ResponseCallback<Accessory> {
                        override fun onResponse(res: Boolean, connection: Accessory?, message: String) {
                            Timber.d("checkMCUUpdate $message")
                            if (!res) {
                                emitter.onError(RemoConError.RemoConVersionCheckError(RemoConError.ErrorReason.READ_MCU_VERSION_FAILED))
                            }
                        }
                    })
                } else {
                    emitter.onError(RemoConError.RemoConVersionCheckError(RemoConError.ErrorReason.CONNECT_FAILED))
                }
            }
        }, object : ResultCallback<Accessory> {
            // This callback can fire more than once. RxJava's emitter delivers only the first
            // terminal event and ignores any later success.
            override fun onResult(accessory: Accessory?, extra: Bundle) {
                val resultCode = extra.getInt("resultCode")
                val cmdId = extra.getString("RTLCmdId")
                when (cmdId) {
                    "4F" -> {
                        // When the command id is "4F" and the result code is -104, the check
                        // succeeds with OTA marked available and no version. Any other code emits
                        // nothing, and the Single keeps waiting.
                        when (resultCode) {
                            -104 -> emitter.onSuccess(FirmwareInfo.McuFirmwareInfo(true, null, true))
                            else -> {}
                        }
                    }
                    "09" -> {
                        if (resultCode == 0) {
                            val mcuVersion = extra.getString("mcuVersion")
                            // A missing or empty version string counts as an invalid payload. It
                            // is never passed on as a result.
                            if (!mcuVersion.isNullOrEmpty()) {
                                // Whether OTA is offered depends on both the reported version and
                                // the connection's product code.
                                val isOTAAvailable = config.isOTAAvailable(mcuVersion, connection.productCode)
                                emitter.onSuccess(FirmwareInfo.McuFirmwareInfo(isOTAAvailable, mcuVersion, false))
                            } else {
                                emitter.onError(RemoConError.RemoConVersionCheckError(RemoConError.ErrorReason.INVALID_PAYLOAD))
                            }
                        } else {
                            emitter.onError(RemoConError.RemoConVersionCheckError(RemoConError.ErrorReason.UNEXPECTED_RESULT_CODE))
                        }
                    }
                    else -> emitter.onError(RemoConError.RemoConVersionCheckError(RemoConError.ErrorReason.UNEXPECTED_COMMAND_ID))
                }
            }
        })
        // Drop the TCP link once the emitter is cancelled
        emitter.setCancellable(connection::disconnectTCP)
    }
}
