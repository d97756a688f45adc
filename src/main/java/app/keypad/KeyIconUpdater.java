/*
 * Refreshes the images of twelve TV remote buttons from a list of AVKeyCode values.
 * AppUtils.iconResForKeys chooses each button's icon from its own key and the whole list. Four
 * channel and volume buttons live in the nested remoconView binding; input, CS, BS, terrestrial
 * and the four custom buttons sit on the fragment's own binding. Each emitted list sets all twelve
 * images again, so nothing from an earlier list is kept here.
 */
package app.keypad;

import androidx.appcompat.widget.AppCompatImageButton;
import app.databinding.RemoconTvBaseBinding;
import app.util.AppUtils;
import java.util.List;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyIconUpdater extends Lambda implements Function1 {
    public final TelevisionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((List<? extends AVKeyCode>) obj);
        return Unit.INSTANCE;
    }

    public KeyIconUpdater(TelevisionFragment televisionFragment) {
        super(1);
        this.fragment = televisionFragment;
    }

    /**
     * Every button gets the whole list together with its own key. The list is checked for null
     * once, before the first lookup.
     */
    public final void invoke(List<? extends AVKeyCode> list) {
        // binding is re-read and null-checked before every button. A null binding therefore throws
        // NullPointerException at the first button and leaves all icons unchanged.
        RemoconTvBaseBinding viewDataBinding = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        // The channel and volume buttons come from the binding that remoconView exposes through
        // getBinding$app_productionRelease, fetched again for each button.
        AppCompatImageButton chMinusButton = viewDataBinding.remoconView.getBinding$app_productionRelease().chMinusButton;
        AVKeyCode keyCode = AVKeyCode.CH_MINUS;
        Intrinsics.checkNotNullExpressionValue(list, "keyCodes");
        chMinusButton.setImageResource(AppUtils.iconResForKeys(keyCode, list));
        RemoconTvBaseBinding viewDataBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding2);
        viewDataBinding2.remoconView.getBinding$app_productionRelease().chPlusButton.setImageResource(AppUtils.iconResForKeys(AVKeyCode.CH_PLUS, list));
        RemoconTvBaseBinding viewDataBinding3 = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding3);
        viewDataBinding3.remoconView.getBinding$app_productionRelease().volMinusButton.setImageResource(AppUtils.iconResForKeys(AVKeyCode.VOL_MINUS, list));
        RemoconTvBaseBinding viewDataBinding4 = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding4);
        viewDataBinding4.remoconView.getBinding$app_productionRelease().volPlusButton.setImageResource(AppUtils.iconResForKeys(AVKeyCode.VOL_PLUS, list));
        RemoconTvBaseBinding viewDataBinding5 = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding5);
        // From here on, the buttons belong directly to the fragment's binding instead of the
        // remote view.
        viewDataBinding5.inputButton.setImageResource(AppUtils.iconResForKeys(AVKeyCode.INPUT, list));
        RemoconTvBaseBinding viewDataBinding6 = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding6);
        viewDataBinding6.csButton.setImageResource(AppUtils.iconResForKeys(AVKeyCode.CS, list));
        RemoconTvBaseBinding viewDataBinding7 = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding7);
        viewDataBinding7.bsButton.setImageResource(AppUtils.iconResForKeys(AVKeyCode.BS, list));
        RemoconTvBaseBinding viewDataBinding8 = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding8);
        viewDataBinding8.terrestrialButton.setImageResource(AppUtils.iconResForKeys(AVKeyCode.TERRESL, list));
        RemoconTvBaseBinding viewDataBinding9 = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding9);
        // Custom buttons 1 to 4 map one to one onto CUSTOM1 to CUSTOM4.
        viewDataBinding9.custom1Button.setImageResource(AppUtils.iconResForKeys(AVKeyCode.CUSTOM1, list));
        RemoconTvBaseBinding viewDataBinding10 = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding10);
        viewDataBinding10.custom2Button.setImageResource(AppUtils.iconResForKeys(AVKeyCode.CUSTOM2, list));
        RemoconTvBaseBinding viewDataBinding11 = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding11);
        viewDataBinding11.custom3Button.setImageResource(AppUtils.iconResForKeys(AVKeyCode.CUSTOM3, list));
        RemoconTvBaseBinding viewDataBinding12 = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding12);
        viewDataBinding12.custom4Button.setImageResource(AppUtils.iconResForKeys(AVKeyCode.CUSTOM4, list));
    }
}
