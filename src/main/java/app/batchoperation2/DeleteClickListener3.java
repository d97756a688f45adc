package app.batchoperation2;

import android.view.View;

import jp.co.norrinex.remotecontroller.model.SceneType;
import logging.Logger;

public final class DeleteClickListener3 implements View.OnClickListener {
    public final ScheduleEditItem item;

    public final int position;

    @Override
    public final void onClick(View it) {
        // Progress is shown before the request is made. The callback built with the request turns
        // it off again.
        this.item.showProgress.onNext(Boolean.TRUE);
        Logger.debug(String.format("delete button onClick(%03d)", position));
        ScheduleEditItem scheduleEditItem = item;
        k6.e_2 request = new k6.e_2(scheduleEditItem.sceneService.disableScene(scheduleEditItem.sceneId, scheduleEditItem.position, SceneType.Schedule.INSTANCE), new f6.g_2() {
            @Override
            public void f(Object error) {
                item.showProgress.onNext(Boolean.FALSE);
            }
        });
        // On error the throwable goes to errorSubject. On completion the position captured at bind
        // time goes to deleteSubject.
        c6.c_2 disposable = z6.h_2.d(request, error -> {
            item.errorSubject.onNext((Throwable) error);
            return ya.o_2.a;
        }, () -> {
            item.deleteSubject.onNext(position);
            return ya.o_2.a;
        });
        // The subscription is added to the item's disposables, so it is held with the item that
        // started it.
        c6.b_2 compositeDisposable = this.item.disposables;
        compositeDisposable.b(disposable);
    }

    public DeleteClickListener3(ScheduleEditItem scheduleEditItem, int i) {
        super();
        this.item = scheduleEditItem;
        this.position = i;
    }
}
