/*
 * Opens the support web page in a viewing activity, ignoring its Unit argument; the page address
 * is fixed in code. If starting the activity throws, a message dialog with the browser-not-found
 * text is shown instead.
 */
package app.extender.login;

import android.content.Intent;
import android.net.Uri;

import androidx.core.os.BundleKt;

import dialogs.MessageDialogFragment;
import jp.co.norrinex.remotecontroller.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSupportPage extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final StartupFragment owner;

    public OpenSupportPage(StartupFragment owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Unit unit) {
        StartupFragment fragment = owner;
        try {
            Uri uri = Uri.parse("https://portal.example/cocoremo/#support");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            // setFlags replaces any flags already on the intent with this single value.
            i.setFlags(0x20000000);
            fragment.startActivity(i);
        } catch (Exception e) {
            String m = fragment.requireActivity().getString(R.string.e01_1_browser_not_found);
            Intrinsics.checkNotNullExpressionValue(m, "requireActivity().getStr….e01_1_browser_not_found)");
            MessageDialogFragment dialog = new MessageDialogFragment();
            // The message, request code 0 and a true button flag are passed as dialog arguments
            // under these keys. The dialog is then shown on the parent fragment manager with the
            // tag MessageDialogFragment.
            dialog.setArguments(BundleKt.bundleOf(
                    new Pair<>("message-key", m),
                    new Pair<>("request-code", 0),
                    new Pair<>("set-button", Boolean.TRUE)));
            dialog.show(fragment.getParentFragmentManager(), "MessageDialogFragment");
        }
        return Unit.INSTANCE;
    }
}
