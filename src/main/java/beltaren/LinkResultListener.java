/*
 * Opens, through an ACTION_VIEW intent started from the held fragment, the URL found under the
 * "link-url" key of a fragment result; a result without that key does nothing.
 */
package beltaren;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import jp.co.norrinex.remotecontroller.screen.beltaren.root.BeltaRenRootFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LinkResultListener implements FragmentResultListener {
    public final BeltaRenRootFragment fragment;

    public LinkResultListener(BeltaRenRootFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // The request key is only checked for null, so every key this listener is registered for
        // is handled the same way.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        final BeltaRenRootFragment fragment = this.fragment;
        String url = bundle.getString("link-url");
        if (url != null) {
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // parsed URI.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
