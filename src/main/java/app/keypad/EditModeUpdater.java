/*
 * Applies an edit-mode flag to the TelevisionFragment: it swaps the edit button icon, shows or
 * hides the edit label, and then passes the flag on to the activity view model.
 */
package app.keypad;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import app.databinding.RemoconTvBaseBinding;
import app.home.HomeViewModel;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditModeUpdater extends Lambda implements Function1 {
    public final TelevisionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return  Unit.INSTANCE;
    }

    public EditModeUpdater(TelevisionFragment televisionFragment) {
        super(1);
        this.fragment = televisionFragment;
    }

    public final void invoke(Boolean bool) {
        RemoconTvBaseBinding viewDataBinding = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        AppCompatImageButton appCompatImageButton = viewDataBinding.editButton;
        TelevisionFragment televisionFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        Objects.requireNonNull(televisionFragment);
        // true selects btn_finish_selector and false selects icn_custom_selector for the edit
        // button image.
        appCompatImageButton.setImageResource(booleanValue ? jp.co.norrinex.remotecontroller.R.drawable.btn_finish_selector : jp.co.norrinex.remotecontroller.R.drawable.icn_custom_selector);
        RemoconTvBaseBinding viewDataBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        View view = viewDataBinding2.editLabel;
        Intrinsics.checkNotNullExpressionValue(view, "binding.editLabel");
        // 0 is View.VISIBLE and 8 is View.GONE, so the label shows only outside edit mode. For
        // example, true gives the finish icon, no label and setEditMode(true).
        view.setVisibility(!bool.booleanValue() ? 0 : 8);
        // The activity view model is told last, after both views show the new state.
        this.fragment.getActivityViewModel().setEditMode(bool.booleanValue());
    }
}
