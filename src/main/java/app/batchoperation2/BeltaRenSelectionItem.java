/*
 * Renders one selectable scene row in a Groupie list. bind fills a settings-style binding with the
 * scene's title, an air-conditioner mode icon, a bedtime-to-wakeup range, the repeat text and the
 * enable switch state. Handling of the switch goes to BeltaRenSwitchListener, which receives this
 * item, the adapter position and the binding, so the repository, event subjects, progress subject
 * and disposables stored here are reachable from it. The constructor only stores its arguments,
 * and bind reads them again each time the row is bound.
 */
package app.batchoperation2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import app.databinding.SettingsItemBinding;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;
import app.data.scene.SceneRepository;
import subjects.EventSubject;
import com.xwray.groupie.viewbinding.BindableItem;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.CompositeDisposable;

public final class BeltaRenSelectionItem extends BindableItem {
    public final int sceneId;

    public final int position;

    public final String text;

    public final int acMode;

    public final String wakeupTime;

    public final String bedTime;

    public final String repeatText;

    /**
     * The only non-final field. bind copies it into the switch, so the switch shows whatever value
     * it holds when the row is next bound.
     */
    public boolean running;

    public final SceneRepository sceneService;

    public final EventSubject<Integer> showAlertSubject;

    public final EventSubject<Integer> startSubject;

    public final EventSubject<Throwable> errorSubject;

    public final BehaviorSubject<Boolean> progressSubject;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayout() {
        return R.layout.item_good_sleep_selection;
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        SettingsItemBinding binding = SettingsItemBinding.bind(view);
        return binding;
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        // Groupie hands back the binding made by initializeViewBinding, so this cast holds while
        // both methods use SettingsItemBinding.
        SettingsItemBinding binding = (SettingsItemBinding) viewBinding;
        TextView nameText = binding.subtitleText;
        nameText.setText(text);
        // An acMode of 0 hides the icon. Cool and heat each get their own drawable, and any other
        // non-zero mode falls back to the generic air-conditioner icon.
        int mode = acMode;
        if (mode != 0) {
            if (mode == ACKeyCode.MODE_COOL.getValue()) {
                binding.itemBeltaRenSelectionImageAc.setImageResource(R.drawable.icon_aircon_cold);
            }
            else if (mode == ACKeyCode.MODE_HEAT.getValue()) {
                binding.itemBeltaRenSelectionImageAc.setImageResource(R.drawable.icon_aircon_hot);
            }
            else {
                binding.itemBeltaRenSelectionImageAc.setImageResource(R.drawable.icon_aircon_prime);
            }
            ImageView imageView = binding.itemBeltaRenSelectionImageAc;
            imageView.setVisibility(View.VISIBLE);
        }
        else {
            ImageView imageView = binding.itemBeltaRenSelectionImageAc;
            imageView.setVisibility(View.GONE);
        }
        TextView bedTimeText = binding.itemBeltaRenSelectionBedinTime;
        bedTimeText.setText(bedTime);
        TextView wakeupTimeText = binding.itemBeltaRenSelectionWakeupTime;
        wakeupTimeText.setText(wakeupTime);
        // Both times must be non-null for the range to show. Otherwise the three views become
        // INVISIBLE rather than GONE, so they keep their space and the row's layout does not
        // shift. The texts are set before this check, so a null time leaves that view empty.
        if (bedTime != null && wakeupTime != null) {
            TextView bedTimeView = binding.itemBeltaRenSelectionBedinTime;
            bedTimeView.setVisibility(View.VISIBLE);
            TextView separatorView = binding.itemBeltaRenSelectionBedinToWakeup;
            separatorView.setVisibility(View.VISIBLE);
            TextView wakeupTimeView = binding.itemBeltaRenSelectionWakeupTime;
            wakeupTimeView.setVisibility(View.VISIBLE);
        }
        else {
            TextView bedTimeView = binding.itemBeltaRenSelectionBedinTime;
            bedTimeView.setVisibility(View.INVISIBLE);
            TextView separatorView = binding.itemBeltaRenSelectionBedinToWakeup;
            separatorView.setVisibility(View.INVISIBLE);
            TextView wakeupTimeView = binding.itemBeltaRenSelectionWakeupTime;
            wakeupTimeView.setVisibility(View.INVISIBLE);
        }
        TextView repeatView = binding.statusText;
        repeatView.setText(repeatText);
        // The old listener is removed before setChecked because setChecked fires any attached
        // listener. On a recycled view that would report a change to the previous row when the
        // call only restores this row's state.
        binding.enableSwitch.setOnCheckedChangeListener((null));
        SwitchCompat switchCompat = binding.enableSwitch;
        switchCompat.setChecked(running);
        // Uses the adapter position passed to bind, not the position field, so the listener sees
        // where the row sits now.
        binding.enableSwitch.setOnCheckedChangeListener(new BeltaRenSwitchListener(this, position, binding));
    }

    public BeltaRenSelectionItem(int sceneId, int position, String text, int acMode, String wakeupTime, String bedTime, String repeatText, boolean running, SceneRepository sceneService, EventSubject<Integer> showAlartDialog, EventSubject<Integer> startSubject, EventSubject<Throwable> errorSubject, BehaviorSubject<Boolean> showProgress) {
        super();
        this.sceneId = sceneId;
        this.position = position;
        this.text = text;
        this.acMode = acMode;
        this.wakeupTime = wakeupTime;
        this.bedTime = bedTime;
        this.repeatText = repeatText;
        this.running = running;
        this.sceneService = sceneService;
        this.showAlertSubject = showAlartDialog;
        this.startSubject = startSubject;
        this.errorSubject = errorSubject;
        this.progressSubject = showProgress;
    }
}
