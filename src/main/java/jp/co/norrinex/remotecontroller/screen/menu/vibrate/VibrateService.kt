package jp.co.norrinex.remotecontroller.screen.menu.vibrate

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.app.JobIntentService

class VibrateService : JobIntentService() {

    lateinit var vibrator: Vibrator

    override fun onCreate() {
        super.onCreate()
        // VibratorManager exists only from API 31; older releases get the Vibrator directly from
        // VIBRATOR_SERVICE.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) with(getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager) {
            defaultVibrator
        } else {
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /** Each enqueued intent is one key press: one short buzz. */
    override fun onHandleWork(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(VIBRATE_MILLIS)
        }
        // vibrate() returns at once; keep the work running until the buzz has played.
        Thread.sleep(VIBRATE_MILLIS)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any ongoing vibration so it does not outlast the service.
        vibrator.cancel()
    }

    companion object {
        /**
         * JobIntentService needs the same job ID for all work enqueued to this service class.
         */
        private const val ID = 1001

        /** Length of the buzz of one key press. */
        private const val VIBRATE_MILLIS = 50L

        @JvmStatic
        fun enqueueVibrate(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, VibrateService::class.java, ID, intent)
        }
    }
}
