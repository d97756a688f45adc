package app.batchoperation2;

import android.view.View;

import java.util.Objects;

import completable.SingleDoOnError;
import completable.SingleSubscribeOn;
import app.databinding.AbstractDalbeVioItemBinding;
import disposables.Disposable;
import logging.Logger;
import reactive.ModeSingle;
import schedulers.Schedulers;
import single.SingleDoOnSuccess;
import single.SingleOnScheduler;
import subscribers.Disposables;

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
   * Kept so the run button's tag is read at click time.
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

    Logger.log(String.format("run button onClick(%03d)", position));

    Disposable d;

    // 実行ボタンが非活性画像のときはシーンを実行せず、1を通知する
    if (Objects.equals(binding.itemBatchOperationSelectionRunButton.getTag(), R.drawable.btn_zikko_nonactive)){
      // The Single emits the fixed value 1, which goes to showAlertSubject. The progress bar is
      // hidden in the success callback.
      d = Disposables.subscribe(
          new SingleDoOnSuccess<>(
                  new SingleOnScheduler<>(
                      ModeSingle.create(1),
                      Schedulers.get()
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
              owner.showAlertSubject.onNext(modalstate);
              return Unit.INSTANCE;
          }
              );
    }
    else {
        // On completion the row position goes to startSubject. On this path the progress bar is
        // hidden only on error.
        d = Disposables.subscribe(
            new SingleDoOnError(
                new SingleSubscribeOn(
                    owner.sceneService.deleteScene(
                        owner.position, owner.sceneId, SceneType.BatchOperation.INSTANCE
                    ),
                    // Scheduler
                    Schedulers.get()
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
                owner.startSubject.onNext(position);
                return Unit.INSTANCE;
            }
        );
    }
    // The subscription from either branch is held by the owner's compositeDisposable.
    owner.compositeDisposable.add(d);
  }
}
