/*
 * Reacts to a BeltaRenSelectionItem's enable switch by enabling or disabling its scene through the
 * repository. When the row's AC icon is not visible, it instead turns the switch back and raises
 * an alert. Each path shows progress before it starts and hides it when the result arrives; on
 * failure it sends the error and toggles the switch back. Results are delivered through the switch
 * view's post, so switch and subject updates run on the UI thread after this callback returns.
 */
package app.batchoperation2;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.SettingsItemBinding;
import io.reactivex.disposables.Disposable;

import io.reactivex.Single;

import jp.co.norrinex.remotecontroller.model.SceneType;

import timber.log.Timber;

import io.reactivex.schedulers.Schedulers;

public final class BeltaRenSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final BeltaRenSelectionItem item;

    public final int position;

    public final SettingsItemBinding binding;

    public BeltaRenSwitchListener(BeltaRenSelectionItem item, int position, SettingsItemBinding binding) {
        this.item = item;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // スイッチの状態が変更済みか確認する
        if (item.running == b) {
            return;
        }

        // ロングプログレスバーを表示する
        item.progressSubject.onNext(true);

        Timber.d(String.format("switch button onClick(%03d)", this.position));

        // エアコンのアイコンが表示されていない場合は、スイッチを元に戻してアラートを通知する
        if (binding.itemBeltaRenSelectionImageAc.getVisibility() != View.VISIBLE) {

            // The switch is reverted inside doOnEvent, before the value 1 reaches
            // showAlertSubject; because delivery is posted, the toggle and its callback happen
            // after this call has returned.
            Disposable disposable = Single.just(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from(binding.enableSwitch::post))
                    .doOnEvent((value, error) -> {
                        item.progressSubject.onNext(false);
                        binding.enableSwitch.toggle();
                    })
                    .subscribe(it -> item.showAlertSubject.onNext(it), it -> item.errorSubject.onNext(it));

            item.disposables.add(disposable);

            return;
        }

        // スイッチONの場合
        if (b) {
            Timber.d(String.format("switch button start(%03d)", this.position));

            // Success sends this.position to startSubject. Failure sends the error and toggles the
            // switch, which calls this listener again with the opposite state.
            Disposable disposable = item.sceneService
                    .enableScene(item.position, item.sceneId, SceneType.BeltaRen.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from(binding.enableSwitch::post))
                    .doOnEvent(it -> item.progressSubject.onNext(false))
                    .subscribe(() -> item.startSubject.onNext(this.position),
                            it -> {
                                item.errorSubject.onNext(it);
                                binding.enableSwitch.toggle();
                            });
            item.disposables.add(disposable);

        } else {
            Timber.d(String.format("switch button cancel(%03d)", this.position));

            // Disabling reports success on startSubject too, the same as enabling.
            Disposable disposable = item.sceneService
                    .disableScene(item.position, item.sceneId, SceneType.BeltaRen.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from(binding.enableSwitch::post))
                    .doOnEvent(it -> item.progressSubject.onNext(false))
                    .subscribe(() -> item.startSubject.onNext(this.position),
                            it -> {
                                item.errorSubject.onNext(it);
                                binding.enableSwitch.toggle();
                            });

            item.disposables.add(disposable);
        }
    }
}
