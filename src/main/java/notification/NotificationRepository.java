package notification;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.remote.GenericRequestBuilder;
import app.remote.NoticesCall;
import app.remote.RemoConRepository;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import jp.co.norrinex.remotecontroller.model.Notice;

/**
 * The notices of the API (api/v2/notices) and which of them are still unread. The last fetched
 * notices are replayed to every new subscriber; the IDs of the notices that have been opened are
 * kept in the default shared preferences, so the unread count (the badge on the menu icon and on
 * the menu's notices row) survives a restart. One instance for the app.
 */
public final class NotificationRepository {
    private static final String KEY_READ_IDS = "read_notice_ids";

    public final RemoConRepository repository;
    private final SharedPreferences preferences;
    private final BehaviorProcessor<Set<String>> readIds;

    /** The notices of the last fetch, newest first as the API sends them (empty before the first). */
    public final BehaviorProcessor<List<Notice>> notices = BehaviorProcessor.createDefault(Collections.<Notice>emptyList());

    /** How many of the fetched notices have not been opened yet. */
    public final Flowable<Integer> unreadCount;

    /** The same count, as the menu (SettingsViewModel) reads it. */
    public final Flowable<Integer> badgeCounts;

    public NotificationRepository(Context context, RemoConRepository repository) {
        this.repository = repository;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.readIds = BehaviorProcessor.createDefault(
                (Set<String>) new HashSet<>(preferences.getStringSet(KEY_READ_IDS, Collections.<String>emptySet())));
        this.unreadCount = Flowable.combineLatest(notices, readIds, (list, read) -> {
            int count = 0;
            for (Notice notice : list) {
                if (!read.contains(notice.getId())) count++;
            }
            return count;
        }).distinctUntilChanged();
        this.badgeCounts = unreadCount;
    }

    /** Fetches the notices and hands them to the subscribers of notices and unreadCount. */
    public final Completable fetchNotifications() {
        return repository.authManager.credentials()
                .map(new GenericRequestBuilder<>(repository))
                .flatMap(new NoticesCall<>(repository))
                .doOnSuccess(it -> notices.onNext((List<Notice>) it))
                .ignoreElement();
    }

    /** The same fetch, as the menu (SettingsViewModel) asks for it. */
    public final Completable refresh() {
        return fetchNotifications();
    }

    /** True when the notice has been opened. */
    public final boolean isRead(Notice notice) {
        return readIds.getValue().contains(notice.getId());
    }

    /** Marks the notice as opened. */
    public final void markAsRead(Notice notice) {
        Set<String> read = new HashSet<>(readIds.getValue());
        if (read.add(notice.getId())) {
            preferences.edit().putStringSet(KEY_READ_IDS, read).apply();
            readIds.onNext(read);
        }
    }
}
