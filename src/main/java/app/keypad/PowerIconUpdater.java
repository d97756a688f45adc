/*
 * Sets the power icon of the TV remote view from a pair of the key-code list and a flag, choosing
 * between the normal and the unregistered power icon.
 */
package app.keypad;

import app.databinding.RemoconTvBaseBinding;
import app.util.AppUtils;
import java.util.List;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PowerIconUpdater extends Lambda implements Function1 {
    public final TelevisionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((Pair<? extends List<? extends AVKeyCode>, Boolean>) obj);
        return Unit.INSTANCE;
    }

    public PowerIconUpdater(TelevisionFragment televisionFragment) {
        super(1);
        this.fragment = televisionFragment;
    }

    public final void invoke(Pair<? extends List<? extends AVKeyCode>, Boolean> pair) {
        List<? extends AVKeyCode> list = pair.getFirst();
        Boolean bool = pair.getSecond();
        AVKeyCode keyCode = AVKeyCode.POWER;
        // The normal icon is used when POWER is in the list or the flag is false. Only a list
        // without POWER together with a true flag, for example ([VOL_PLUS], true), gives
        // AppUtils.unregisteredIconRes.
        int i = list.contains(keyCode) || !bool.booleanValue() ? 1 : 0;
        int iconRes = i != 0 ? AppUtils.iconRes(keyCode) : AppUtils.unregisteredIconRes(keyCode);
        RemoconTvBaseBinding viewDataBinding = this.fragment.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        viewDataBinding.remoconView.getBinding$app_productionRelease().powerIcon.setImageResource(iconRes);
    }
}
