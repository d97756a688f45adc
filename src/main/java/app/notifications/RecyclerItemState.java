package app.notifications;

import androidx.lifecycle.ViewModel;

import java.util.List;

import io.reactivex.Flowable;
import jp.co.norrinex.remotecontroller.model.Notice;
import notification.NotificationRepository;

/**
 * The state of the notices list (layout with one RecyclerView): the notices last fetched and the
 * number not yet read.
 */
public class RecyclerItemState extends ViewModel {
    public final NotificationRepository repository;

    public RecyclerItemState(NotificationRepository repository) {
        this.repository = repository;
    }

    public final Flowable<List<Notice>> getNotices() {
        return repository.notices;
    }

    public final Flowable<Integer> getUnreadCount() {
        return repository.unreadCount;
    }
}
