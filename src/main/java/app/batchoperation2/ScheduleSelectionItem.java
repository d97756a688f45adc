/*
 * Displays one row of a schedule list, holding the schedule's room and remote ids, title,
 * per-device icon flags, wake-up time, repeat days and on/off state, plus the repository and
 * subjects the row's switch reports through. bindItem fills an item_schedule_selection binding
 * from these fields, hides each device icon its flags rule out, and wires the switch to a
 * ScheduleSwitchListener built from this item, the row position and the binding. That listener
 * reads switchOn, the ids and sceneService from here, emits on the four subjects, and adds its
 * subscriptions to compositeDisposable. getLayout and createItemBinding name the same layout, so
 * the cast in bindItem matches the binding created for the row.
 */
package app.batchoperation2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.data.scene.SceneRepository;
import app.databinding.ScheduleSelectionItemBaseBinding;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.BehaviorSubject;
import subjects.EventSubject;
import app.ui.binding.BindingRecyclerAdapter;
import androidx.viewbinding.ViewBinding;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

/**
 * Every field is final and set only in the constructor, so each instance shows a fixed snapshot of
 * one schedule.
 */
public final class ScheduleSelectionItem extends BindingRecyclerAdapter {

    public final int roomId;

    public final int remoteId;

    public final String title;

    public final boolean acEnabled;

    /**
     * Zero hides the AC icon; any other value is compared with ACKeyCode values to pick the icon
     * image.
     */
    public final int acMode;

    public final boolean acVisible;

    public final boolean tvEnabled;

    /**
     * Zero hides the TV icon; any nonzero value shows the same TV image.
     */
    public final int tvInput;

    public final boolean tvVisible;

    /**
     * Zero hides the light icon; any nonzero value shows the same light image.
     */
    public final int lightInput;

    public final boolean lightEnabled;

    public final boolean lightVisible;

    public final String wakeupTime;

    public final String repeatDays;

    /**
     * Initial switch state, also read by ScheduleSwitchListener to ignore change events that
     * already match it.
     */
    public final boolean switchOn;

    public final SceneRepository sceneService;

    public final EventSubject<Integer> alertSubject;

    public final EventSubject<Integer> startSubject;

    public final EventSubject<Throwable> errorSubject;

    public final BehaviorSubject<Boolean> progressSubject;

    /**
     * Collects the subscriptions the switch listener starts for this row, so they can be disposed
     * together.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();


    public ScheduleSelectionItem(
            int roomId,
            int remoteId,
            String title,
            boolean acEnabled,
            int acMode,
            boolean acVisible,
            boolean tvEnabled,
            int tvInput,
            boolean tvVisible,
            int lightInput,
            boolean lightEnabled,
            boolean lightVisible,
            String wakeupTime,
            String repeatDays,
            boolean switchOn,
            SceneRepository sceneService,
            EventSubject<Integer> alertSubject,
            EventSubject<Integer> startSubject,
            EventSubject<Throwable> errorSubject,
            BehaviorSubject<Boolean> progressSubject) {

        // Null title, repository or subjects fail here with an exception carrying the given label;
        // the ints, booleans and the two time strings are not checked.
        Intrinsics.checkParameterIsNotNull(title, "text");
        Intrinsics.checkParameterIsNotNull(sceneService, "sceneService");
        Intrinsics.checkParameterIsNotNull(alertSubject, "showAlartDialog");
        Intrinsics.checkParameterIsNotNull(startSubject, "startSubject");
        Intrinsics.checkParameterIsNotNull(errorSubject, "errorSubject");
        Intrinsics.checkParameterIsNotNull(progressSubject, "showProgress");

        this.roomId = roomId;
        this.remoteId = remoteId;
        this.title = title;

        this.acEnabled = acEnabled;
        this.acMode = acMode;
        this.acVisible = acVisible;

        this.tvEnabled = tvEnabled;
        this.tvInput = tvInput;
        this.tvVisible = tvVisible;

        this.lightInput = lightInput;
        this.lightEnabled = lightEnabled;
        this.lightVisible = lightVisible;

        this.wakeupTime = wakeupTime;
        this.repeatDays = repeatDays;
        this.switchOn = switchOn;

        this.sceneService = sceneService;
        this.alertSubject = alertSubject;
        this.startSubject = startSubject;
        this.errorSubject = errorSubject;
        this.progressSubject = progressSubject;
    }

    @Override
    public int getLayout() {
        return R.layout.item_schedule_selection;
    }

    /**
     * The holder must be the binding made by createItemBinding, or the cast fails. Each icon and
     * spacer gets its visibility set on every call, in both branches, because views are reused
     * between rows.
     */
    @Override
    public void bindItem(ViewBinding holder, int position) {
        ScheduleSelectionItemBaseBinding viewBinding = (ScheduleSelectionItemBaseBinding) holder;
        boolean z = true;
        ImageView imageView;
        // 8 is View.GONE, so a hidden icon or spacer takes no room and the remaining icons close
        // up.
        int i = 8;
        Space space;
        Intrinsics.checkParameterIsNotNull(viewBinding, "viewBinding");
        TextView textView = viewBinding.runTimeView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "viewBinding.itemScheduleSelectionTitle");
        textView.setText(title);
        // The AC icon ends up visible only when acMode is nonzero and acVisible and acEnabled are
        // both true; for example, acMode equal to MODE_COOL's value with acEnabled false is still
        // hidden, because the check after this branch runs last.
        if (acMode == 0 || !acVisible) {
            imageView = (ImageView) viewBinding.imageAc;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "viewBinding.itemScheduleSelectionImageAc");
            imageView.setVisibility(i);
            // The spacer before the TV icon goes with the AC icon, so no gap is left where the AC
            // icon would be.
            Space space2 = viewBinding.spaceTvBefore;
            Intrinsics.checkExpressionValueIsNotNull(space2, "viewBinding.itemScheduleSelectionSpaceTvBefore");
            space2.setVisibility(i);
        } else {
            // Cool and heat each get their own image, the on and off codes share one, and any
            // other nonzero mode falls through to the last image.
            if (acMode == ACKeyCode.MODE_COOL.getValue()) {
                ((ImageView) viewBinding.imageAc).setImageResource(R.drawable.icon_aircon_cold);
            } else if (acMode == ACKeyCode.MODE_HEAT.getValue()) {
                ((ImageView) viewBinding.imageAc).setImageResource(R.drawable.icon_aircon_hot);
            } else if (acMode == ACKeyCode.AC_ON.getValue() || acMode == ACKeyCode.AC_OFF.getValue()) {
                ((ImageView) viewBinding.imageAc).setImageResource(R.drawable.icon_aircon_on);
            } else {
                ((ImageView) viewBinding.imageAc).setImageResource(R.drawable.icon_aircon_prime);
            }
            imageView = (ImageView) viewBinding.imageAc;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "viewBinding.itemScheduleSelectionImageAc");
            // 0 is View.VISIBLE; it is set explicitly because a reused view may still be GONE from
            // an earlier row.
            imageView.setVisibility(0);
            space = viewBinding.spaceTvBefore;
            Intrinsics.checkExpressionValueIsNotNull(space, "viewBinding.itemScheduleSelectionSpaceTvBefore");
            space.setVisibility(0);
        }
        // Runs after the branch above, so a disabled AC hides the icon whatever its mode and
        // visibility flag.
        if (!acEnabled) {
            imageView = (ImageView) viewBinding.imageAc;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "viewBinding.itemScheduleSelectionImageAc");
            imageView.setVisibility(i);
            space = viewBinding.spaceTvBefore;
            Intrinsics.checkExpressionValueIsNotNull(space, "viewBinding.itemScheduleSelectionSpaceTvBefore");
            space.setVisibility(i);
        }
        // Same rule as the AC icon: shown only with nonzero tvInput, tvVisible and tvEnabled.
        if (tvInput == 0 || !tvVisible) {
            imageView = (ImageView) viewBinding.imageTv;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "viewBinding.itemScheduleSelectionImageTv");
            imageView.setVisibility(i);
            // Hiding the TV icon also hides the spacer before the light icon.
            space = viewBinding.spaceLightBefore;
            Intrinsics.checkExpressionValueIsNotNull(space, "viewBinding.itemScheduleSelectionSpaceLightBefore");
            space.setVisibility(i);
        } else {
            ((ImageView) viewBinding.imageTv).setImageResource(R.drawable.icon_tv);
            imageView = (ImageView) viewBinding.imageTv;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "viewBinding.itemScheduleSelectionImageTv");
            imageView.setVisibility(0);
            space = viewBinding.spaceLightBefore;
            Intrinsics.checkExpressionValueIsNotNull(space, "viewBinding.itemScheduleSelectionSpaceLightBefore");
            space.setVisibility(0);
        }
        if (!tvEnabled) {
            imageView = (ImageView) viewBinding.imageTv;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "viewBinding.itemScheduleSelectionImageTv");
            imageView.setVisibility(i);
            space = viewBinding.spaceLightBefore;
            Intrinsics.checkExpressionValueIsNotNull(space, "viewBinding.itemScheduleSelectionSpaceLightBefore");
            space.setVisibility(i);
        }
        // The light icon has no spacer of its own, so only the icon itself is shown or hidden.
        if (lightInput == 0 || !lightVisible) {
            imageView = (ImageView) viewBinding.imageLight;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "viewBinding.itemScheduleSelectionImageLight");
            imageView.setVisibility(i);
        } else {
            ((ImageView) viewBinding.imageLight).setImageResource(R.drawable.icon_light);
            imageView = (ImageView) viewBinding.imageLight;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "viewBinding.itemScheduleSelectionImageLight");
            imageView.setVisibility(0);
        }
        if (!lightEnabled) {
            imageView = (ImageView) viewBinding.imageLight;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "viewBinding.itemScheduleSelectionImageLight");
            imageView.setVisibility(i);
        }
        // wakeupTime is written to repeatView and repeatDays to titleView, as the title went to
        // runTimeView above.
        TextView textView2 = viewBinding.repeatView;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "viewBinding.itemScheduleSelectionWakeupTime");
        textView2.setText(wakeupTime);
        textView2 = viewBinding.titleView;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "viewBinding.itemScheduleSelectionRepeat");
        textView2.setText(repeatDays);
        ((SwitchCompat) viewBinding.switchView).setOnCheckedChangeListener(null);
        // The old listener was removed just before this, so setChecked, which notifies a
        // registered listener when the state changes, cannot fire a listener left from the row
        // this reused view showed before and start or cancel that schedule.
        SwitchCompat switchCompat = (SwitchCompat) viewBinding.switchView;
        Intrinsics.checkExpressionValueIsNotNull(switchCompat, "viewBinding.itemScheduleSelectionSwitch");
        if (!switchOn) {
            z = false;
        }
        // The new listener is attached only after the state is set, so this programmatic change is
        // never reported as a user toggle.
        switchCompat.setChecked(z);
        ((SwitchCompat) viewBinding.switchView).setOnCheckedChangeListener(new ScheduleSwitchListener(this, position, viewBinding));
    }


    /**
     * Binds the inflated row view against the same layout getLayout returns and casts the result
     * to the binding type bindItem expects.
     */
    @Override
    public ViewBinding createItemBinding(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ScheduleSelectionItemBaseBinding view1 = (ScheduleSelectionItemBaseBinding) ViewDataBinding.bind(null, view,
                R.layout.item_schedule_selection);
        Intrinsics.checkExpressionValueIsNotNull(view1, "ItemScheduleSelectionBinding.bind(view)");
        return view1;
    }
}
