/*
 * Writes a fetched AI settings status into the view model's cool or heat text. The mode key given
 * at construction picks which one. The text is the status type name wrapped in 【 】; for example, a
 * name of X becomes 【X】.
 */
package ui.aisettings;

import androidx.lifecycle.MutableLiveData;

import jp.co.norrinex.remotecontroller.model.AiSettings;
import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 冷暖房ステータス更新処理
 */
public final class CoolHeatStatusUpdater extends Lambda<Unit> implements Function1<AiSettings, Unit> {
    public final AiSettingsViewModel viewModel;
    public final String modeKeyId;

    public CoolHeatStatusUpdater(AiSettingsViewModel viewModel, String modeKeyId) {
        super(1);
        this.viewModel = viewModel;
        this.modeKeyId = modeKeyId;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AiSettings aiSettings) {
        AiSettings settings = aiSettings;
        // A mode key that matches neither cool nor heat leaves both texts unchanged.
        if (Intrinsics.areEqual(this.modeKeyId, ACKeyCode.MODE_COOL.getKeyId())) {
            MutableLiveData<String> mutableLiveData = this.viewModel.coolStatus;
            StringBuilder sb = new StringBuilder();
            sb.append("【").append(settings.getStatusTypeName()).append("】");
            // postValue accepts calls from any thread and applies the value later on the main
            // thread; if several posts arrive quickly, only the last one is kept.
            mutableLiveData.postValue(sb.toString());
        } else if (Intrinsics.areEqual(this.modeKeyId, ACKeyCode.MODE_HEAT.getKeyId())) {
            MutableLiveData<String> mutableLiveData = this.viewModel.heatStatus;
            StringBuilder sb = new StringBuilder();
            sb.append("【").append(settings.getStatusTypeName()).append("】");
            mutableLiveData.postValue(sb.toString());
        }
        return Unit.INSTANCE;
    }
}
