/*
 * Binds one BeltaRen scene row of an edit list. The row shows the name, an air conditioner icon
 * chosen from acMode, the bed and wake-up times, the repeat days and a delete button. The delete
 * button gets a new BeltaRenDeleteClickListener on each bind, which uses this item's repository,
 * subjects and disposables to delete the scene. When readOnly is set, the row's detail area and
 * delete button are disabled and the chevron is hidden.
 */
package app.batchoperation2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.scene.SceneRepository;
import app.databinding.ItemBeltaRenEditSelectionBinding;
import io.reactivex.disposables.CompositeDisposable;
import app.ui.binding.BindingRecyclerAdapter;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

import io.reactivex.subjects.BehaviorSubject;
import subjects.EventSubject;

public final class BeltaRenEditItem extends BindingRecyclerAdapter<ItemBeltaRenEditSelectionBinding> {

    /** おやすみデータのID */
    public final int sceneId;

    /** グッドナイトモードの読取り専用モード　*/
    public final boolean readOnly;

    /** おやすみデータの順序 */
    public final int position;

    /** おやすみデータの名前 */
    public final String title;

    /** おやすみモード */
    public final int acMode;

    /** 就寝時刻 */
    public final String bedTime;

    /** 起床時刻 */
    public final String wakeupTime;

    /** 実行曜日 */
    public final String repeat;

    /** シーンサービス */
    public final SceneRepository sceneService;

    /** 削除イベント */
    public final EventSubject<Integer> deleteSubject;

    /** エラーイベント */
    public final EventSubject<Throwable> errorSubject;

    /** ロングプログレスバー表示イベント */
    public final BehaviorSubject<Boolean> progressSubject;

    /** Disposableのリスト */
    @NonNull
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * コンストラクター
     *
     * @param sceneId      おやすみデータのID
     * @param readOnly     グッドナイトモードの読取り専用モード
     * @param position     おやすみデータの順序
     * @param text         おやすみデータの名前
     * @param sceneService シーンサービス
     * @param showProgress プログレスバー表示イベント
     */
    public BeltaRenEditItem(int sceneId, boolean readOnly, int position, @NonNull String text, int acMode, @Nullable String bedTime, @Nullable String wakeupTime, @Nullable String repeat, @NonNull SceneRepository sceneService, @NonNull EventSubject<Integer> deleteSubject, @NonNull EventSubject<Throwable> errorSubject, @NonNull BehaviorSubject<Boolean> showProgress) {
        // bedTime, wakeupTime and repeat may be null; the repository and subjects are required.
        this.sceneId = sceneId;
        this.readOnly = readOnly;
        this.position = position;
        this.title = text;
        this.acMode = acMode;
        this.bedTime = bedTime;
        this.wakeupTime = wakeupTime;
        this.repeat = repeat;
        this.sceneService = sceneService;
        this.deleteSubject = deleteSubject;
        this.errorSubject = errorSubject;
        this.progressSubject = showProgress;
    }

    @Override
    public void bindItem(@NonNull ItemBeltaRenEditSelectionBinding viewBinding, int position) {

        viewBinding.unitView.setText(this.title);

        // Unlike the batch operation row, an acMode of 0 makes the icon INVISIBLE rather than
        // GONE, so its space is kept. Non-zero values map to cold, hot, on (for both AC_ON and
        // AC_OFF) or the prime icon.
        if (acMode != 0) {
            if (acMode == ACKeyCode.MODE_COOL.getValue()) {
                viewBinding.itemBeltaRenEditSelectionImageAc.setImageResource(R.drawable.icon_aircon_cold);

            } else if (acMode == ACKeyCode.MODE_HEAT.getValue()) {
                viewBinding.itemBeltaRenEditSelectionImageAc.setImageResource(R.drawable.icon_aircon_hot);

            } else if (acMode == ACKeyCode.AC_ON.getValue() || acMode == ACKeyCode.AC_OFF.getValue()) {
                viewBinding.itemBeltaRenEditSelectionImageAc.setImageResource(R.drawable.icon_aircon_on);

            } else {
                viewBinding.itemBeltaRenEditSelectionImageAc.setImageResource(R.drawable.icon_aircon_prime);
            }
            viewBinding.itemBeltaRenEditSelectionImageAc.setVisibility(View.VISIBLE);

        } else {
            viewBinding.itemBeltaRenEditSelectionImageAc.setVisibility(View.INVISIBLE);
        }

        viewBinding.itemBeltaRenEditSelectionBedinTime.setText(bedTime);
        viewBinding.itemBeltaRenEditSelectionWakeupTime.setText(wakeupTime);
        // The texts are set first even when null. The two times and the arrow between them are
        // shown only when both times are present, so a row with only a bed time shows none of the
        // three.
        if (bedTime != null && wakeupTime != null) {
            viewBinding.itemBeltaRenEditSelectionBedinTime.setVisibility(View.VISIBLE);
            viewBinding.itemBeltaRenEditSelectionBedinToWakeup.setVisibility(View.VISIBLE);
            viewBinding.itemBeltaRenEditSelectionWakeupTime.setVisibility(View.VISIBLE);
        } else {
            viewBinding.itemBeltaRenEditSelectionBedinTime.setVisibility(View.INVISIBLE);
            viewBinding.itemBeltaRenEditSelectionBedinToWakeup.setVisibility(View.INVISIBLE);
            viewBinding.itemBeltaRenEditSelectionWakeupTime.setVisibility(View.INVISIBLE);
        }

        viewBinding.valueView.setText(this.repeat);

        // Each bind replaces the listener, so it holds this item and the current bind's position.
        viewBinding.itemBeltaRenEditSelectionDeleteButton.setOnClickListener(null);
        viewBinding.itemBeltaRenEditSelectionDeleteButton.setOnClickListener(new BeltaRenDeleteClickListener(this, position));

        // グッドナイトモードの読取り専用モードの場合は編集できない
        if (this.readOnly) {
            // The chevron, detail area and delete button are set on both branches, so a read-only
            // state from an earlier bind does not stay on the view.
            viewBinding.itemBeltaRenEditSelectionChevronRight.setVisibility(View.INVISIBLE);
            viewBinding.itemBeltaRenEditSelectionDetailArea.setEnabled(false);
            viewBinding.itemBeltaRenEditSelectionDeleteButton.setEnabled(false);

        } else {
            viewBinding.itemBeltaRenEditSelectionChevronRight.setVisibility(View.VISIBLE);
            viewBinding.itemBeltaRenEditSelectionDetailArea.setEnabled(true);
            viewBinding.itemBeltaRenEditSelectionDeleteButton.setEnabled(true);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_good_sleep_edit_selection;
    }

    @NonNull
    @Override
    public ItemBeltaRenEditSelectionBinding createItemBinding(@NonNull View view) {
        return ItemBeltaRenEditSelectionBinding.bind(view);
    }

}
