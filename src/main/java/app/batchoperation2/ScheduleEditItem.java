/*
 * Renders one schedule in a Groupie list as a card showing its name, run time, repeat text, icons
 * for the air conditioner, TV and light actions it contains, and a delete button. bind settles
 * each icon in two passes. First the item's own mode flags show or hide it; then a check against
 * the static ScheduleRepository.currentDevice hides it again unless that device has a code for the
 * appliance. Every bind attaches a new ScheduleDeleteClickListener, and readOnly turns off the
 * editing controls. All fields are fixed at construction, so only currentDevice can change what a
 * later bind shows.
 */
package app.batchoperation2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.databinding.CardBaseBinding;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;
import app.data.scene.SceneRepository;
import subjects.EventSubject;
import schedule.ScheduleRepository;
import com.xwray.groupie.viewbinding.BindableItem;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.CompositeDisposable;

public final class ScheduleEditItem extends BindableItem {
    /**
     * Passed to deleteScene together with sceneId. It is separate from the adapter position that
     * bind receives.
     */
    public final int position;

    public final boolean readOnly;

    public final int sceneId;

    public final String text;

    public final boolean acEnabled;

    public final int acMode;

    public final boolean hasAcMode;

    public final boolean tvEnabled;

    public final int tvMode;

    public final boolean hasTvMode;

    public final boolean lightingEnabled;

    public final int lightMode;

    public final boolean lightEnabled;

    public final String runTime;

    public final String repeatText;

    public final SceneRepository sceneService;

    public final PublishSubject<Integer> deleteSubject;

    public final EventSubject<Throwable> errorSubject;

    public final BehaviorSubject<Boolean> showProgress;

    /**
     * Collects the subscriptions made by ScheduleDeleteClickListener for this item.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayout() {
        return R.layout.item_schedule_edit_selection;
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        CardBaseBinding binding = CardBaseBinding.bind(view);
        return binding;
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        CardBaseBinding binding = (CardBaseBinding) viewBinding;
        // thirdTextView holds the name, secondTextView the run time and firstTextView the repeat
        // text.
        TextView textView = binding.thirdTextView;
        textView.setText(text);
        ImageView imageView;
        Space space;
        // First pass for the AC icon: it needs both a non-zero acMode and hasAcMode. Cool and heat
        // use their own drawables, AC_ON and AC_OFF share the on icon, and any other mode uses the
        // generic icon. The spacer before the TV icon follows the AC icon's visibility.
        if (acMode != 0 && hasAcMode) {
            int mode = acMode;
            if (mode == ACKeyCode.MODE_COOL.getValue()) {
                binding.itemScheduleEditSelectionImageAc.setImageResource(R.drawable.icon_aircon_cold);
            }
            else if (mode == ACKeyCode.MODE_HEAT.getValue()) {
                binding.itemScheduleEditSelectionImageAc.setImageResource(R.drawable.icon_aircon_hot);
            }
            else if (mode == ACKeyCode.AC_ON.getValue()) {
                binding.itemScheduleEditSelectionImageAc.setImageResource(R.drawable.icon_aircon_on);
            }
            else if (mode == ACKeyCode.AC_OFF.getValue()) {
                binding.itemScheduleEditSelectionImageAc.setImageResource(R.drawable.icon_aircon_on);
            }
            else {
                binding.itemScheduleEditSelectionImageAc.setImageResource(R.drawable.icon_aircon_prime);
            }
            imageView = binding.itemScheduleEditSelectionImageAc;
            imageView.setVisibility(View.VISIBLE);
            space = binding.itemScheduleEditSelectionSpaceTvBefore;
            space.setVisibility(View.VISIBLE);
        }
        else {
            imageView = binding.itemScheduleEditSelectionImageAc;
            imageView.setVisibility(8);
            space = binding.itemScheduleEditSelectionSpaceTvBefore;
            space.setVisibility(View.GONE);
        }
        // The AC icon is hidden unless the current device has an AC code.
        boolean acCodeFound = false;
        // Second pass: the icon stays only when acEnabled is true and the current device's AC info
        // has a non-null code number. Example: acMode cool with hasAcMode true but no current
        // device ends with the icon and its spacer GONE. currentDevice is read at bind time, so a
        // device change shows only after the row is bound again.
        if (acEnabled) {
            Device currentDevice = ScheduleRepository.currentDevice;
            if ((currentDevice != null ? currentDevice.getAcInfo() : null) != null) {
                Device device = ScheduleRepository.currentDevice;
                Device.AcInfo info = device != null ? device.getAcInfo() : null;
                String codeNum = info != null ? info.getCodeNum() : null;
                acCodeFound = codeNum != null;
            }
        }
        if (!acCodeFound) {
            imageView = binding.itemScheduleEditSelectionImageAc;
            imageView.setVisibility(View.GONE);
            space = binding.itemScheduleEditSelectionSpaceTvBefore;
            space.setVisibility(View.GONE);
        }
        // The TV icon follows the same two passes. tvMode and hasTvMode decide first, then
        // tvEnabled and the device's TV code. The spacer before the light icon follows the TV
        // icon.
        if (tvMode != 0 && hasTvMode) {
            binding.itemScheduleEditSelectionImageTv.setImageResource(R.drawable.icon_tv);
            imageView = binding.itemScheduleEditSelectionImageTv;
            imageView.setVisibility(View.VISIBLE);
            space = binding.itemScheduleEditSelectionSpaceLightBefore;
            space.setVisibility(View.VISIBLE);
        }
        else {
            imageView = binding.itemScheduleEditSelectionImageTv;
            imageView.setVisibility(View.GONE);
            space = binding.itemScheduleEditSelectionSpaceLightBefore;
            space.setVisibility(View.GONE);
        }
        // The TV icon is hidden unless the current device has a TV code.
        boolean tvCodeFound = false;
        if (tvEnabled) {
            Device currentDevice = ScheduleRepository.currentDevice;
            if ((currentDevice != null ? currentDevice.getTvInfo() : null) != null) {
                Device device = ScheduleRepository.currentDevice;
                Device.TvInfo tvInfo = device != null ? device.getTvInfo() : null;
                String tvCode = tvInfo != null ? tvInfo.getCodeNum() : null;
                tvCodeFound = tvCode != null;
            }
        }
        if (!tvCodeFound) {
            imageView = binding.itemScheduleEditSelectionImageTv;
            imageView.setVisibility(View.GONE);
            space = binding.itemScheduleEditSelectionSpaceLightBefore;
            space.setVisibility(View.GONE);
        }
        // The light icon's first pass uses lightMode with lightEnabled, while the device check
        // below uses lightingEnabled. The icon stays only if lightMode is non-zero, both flags are
        // true and a lighting code is found. No spacer follows the light icon.
        if (lightMode != 0 && lightEnabled) {
            binding.itemScheduleEditSelectionImageLight.setImageResource(R.drawable.icon_light);
            imageView = binding.itemScheduleEditSelectionImageLight;
            imageView.setVisibility(View.VISIBLE);
        }
        else {
            imageView = binding.itemScheduleEditSelectionImageLight;
            imageView.setVisibility(View.GONE);
        }
        // The light icon is hidden unless the current device has a lighting code.
        boolean lightingCodeFound = false;
        if (lightingEnabled) {
            Device currentDevice = ScheduleRepository.currentDevice;
            if ((currentDevice != null ? currentDevice.getLightingInfo() : null) != null) {
                Device device = ScheduleRepository.currentDevice;
                Device.LightingInfo lightingInfo = device != null ? device.getLightingInfo() : null;
                String lightingCode = lightingInfo != null ? lightingInfo.getCodeNum() : null;
                lightingCodeFound = lightingCode != null;
            }
        }
        if (!lightingCodeFound) {
            imageView = binding.itemScheduleEditSelectionImageLight;
            imageView.setVisibility(View.GONE);
        }
        TextView runTimeText = binding.secondTextView;
        runTimeText.setText(runTime);
        TextView repeatView = binding.firstTextView;
        repeatView.setText(repeatText);
        // Clearing first drops the listener left by the previous item on a recycled view. The new
        // listener gets the adapter position from bind and emits it on deleteSubject after a
        // successful delete.
        binding.itemScheduleEditSelectionDeleteButton.setOnClickListener((null));
        binding.itemScheduleEditSelectionDeleteButton.setOnClickListener(new ScheduleDeleteClickListener(this, position));
        // Read-only rows make the chevron INVISIBLE rather than GONE, so the layout does not
        // shift, and disable the detail area and delete button. The else branch restores all three
        // because views are recycled between rows.
        if (readOnly) {
            ImageView chevron = binding.itemScheduleEditSelectionChevronRight;
            chevron.setVisibility(4);
            ViewGroup detailArea = binding.itemScheduleEditSelectionDetailArea;
            detailArea.setEnabled(false);
            Button deleteButton = binding.itemScheduleEditSelectionDeleteButton;
            deleteButton.setEnabled(false);
        }
        else {
            ImageView chevron = binding.itemScheduleEditSelectionChevronRight;
            chevron.setVisibility(0);
            ViewGroup detailArea = binding.itemScheduleEditSelectionDetailArea;
            detailArea.setEnabled(true);
            Button deleteButton = binding.itemScheduleEditSelectionDeleteButton;
            deleteButton.setEnabled(true);
        }
    }

    public ScheduleEditItem(int position, boolean readOnly, int sceneId, String text, boolean acEnabled, int acMode, boolean hasAcMode, boolean tvEnabled, int tvMode, boolean hasTvMode, boolean lightingEnabled, int lightMode, boolean lightEnabled, String runTime, String repeatText, SceneRepository sceneService, PublishSubject<Integer> deleteSubject, EventSubject<Throwable> errorSubject, BehaviorSubject<Boolean> showProgress) {
        super();
        this.position = position;
        this.readOnly = readOnly;
        this.sceneId = sceneId;
        this.text = text;
        this.acEnabled = acEnabled;
        this.acMode = acMode;
        this.hasAcMode = hasAcMode;
        this.tvEnabled = tvEnabled;
        this.tvMode = tvMode;
        this.hasTvMode = hasTvMode;
        this.lightingEnabled = lightingEnabled;
        this.lightMode = lightMode;
        this.lightEnabled = lightEnabled;
        this.runTime = runTime;
        this.repeatText = repeatText;
        this.sceneService = sceneService;
        this.deleteSubject = deleteSubject;
        this.errorSubject = errorSubject;
        this.showProgress = showProgress;
    }
}
