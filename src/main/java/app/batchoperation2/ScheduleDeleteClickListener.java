/*
 * Handles a schedule row's delete button by asking the item's scene repository to delete the
 * schedule scene, then reporting the outcome through the item's subjects. Progress is shown before
 * the request and hidden once it completes or fails. On failure the error goes to errorSubject; on
 * success this listener's position is emitted on deleteSubject.
 */
package app.batchoperation2;

import android.view.View;

import jp.co.norrinex.remotecontroller.model.SceneType;
import timber.log.Timber;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;

public final class ScheduleDeleteClickListener implements View.OnClickListener {
    public final ScheduleEditItem item;

    public final int position;

    @Override
    public final void onClick(View it) {
        this.item.showProgress.onNext(Boolean.TRUE);
        // Pads the position to three digits, so 7 logs as 007.
        Timber.d(String.format("delete button onClick(%03d)", position));
        ScheduleEditItem scheduleEditItem = item;
        // The scene id and position sent to deleteScene come from the item's fields. The doOnEvent
        // consumer runs on both completion and error, so progress is turned off in either case.
        CompletableDoOnEvent request = new CompletableDoOnEvent(scheduleEditItem.sceneService.deleteScene(scheduleEditItem.sceneId, scheduleEditItem.position, SceneType.Schedule.INSTANCE), new Consumer() {
            @Override
            public void accept(Object error) {
                item.showProgress.onNext(Boolean.FALSE);
            }
        });
        Disposable disposable = SubscribersKt.subscribeBy(request, error -> {
            item.errorSubject.onNext((Throwable) error);
            return Unit.INSTANCE;
        }, () -> {
            item.deleteSubject.onNext(position);
            return Unit.INSTANCE;
        });
        // The subscription joins the item's composite, so disposing that composite cancels a
        // delete that is still pending.
        CompositeDisposable compositeDisposable = this.item.disposables;
        compositeDisposable.add(disposable);
    }

    public ScheduleDeleteClickListener(ScheduleEditItem scheduleEditItem, int i) {
        super();
        this.item = scheduleEditItem;
        this.position = i;
    }
}
