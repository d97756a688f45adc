/*
 * Handles Firebase Cloud Messaging callbacks. For each message with a notification payload, it
 * posts a system notification that opens MainActivity. It also pops an overlay alert dialog with
 * the same title and body. The notification channel is created before the builder that refers to
 * it. The dialog is built on the main thread through a one-item Single whose subscription goes
 * into compositeDisposable, with errors sent to ErrorLogger. Token refreshes go to apiService,
 * which must be set by injection or in onCreate before onNewToken runs.
 */
package jp.co.norrinex.remotecontroller.service.messaging

import androidx.core.app.NotificationCompat
import app.remote.RemoConRepository
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.functions.Consumer
import javax.inject.Inject
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.launch.MainActivity
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.get

/**
 * Firebase FCMリスナーサービス
 */
class MessagingService : FirebaseMessagingService() {
    @set:Inject
    lateinit var apiService: RemoConRepository

    /**
     * Holds the dialog subscriptions made in onMessageReceived; the doOnError handler clears it.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCreate() {
        super.onCreate()
        // The system makes this service: the API comes from Koin, as MessagingServiceFactory sets it.
        if (!this::apiService.isInitialized) apiService = get()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Only messages carrying a notification payload produce a notification and dialog;
        // data-only messages are just logged below.
        message.notification
            ?.also { notification ->
                Timber.d(notification.toString())
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Channels exist only from Android O; creating one again with the same CHANNEL_ID
                // does not add a duplicate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        CHANNEL_ID, "ここリモ", NotificationManager.IMPORTANCE_HIGH
                    )
                    manager.createNotificationChannel(channel)
                }
                val builder = if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
                    NotificationCompat.Builder(this, CHANNEL_ID)
                } else {
                    @Suppress("DEPRECATION")
                    NotificationCompat.Builder(this)
                }
                val intent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    setClassName(packageName, MainActivity::class.java.name)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                }
                // Request code 0 with FLAG_CANCEL_CURRENT means each new notification cancels the
                // previous PendingIntent and replaces it; from S a mutability flag is required.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    } else {
                        PendingIntent.FLAG_CANCEL_CURRENT
                    }
                )
                builder.apply {
                    setSmallIcon(R.drawable.icon_sample)
                    setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                    setContentTitle(getString(R.string.app_name))
                    setContentText(notification.body)
                    setContentIntent(pendingIntent)
                    setAutoCancel(true)
                    setStyle(NotificationCompat.BigTextStyle().run {
                        bigText(notification.body)
                    })
                }
                NotificationManagerCompat.from(this)
                    .apply {
                        // The payload's hash code is the notification ID, so a payload with an
                        // equal hash replaces the earlier entry instead of adding one.
                        notify(notification.hashCode(), builder.build())
                    }
                notification.run {
                    // The emitted 1 is unused; the Single exists only to run the dialog code on
                    // the main thread.
                    Single.just(1).observeOn(AndroidSchedulers.mainThread()).doOnError(
                            Consumer<Throwable> {
                                compositeDisposable.clear()
                            }
                        ).subscribeBy(
                        ErrorLogger
                    ) {
                        // The service has no activity window, so the dialog is given an overlay
                        // window type to appear over other apps.
                        AlertDialog.Builder(this@MessagingService)
                            .setTitle(title)
                            .setMessage(body)
                            .setPositiveButton(getString(R.string.ok)) { _, _ -> }
                            .create()
                            .apply {
                                window?.apply {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                                    } else {
                                        @Suppress("DEPRECATION")
                                        setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
                                    }
                                }
                                // Showing an overlay window can fail, for example without overlay
                                // permission; the failure is logged as a warning and the
                                // notification is still posted.
                                try {
                                    show()
                                    // The message view exists only after show(); unit 2 is scaled
                                    // pixels, so the text becomes 14sp.
                                    findViewById<TextView>(android.R.id.message)?.setTextSize(2, 14f)
                                } catch (t: Throwable) {
                                    Timber.w(t.localizedMessage)
                                }
                            }
                    }
                        .let {
                            compositeDisposable.add(it)
                        }
                }
            }
        message.data?.also { data ->
            Timber.d(data.toString())
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")
        // The registration result is not kept; only failures are logged.
        apiService.registerDeviceToken(token).subscribeBy(onError = ErrorLogger)
    }

    companion object {
        private const val CHANNEL_ID = "cocoremo"
    }
}
