package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * A notification builder whose small icon ({@code notification.icon}) and tap intent
 * ({@link #contentIntent}) are plain fields, applied when the notification is built.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    /** Holds the small icon ({@code notification.icon}) that build() applies. */
    public final Notification notification = new Notification();
    /** The intent sent when the notification is tapped; applied by build(). */
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setContentIntent(contentIntent);
        return super.build();
    }
}
