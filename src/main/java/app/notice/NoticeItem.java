/*
 * Reads a Notice's title, body, image URI, icons and timestamp once in the constructor and keeps
 * them as final fields. A null notice fails the not-null check before any getter runs.
 */
package app.notice;

import android.net.Uri;

import dialogs.AcScheduleViewModel;

import java.util.Date;
import java.util.List;

import jp.co.norrinex.remotecontroller.model.Notice;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeItem extends AcScheduleViewModel {
    public final String body;
    public final Uri imageUrl;
    public final List<Notice.Icon> icons;
    public final Date timestamp;
    public final String title;

    public NoticeItem(Notice notice) {
        Intrinsics.checkNotNullParameter(notice, "notice");
        title = notice.getTitle();
        body = notice.getBody();
        imageUrl = notice.getImageURL();
        icons = notice.getIcons();
        timestamp = notice.getTimestamp();
    }
}
