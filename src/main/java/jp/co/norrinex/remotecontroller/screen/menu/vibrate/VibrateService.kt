package jp.co.norrinex.remotecontroller.screen.menu.vibrate

import android.content.Context
import android.content.Intent
import android.os.Build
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

        fun enqueueVibrate(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, VibrateService::class.java, ID, intent)
        }
    }
}
