/*
 * Completion handler of the reset chain: refetches the cool and heat statuses for the view model's
 * current placeId, so both texts are read again after a reset.
 */
package ui.aisettings;

import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * リフレッシュステータスアクション
 */
public final class RefreshStatusAction extends Lambda<Unit> implements Function0<Unit> {
    public final AiSettingsViewModel viewModel;

    public RefreshStatusAction(AiSettingsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Each call is its own subscription, with its own enabled toggling and its own error
        // routing.
        AiSettingsViewModel.fetchStatus(viewModel, ACKeyCode.MODE_COOL.getKeyId());
        AiSettingsViewModel.fetchStatus(viewModel, ACKeyCode.MODE_HEAT.getKeyId());
        return Unit.INSTANCE;
    }
}
