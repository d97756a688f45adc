/*
 * Reacts to integer events from the settings root screen: only the value 374 opens a confirmation
 * message dialog, and null or other values do nothing. Before the dialog is shown, a
 * DeletePlaceRequestListener is registered in the parent fragment manager under "374", the string
 * form of the same code. The dialog's result therefore starts the delete-place flow.
 */
package app.dialog;

import androidx.fragment.app.FragmentManager;

import dialogs.MessageDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.settings.root.SettingsRootFragment;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

public final class MessageDialogLambda extends Lambda implements Function1 {

    public final SettingsRootFragment fragment;

    @Override
    public Object invoke(Object obj) {
        {
            Integer num = (Integer) obj;
            if (num != null && num.intValue() == 374) {
                SettingsRootFragment settingsRootFragment = fragment;
                // An existing dialog tagged "MessageDialogFragment" blocks a second one, so
                // repeated 374 events show only one dialog at a time.
                if (settingsRootFragment.getParentFragmentManager().findFragmentByTag("MessageDialogFragment") == null) {
                    String E = settingsRootFragment.getString(R.string.f01_1_remove_place_dialog_message);
                    Intrinsics.checkNotNullExpressionValue(E, "getString(R.string.f01_1…ove_place_dialog_message)");
                    int intValue = 374;
                    FragmentManager j = settingsRootFragment.getParentFragmentManager();
                    j.setFragmentResultListener(String.valueOf(intValue), settingsRootFragment, new DeletePlaceRequestListener(settingsRootFragment, intValue, E));
                    Intrinsics.checkNotNullParameter(E, "message");
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                    // The arguments carry the message text under "message-key", the request code
                    // 374 as an Integer under "request-code" and true under "set-button".
                    Pair[] pairArr = new Pair[3];
                    pairArr[0] = new Pair<>("message-key", E);
                    Integer requestCode = 374;
                    pairArr[1] = new Pair<>("request-code", requestCode);
                    Boolean setButton = Boolean.TRUE;
                    pairArr[2] = new Pair<>("set-button", setButton);
                    messageDialogFragment.setArguments(BundleKt.bundleOf(pairArr));
                    messageDialogFragment.show(j, "MessageDialogFragment");
                }
            }
        }
        // Unit is returned on every path because Function1 must return a value.
        return Unit.INSTANCE;
    }

    public MessageDialogLambda(SettingsRootFragment settingsRootFragment) {
        super(1);
        fragment = settingsRootFragment;
    }
}
