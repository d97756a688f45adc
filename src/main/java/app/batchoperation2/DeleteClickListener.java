/*
 * Handles taps on a batch operation row's delete button. It shows progress, asks the owner's
 * SceneRepository to delete the scene as a batch operation, and reports the outcome through the
 * owner's subjects. Progress is hidden on success and failure alike, before the error or the
 * position is emitted. The subscription is stored in the owner's CompositeDisposable.
 */
package app.batchoperation2;

import android.view.View;

import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.rxkotlin.SubscribersKt;

import jp.co.norrinex.remotecontroller.model.SceneType;

import kotlin.Unit;

public final class DeleteClickListener implements View.OnClickListener {

  public final BatchOperationEditItem owner;
  public final int position;

  public DeleteClickListener(BatchOperationEditItem owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    // 処理中はProgressBarを表示
    owner.showProgress.onNext(true);

    Timber.d(String.format("delete button onClick(%03d)", position));
    // CompletableDoOnEvent calls its callback on completion as well as on error, with a null
    // throwable on completion. That turns progress off in both cases. No scheduler is applied
    // here, unlike the run listener.
    Disposable d = SubscribersKt.subscribeBy(
        new CompletableDoOnEvent(
            owner.sceneService.deleteScene(
                owner.groupId, owner.sceneId, SceneType.BatchOperation.INSTANCE
            ),
            throwable -> owner.showProgress.onNext(false)
        ),
        // onError
        throwable -> {
          owner.errorSubject.onNext(throwable);
          return Unit.INSTANCE;
        },
        // onComplete
        () -> {
          // Emits the position captured when the row was bound, so the receiver can remove that
          // row.
          owner.deleteSubject.onNext(position);
          return Unit.INSTANCE;
        }
    );

    owner.compositeDisposable.add(d);
  }
}
