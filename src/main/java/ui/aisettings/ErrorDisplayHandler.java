/*
 * Shows a Throwable on the AI data settings activity through its showError method. It passes null
 * as the second argument and the activity's own fragment manager as the third.
 */
package ui.aisettings;

import jp.co.norrinex.remotecontroller.screen.base.BaseActivity;
import jp.co.norrinex.remotecontroller.screen.settings.aidatasettings.AiDataSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * エラー表示ハンドララムダ
 */
public final class ErrorDisplayHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AiDataSettingsActivity activity;

    public ErrorDisplayHandler(AiDataSettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        AiDataSettingsActivity aiDataSettingsActivity = activity;
        // A null Throwable fails this check and throws before showError is reached.
        Intrinsics.checkNotNullExpressionValue(error, "it");
        aiDataSettingsActivity.showError(error, null, aiDataSettingsActivity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
