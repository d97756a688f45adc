/*
 * Reacts to dialog codes from the view model by showing a message dialog and registering a result
 * listener under the same text key. Code 375 shows the cool reset notice, 376 the heat reset
 * notice and 377 the reset confirmation. Both notice listeners answer by requesting 377, and the
 * confirmation listener performs the reset. A null code or any other number does nothing.
 */
package ui.aisettings;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import dialogs.MessageDialogFragment;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.settings.aidatasettings.AiDataSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 *  AI学習リセット用ダイアログを表示するラムダ
 */
public final class AiTrainingResetLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AiDataSettingsActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        Integer code = num;
        if (code != null) {
            if (code.intValue() == 375) {
                AiDataSettingsActivity activity = this.activity;
                int dialogCode = code.intValue();
                Objects.requireNonNull(activity);
                // The tag and the result request key are the same string; for example, code 375
                // gives "375", so the dialog shown here and its listener share one key.
                String dialogCodeStr = String.valueOf(dialogCode);
                // If a dialog with this tag already exists, for example from an earlier emission
                // of the same code, nothing new is registered or shown, so notices do not stack.
                if (activity.getSupportFragmentManager().findFragmentByTag(dialogCodeStr) == null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // Using the activity as the lifecycle owner ties the listener to the activity,
                    // and a later registration under the same key replaces this one.
                    fragmentManager.setFragmentResultListener(
                            dialogCodeStr, activity, new CoolResetResultListener(activity, dialogCodeStr, dialogCode));
                    // メッセージを取得
                    String message = activity.getString(R.string.reset_cool_ai_training_notification_message);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.reset…ing_notification_message)");
                    MessageDialogFragment messageDialog = MessageDialogFragment.Companion.newInstance(message, code.intValue(), true);
                    messageDialog.show(fragmentManager, dialogCodeStr);
                }
            } else if (code.intValue() == 376) {
                AiDataSettingsActivity activity = this.activity;
                int dialogCode = code.intValue();
                Objects.requireNonNull(activity);
                String dialogCodeStr = String.valueOf(dialogCode);
                // Same duplicate guard as the cool branch, keyed by "376".
                if (activity.getSupportFragmentManager().findFragmentByTag(dialogCodeStr) == null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.setFragmentResultListener(
                            dialogCodeStr, activity, new HeatResetResultListener(activity, dialogCodeStr, dialogCode));
                    // メッセージを取得
                    String message = activity.getString(R.string.reset_heat_ai_training_notification_message);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.reset…ing_notification_message)");
                    MessageDialogFragment messageDialog = MessageDialogFragment.Companion.newInstance(message, code.intValue(), true);
                    messageDialog.show(fragmentManager, dialogCodeStr);
                }
            } else if (code.intValue() == 377) {
                AiDataSettingsActivity activity = this.activity;
                int dialogCode = code.intValue();
                Objects.requireNonNull(activity);
                String dialogCodeStr = String.valueOf(dialogCode);
                // No tag lookup happens here, so every 377 emission registers the confirmation
                // listener and shows a new dialog.
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                fragmentManager.setFragmentResultListener(
                        dialogCodeStr, activity, new ResetConfirmResultListener(activity, dialogCodeStr, dialogCode));
                // メッセージを取得
                String message = activity.getString(R.string.reset_ai_training_confirmation_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.reset…ing_confirmation_message)");
                MessageDialogFragment messageDialog = MessageDialogFragment.Companion.newInstance(message, code.intValue(), true);
                messageDialog.show(fragmentManager, dialogCodeStr);
            }
        }
        return Unit.INSTANCE;
    }

    public AiTrainingResetLambda(AiDataSettingsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
