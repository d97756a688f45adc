/*
 * Deletes the scene of a BeltaRenEditItem when its button is clicked. It shows progress, asks the
 * repository to delete the scene, and hides progress on either outcome. On success it reports the
 * bound position; otherwise it reports the error.
 */
package app.batchoperation2;

import android.view.View;

import io.reactivex.disposables.Disposable;

import jp.co.norrinex.remotecontroller.model.SceneType;

import timber.log.Timber;

public final class BeltaRenDeleteClickListener implements View.OnClickListener {

    public final BeltaRenEditItem item;
    public final int position;

    public BeltaRenDeleteClickListener(BeltaRenEditItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        item.progressSubject.onNext(true);

        Timber.d(String.format("delete button onClick(%03d)", this.position));

        // item.position is the stored order sent to the repository, while this.position is the
        // bind position sent to deleteSubject; the disposable lives in the item's composite.
        Disposable disposable = item.sceneService
                .deleteScene(item.position, item.sceneId, SceneType.BeltaRen.INSTANCE)
                .doOnEvent(it -> item.progressSubject.onNext(false))
                .subscribe(() -> item.deleteSubject.onNext(this.position),
                        it -> item.errorSubject.onNext(it));
        item.compositeDisposable.add(disposable);
    }

}
