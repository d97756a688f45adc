/*
 * Opens the tcid information page, whose address comes from a string resource, in a viewing
 * activity, ignoring its Unit argument. If reading, parsing or starting throws, a message dialog
 * with the browser-not-found text is shown on the parent fragment manager instead.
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

public final class OpenTcidAboutPage extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final StartupFragment owner;

    public OpenTcidAboutPage(StartupFragment owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Unit unit) {
        StartupFragment fragment = owner;
        try {
            String url = fragment.getString(R.string.about_tcid_url);
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // As in the support-page action, setFlags replaces all intent flags with this one
            // value.
            intent.setFlags(0x20000000);
            fragment.startActivity(intent);
        } catch (Exception e) {
            String str = fragment.requireActivity().getString(R.string.e01_1_browser_not_found);
            Intrinsics.checkNotNullExpressionValue(str, "requireActivity().getStr….e01_1_browser_not_found)");
            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.setArguments(BundleKt.bundleOf(
                    new Pair<>("message-key", str),
                    new Pair<>("request-code", 0),
                    new Pair<>("set-button", Boolean.TRUE)));
            dialog.show(fragment.getParentFragmentManager(), "MessageDialogFragment");
        }
        return Unit.INSTANCE;
    }
}
