/*
 * Binds one favourite scene row of the batch operation list. The row shows the title, an icon each
 * for air conditioner, TV and lighting, and a run button. Each device icon is first shown or
 * hidden from its mode value. It is then hidden again unless the scene carries that device and the
 * shared BatchOperationState.selectedDevice has info with a code number for that device. The run
 * button image is chosen from whether any icon is still visible, and a RunClickListener holding
 * this item, the bound position and the binding is attached. The repository, subjects and
 * disposables are held as public fields; bindItem itself does not touch them.
 */
package app.batchoperation2;

import android.view.View;

import androidx.annotation.NonNull;

import app.rennevo.BatchOperationState;
import app.data.scene.SceneRepository;
import app.databinding.AbstractDalbeVioItemBinding;
import io.reactivex.disposables.CompositeDisposable;
import app.ui.binding.BindingRecyclerAdapter;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

import io.reactivex.subjects.BehaviorSubject;
import subjects.EventSubject;

/**
 * お気に入りデータ用アイテム
 */
public final class BatchOperationSelectionItem extends BindingRecyclerAdapter<AbstractDalbeVioItemBinding> {

    /** お気に入りデータのシーンID */
    public final int sceneId;

    /** お気に入りデータの順序 */
    public final int position;

    /** お気に入りデータのタイトル */
    public final String title;

    /** お気に入りデータにエアコンの状態を含むかどうか */
    public final boolean hasAc;

    /** お気に入りデータにエアコンの状態を含む場合の、エアコンの状態 */
    public final int acMode;

    /** お気に入りデータにテレビの状態を含むかどうか */
    public final boolean hasTv;

    /** お気に入りデータにテレビの状態を含む場合の、テレビの状態 */
    public final int tvMode;

    /** お気に入りデータに照明の状態を含むかどうか */
    public final boolean hasLighting;

    /** お気に入りデータに照明の状態を含む場合の、照明の状態 */
    public final int lightMode;

    /** シーンサービス */
    public final SceneRepository sceneService;

    /** アラートダイアログ表示イベント */
    public final EventSubject<Integer> showAlertSubject;

    /** お気に入り実行イベント */
    public final EventSubject<Integer> startSubject;

    /** エラーイベント */
    public final EventSubject<Throwable> errorSubject;

    /** プログレスバー表示イベント */
    public final BehaviorSubject<Boolean> progressSubject;

    /** Disposableのリスト */
    @NonNull
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * コンストラクター
     *
     * @param sceneId         お気に入りデータのシーンID
     * @param position        お気に入りデータの順序
     * @param text            お気に入りデータのタイトル
     * @param hasAc           お気に入りデータにエアコンの状態を含むかどうか
     * @param acMode          お気に入りデータにエアコンの状態を含む場合の、エアコンの状態
     * @param hasTv           お気に入りデータにテレビの状態を含むかどうか
     * @param tvMode          お気に入りデータにテレビの状態を含む場合の、テレビの状態
     * @param hasLighting     お気に入りデータに照明の状態を含むかどうか
     * @param lightMode       お気に入りデータに照明の状態を含む場合の、照明の状態
     * @param isUpdate        シーン情報の更新状態
     * @param sceneService    シーンサービス
     * @param showAlartDialog アラートダイアログ表示イベント
     * @param startSubject    お気に入り実行イベント
     * @param errorSubject    エラーイベント
     * @param showProgress    プログレスバー表示イベント
     */
    public BatchOperationSelectionItem(int sceneId,
                                       int position,
                                       @NonNull String text,
                                       boolean hasAc,
                                       int acMode,
                                       boolean hasTv,
                                       int tvMode,
                                       boolean hasLighting,
                                       int lightMode,
                                       boolean isUpdate,
                                       @NonNull SceneRepository sceneService,
                                       @NonNull EventSubject<Integer> showAlartDialog,
                                       @NonNull EventSubject<Integer> startSubject,
                                       @NonNull EventSubject<Throwable> errorSubject,
                                       @NonNull BehaviorSubject<Boolean> showProgress) {

        this.sceneId = sceneId;
        this.position = position;
        this.title = text;
        this.hasAc = hasAc;
        this.acMode = acMode;
        this.hasTv = hasTv;
        this.tvMode = tvMode;
        this.hasLighting = hasLighting;
        this.lightMode = lightMode;
        this.sceneService = sceneService;
        // The showAlartDialog argument is stored as showAlertSubject, and showProgress as
        // progressSubject.
        this.showAlertSubject = showAlartDialog;
        this.startSubject = startSubject;
        this.errorSubject = errorSubject;
        this.progressSubject = showProgress;
    }

    /**
     * Every view state below is set on each branch, so nothing is carried over when the same
     * binding is bound again for another item.
     */
    @Override
    public void bindItem(@NonNull AbstractDalbeVioItemBinding viewBinding, int position) {

        viewBinding.itemName.setText(title);

        // With acMode 0 the AC icon and the spacer before the TV icon are hidden; any non-zero
        // value picks an image, and values matching none of cool, heat, on or off get the prime
        // icon.
        if (acMode != 0) {
            if (acMode == ACKeyCode.MODE_COOL.getValue()) {
                viewBinding.itemBatchOperationSelectionImageAc.setImageResource(R.drawable.icon_aircon_cold);

            } else if (acMode == ACKeyCode.MODE_HEAT.getValue()) {
                viewBinding.itemBatchOperationSelectionImageAc.setImageResource(R.drawable.icon_aircon_hot);

            } else if (acMode == ACKeyCode.AC_ON.getValue() || acMode == ACKeyCode.AC_OFF.getValue()) {
                viewBinding.itemBatchOperationSelectionImageAc.setImageResource(R.drawable.icon_aircon_on);

            } else {
                viewBinding.itemBatchOperationSelectionImageAc.setImageResource(R.drawable.icon_aircon_prime);
            }
            viewBinding.itemBatchOperationSelectionImageAc.setVisibility(View.VISIBLE);
            // The spacer before the TV icon follows the AC icon's visibility in both branches.
            viewBinding.itemBatchOperationSelectionSpaceTvBefore.setVisibility(View.VISIBLE);

        } else {
            viewBinding.itemBatchOperationSelectionImageAc.setVisibility(View.GONE);
            viewBinding.itemBatchOperationSelectionSpaceTvBefore.setVisibility(View.GONE);
        }

        // お気に入りデータにエアコンの状態を含まない、またはアクティブなエアコンの設定がない場合
        if (!(this.hasAc && BatchOperationState.selectedDevice != null && BatchOperationState.selectedDevice.getAcInfo() != null && BatchOperationState.selectedDevice.getAcInfo().getCodeNum() != null)) {
            // This check runs after the mode check and can only hide, so the AC icon stays visible
            // only when acMode is non-zero, hasAc is true and the selected device has AC info with
            // a code number. Example: acMode equal to MODE_COOL's value with selectedDevice null
            // sets the cold image but leaves it GONE.
            viewBinding.itemBatchOperationSelectionImageAc.setVisibility(View.GONE);
            viewBinding.itemBatchOperationSelectionSpaceTvBefore.setVisibility(View.GONE);
        }

        // お気に入りデータにテレビの状態を含む場合
        if (this.tvMode != 0) {
            // Any non-zero tvMode shows the same TV icon; unlike the AC case, the mode value does
            // not choose the image.
            viewBinding.itemBatchOperationSelectionImageTv.setImageResource(R.drawable.icon_tv);
            viewBinding.itemBatchOperationSelectionImageTv.setVisibility(View.VISIBLE);
            viewBinding.itemBatchOperationSelectionSpaceLightBefore.setVisibility(View.VISIBLE);

        } else {
            viewBinding.itemBatchOperationSelectionImageTv.setVisibility(View.GONE);
            viewBinding.itemBatchOperationSelectionSpaceLightBefore.setVisibility(View.GONE);
        }

        // お気に入りデータにテレビの状態を含まない、またはアクティブなテレビの設定がない場合
        if (!(this.hasTv && BatchOperationState.selectedDevice != null && BatchOperationState.selectedDevice.getTvInfo() != null && BatchOperationState.selectedDevice.getTvInfo().getCodeNum() != null)) {
            // As with the AC icon, this only hides, so the TV icon and its following spacer are
            // kept only when tvMode is non-zero, hasTv is true and the selected device has TV info
            // with a code number.
            viewBinding.itemBatchOperationSelectionImageTv.setVisibility(View.GONE);
            viewBinding.itemBatchOperationSelectionSpaceLightBefore.setVisibility(View.GONE);
        }

        // お気に入りデータに照明の状態を含む場合
        if (this.lightMode != 0) {
            // Lighting has no spacer of its own to toggle.
            viewBinding.itemBatchOperationSelectionImageLight.setImageResource(R.drawable.icon_light);
            viewBinding.itemBatchOperationSelectionImageLight.setVisibility(View.VISIBLE);

        } else {
            viewBinding.itemBatchOperationSelectionImageLight.setVisibility(View.GONE);
        }

        // お気に入りデータに照明の状態を含まない、またはアクティブな照明の設定がない場合
        if (!(this.hasLighting && BatchOperationState.selectedDevice != null && BatchOperationState.selectedDevice.getLightingInfo() != null && BatchOperationState.selectedDevice.getLightingInfo().getCodeNum() != null)) {
            // Same rule again: the lighting icon survives only with a non-zero lightMode,
            // hasLighting true and lighting info with a code number on the selected device.
            viewBinding.itemBatchOperationSelectionImageLight.setVisibility(View.GONE);
        }

        // いずれのお気に入りデータも含まれない場合
        int imgProgress;
        // This reads back the visibilities left by all the steps above, so it must come after
        // them. The button is inactive only when all three icons are GONE. Example: AC hidden by
        // the device check while TV is visible gives btn_zikko_off.
        if (viewBinding.itemBatchOperationSelectionImageAc.getVisibility() == View.GONE && viewBinding.itemBatchOperationSelectionImageTv.getVisibility() == View.GONE && viewBinding.itemBatchOperationSelectionImageLight.getVisibility() == View.GONE) {
            imgProgress = R.drawable.btn_zikko_nonactive;

        } else {
            imgProgress = R.drawable.btn_zikko_off;
        }

        // 実行ボタンの画像を設定する
        viewBinding.itemBatchOperationSelectionRunButton.setImageResource(imgProgress);
        // The tag records which drawable id was set, so the chosen image can be read back from the
        // view later.
        viewBinding.itemBatchOperationSelectionRunButton.setTag(imgProgress);

        viewBinding.itemBatchOperationSelectionRunButton.setOnClickListener(null);
        // A new listener is built on each bind, so it holds this item and the position of the
        // current bind rather than those of an earlier item.
        viewBinding.itemBatchOperationSelectionRunButton.setOnClickListener(new RunClickListener(this, position, viewBinding));
    }

    @Override
    public int getLayout() {
        // Row layout; createItemBinding binds a view inflated from it.
        return R.layout.item_batch_operation_selection;
    }

    @NonNull
    @Override
    public AbstractDalbeVioItemBinding createItemBinding(@NonNull View view) {
        return AbstractDalbeVioItemBinding.bind(view);
    }

}
