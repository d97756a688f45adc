/*
 * FragmentResultListener that sets the activity's migratedCount to 0 whenever a result arrives.
 */
package app.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import kotlin.jvm.internal.Intrinsics;

// 結果を受け取ったらカウントを 0 に戻す
public final class ResultClearListener implements FragmentResultListener {
    public ResultClearListener(PlaceRootActivity activity) {
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // The key and Bundle are only checked for null and otherwise ignored. Every result
        // delivered to this listener clears the count, whatever its content.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 1>");
        PlaceRootActivity place = (PlaceRootActivity) activity;
        place.migratedCount = 0;
    }
}
