/*
 * Turns each Boolean loading value into a progress change on the AI data settings activity: true
 * shows the progress indicator and false hides it. The function can therefore be handed directly
 * to whatever emits loading values.
 */
package ui.aisettings;

import jp.co.norrinex.remotecontroller.screen.settings.aidatasettings.AiDataSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 *  ローディング状態ハンドラ ラムダ
 */
public final class AiDataToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AiDataSettingsActivity activity;

    public AiDataToggleHandler(AiDataSettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        Boolean loading = bool;
        // A null value fails this Kotlin null check and throws, before either progress call runs.
        Intrinsics.checkNotNullExpressionValue(loading, "it");
        if (loading.booleanValue()) {
            activity.showProgress();
        } else {
            activity.hideProgress();
        }
        return Unit.INSTANCE;
    }
}
