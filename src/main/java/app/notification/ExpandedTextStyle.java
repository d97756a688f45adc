package app.notification;

import androidx.core.app.NotificationCompat;

/** The expanded (big text) style of a notification. */
public class ExpandedTextStyle extends NotificationCompat.BigTextStyle {
}
