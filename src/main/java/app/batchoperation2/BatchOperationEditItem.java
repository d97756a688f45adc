/*
 * A recycler row for editing a batch operation. It shows the operation's name, up to three device
 * icons (air conditioner, TV, lighting) and a delete button. Each icon appears only when the row's
 * stored mode is nonzero and the device selected in the shared BatchOperationState has a code
 * number for that category. On every bind the delete button gets a new DeleteClickListener. That
 * listener uses this row's repository, subjects and CompositeDisposable to delete the scene and
 * report progress, errors or the deleted position.
 */
package app.batchoperation2;

import android.view.View;

import app.ui.binding.BindingRecyclerAdapter;
import app.databinding.BatchOperationEditSelectionBinding;
import io.reactivex.disposables.CompositeDisposable;
import app.data.scene.SceneRepository;
import app.rennevo.BatchOperationState;
import io.reactivex.subjects.BehaviorSubject;
import subjects.EventSubject;
import androidx.viewbinding.ViewBinding;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

public final class BatchOperationEditItem extends BindingRecyclerAdapter {

  public final SceneRepository sceneService;
  /**
   * Receives the row position after a successful delete; errorSubject receives the failure
   * instead.
   */
  public final EventSubject<Integer> deleteSubject;
  public final EventSubject<Throwable> errorSubject;
  /**
   * Set true when a delete starts and false once it finishes either way.
   */
  public final BehaviorSubject<Boolean> showProgress;
  /**
   * Holds the delete subscriptions created by this row's listeners.
   */
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public final String text;
  public final int groupId;
  public final int sceneId;
  /**
   * Each has*Info flag gates its category's icon on top of the matching mode; a mode of 0 means
   * nothing is set for that category.
   */
  public final boolean hasAcInfo;
  public final int acMode;
  public final boolean hasTvInfo;
  public final int tvMode;
  public final boolean hasLightingInfo;
  public final int lightMode;

  public BatchOperationEditItem(
    int sceneId, int groupId, String text,
    boolean hasAcInfo, int acMode,
    boolean hasTvInfo, int tvMode,
    boolean hasLightingInfo, int lightMode,
    SceneRepository sceneService,
    EventSubject<Integer> deleteSubject, EventSubject<Throwable> errorSubject,
    BehaviorSubject<Boolean> showProgress) {

    this.text = text;
    this.groupId = groupId;
    this.sceneId = sceneId;
    this.hasAcInfo = hasAcInfo;
    this.acMode = acMode;
    this.hasTvInfo = hasTvInfo;
    this.tvMode = tvMode;
    this.hasLightingInfo = hasLightingInfo;
    this.lightMode = lightMode;
    this.sceneService = sceneService;
    this.deleteSubject = deleteSubject;
    this.errorSubject = errorSubject;
    this.showProgress = showProgress;
  }

  @Override
  public int getLayout() {
    return R.layout.item_batch_operation_edit_selection;
  }

  @Override
  public ViewBinding createItemBinding(View view) {
    return BatchOperationEditSelectionBinding.bind(view);
  }

  @Override
  public void bindItem(
    ViewBinding viewBindingHolder, int position
  ) {
    // The cast holds because the binding handed back here comes from createItemBinding.
    var viewBinding = (BatchOperationEditSelectionBinding) viewBindingHolder;

    // 一括操作名
    viewBinding.nameView.setText(text);

    // 空調
    if (acMode != 0) {
      // Cool picks the cold icon, heat the hot icon, and on or off the plain on icon. Any other
      // nonzero mode falls through to the prime icon.
      viewBinding.itemBatchOperationEditSelectionImageAc.setImageResource(
        acMode == ACKeyCode.MODE_COOL.getValue()
          ? R.drawable.icon_aircon_cold
          : acMode == ACKeyCode.MODE_HEAT.getValue()
          ? R.drawable.icon_aircon_hot
          : acMode == ACKeyCode.AC_ON.getValue() || acMode == ACKeyCode.AC_OFF.getValue()
            ? R.drawable.icon_aircon_on
            : R.drawable.icon_aircon_prime
      );
      viewBinding.itemBatchOperationEditSelectionImageAc.setVisibility(View.VISIBLE);
      // The spacer before the TV icon follows the AC icon, so no gap is left when the AC icon is
      // hidden.
      viewBinding.itemBatchOperationEditSelectionSpaceTvBefore.setVisibility(View.VISIBLE);
    }
    else {
      viewBinding.itemBatchOperationEditSelectionImageAc.setVisibility(View.GONE);
      viewBinding.itemBatchOperationEditSelectionSpaceTvBefore.setVisibility(View.GONE);
    }
    // This check runs after the mode check and can only hide. For example, acMode set to cool
    // still ends GONE if no device is selected or the device's AC info has no code number.
    if (
      !hasAcInfo || BatchOperationState.instance.selectedDevice == null ||
        BatchOperationState.instance.selectedDevice.getAcInfo() == null ||
        BatchOperationState.instance.selectedDevice.getAcInfo().getCodeNum() == null
    ) {
      viewBinding.itemBatchOperationEditSelectionImageAc.setVisibility(View.GONE);
      viewBinding.itemBatchOperationEditSelectionSpaceTvBefore.setVisibility(View.GONE);
    }

    // テレビ
    if (tvMode != 0) {
      viewBinding.itemBatchOperationEditSelectionImageTv.setImageResource(R.drawable.icon_tv);
      viewBinding.itemBatchOperationEditSelectionImageTv.setVisibility(View.VISIBLE);
      viewBinding.itemBatchOperationEditSelectionSpaceLightBefore.setVisibility(View.VISIBLE);
    }
    else {
      viewBinding.itemBatchOperationEditSelectionImageTv.setVisibility(View.GONE);
      viewBinding.itemBatchOperationEditSelectionSpaceLightBefore.setVisibility(View.GONE);
    }
    // Same gate for the TV icon and its trailing spacer, checked against the selected device's TV
    // info.
    if (
      !hasTvInfo || BatchOperationState.instance.selectedDevice == null ||
        BatchOperationState.instance.selectedDevice.getTvInfo() == null ||
        BatchOperationState.instance.selectedDevice.getTvInfo().getCodeNum() == null
    ) {
      viewBinding.itemBatchOperationEditSelectionImageTv.setVisibility(View.GONE);
      viewBinding.itemBatchOperationEditSelectionSpaceLightBefore.setVisibility(View.GONE);
    }

    // 照明
    if (lightMode != 0) {
      viewBinding.itemBatchOperationEditSelectionImageLight.setImageResource(R.drawable.icon_light);
      viewBinding.itemBatchOperationEditSelectionImageLight.setVisibility(View.VISIBLE);
    }
    else {
      // Unlike AC and TV, a zero lighting mode uses INVISIBLE, which keeps the icon's space in the
      // layout. The info check below can still turn it GONE.
      viewBinding.itemBatchOperationEditSelectionImageLight.setVisibility(View.INVISIBLE);
    }
    if (
      !hasLightingInfo || BatchOperationState.instance.selectedDevice == null ||
        BatchOperationState.instance.selectedDevice.getLightingInfo() == null ||
        BatchOperationState.instance.selectedDevice.getLightingInfo().getCodeNum() == null
    ) {
      viewBinding.itemBatchOperationEditSelectionImageLight.setVisibility(View.GONE);
    }

    // 削除ボタン
    viewBinding.deleteButton.setOnClickListener(null);
    // The listener captures the position of this bind. Rebinding a recycled view replaces it, so a
    // tap always reports the row's current position.
    viewBinding.deleteButton.setOnClickListener(
      new DeleteClickListener(this, position)
    );
  }
}
