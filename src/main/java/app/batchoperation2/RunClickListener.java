/*
 * Handles taps on a batch operation row's run button. If the button's tag is the inactive drawable
 * id, the scene is not run; the value 1 is sent to the owner's alert subject instead. Otherwise it
 * asks the owner's repository to enable the scene as a batch operation on the io scheduler and
 * emits this row's position when that completes. Both paths show progress first, hide it on either
 * outcome, send errors to the owner's error subject and add the subscription to the owner's
 * CompositeDisposable.
 */
package app.batchoperation2;

import android.view.View;

import java.util.Objects;

import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import app.databinding.AbstractDalbeVioItemBinding;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.single.SingleDoOnEvent;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.rxkotlin.SubscribersKt;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.SceneType;

import kotlin.Unit;

/**
 *  実行ボタンをタップした時のリスナー
 */
public final class RunClickListener implements View.OnClickListener{

  public final BatchOperationSelectionItem owner;
  public final int position;
  /**
   * Read at click time to inspect the run button's current tag.
   */
  public final AbstractDalbeVioItemBinding binding;

  public RunClickListener(BatchOperationSelectionItem owner, int position, AbstractDalbeVioItemBinding binding) {
    this.owner = owner;
    this.position = position;
    this.binding = binding;
  }

  @Override
  public final void onClick(View v) {
    // ProgressBar表示
    owner.progressSubject.onNext(true);

    Timber.d(String.format("run button onClick(%03d)", position));

    Disposable d;

    // 実行ボタンが非活性画像のときはシーンを実行せず、1を通知する
    if (Objects.equals(binding.itemBatchOperationSelectionRunButton.getTag(), R.drawable.btn_zikko_nonactive)){
      // Single.just(1) is subscribed on the io scheduler, so the progress callback and the alert
      // emission run on an io thread.
      d = SubscribersKt.subscribeBy(
          new SingleDoOnEvent<>(
                  new SingleSubscribeOn<>(
                      Single.just(1),
                      Schedulers.io()
                  ),
                  (pairResult, throwable) -> owner.progressSubject.onNext(false)
              ),
          // onError
          throwable -> {
              owner.errorSubject.onNext(throwable);
              return Unit.INSTANCE;
          },
          // onSuccess
          modalstate -> {
              // On this path the emitted value is always 1.
              owner.showAlertSubject.onNext(modalstate);
              return Unit.INSTANCE;
          }
              );
    }
    else {
        d = SubscribersKt.subscribeBy(
            new CompletableDoOnEvent(
                new CompletableSubscribeOn(
                    owner.sceneService.enableScene(
                        owner.position, owner.sceneId, SceneType.BatchOperation.INSTANCE
                    ),
                    // Scheduler
                    Schedulers.io()
                ),
                throwable -> owner.progressSubject.onNext(false)
            ),
            // onError
            throwable -> {
                owner.errorSubject.onNext(throwable);
                return Unit.INSTANCE;
            },
            // onComplete
            () -> {
                // Emits this listener's captured row position once enabling completes.
                owner.startSubject.onNext(position);
                return Unit.INSTANCE;
            }
        );
    }
    // Stored with the owner so the in-flight request can be disposed together with its other
    // subscriptions.
    owner.compositeDisposable.add(d);
  }
}
