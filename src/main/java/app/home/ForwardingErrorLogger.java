/*
 * FragNavLogger whose error callback writes the message and throwable, at error level, to every
 * tree currently planted in Timber.
 */
package app.home;

import java.util.Objects;

import timber.log.Timber;
import com.ncapdevi.fragnav.FragNavLogger;
import kotlin.jvm.internal.Intrinsics;

// 画面遷移のエラーを登録済みのすべてのロガーに転送する
public final class ForwardingErrorLogger implements FragNavLogger {
    public ForwardingErrorLogger() {
    }

    @Override
    public void error(String str, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(th, "throwable");
        // The format arguments are empty. Null message or throwable is rejected above, and with no
        // trees planted nothing is written.
        Object[] objArr = new Object[0];
        for (Timber.Tree tree : Timber.forest()) {
            tree.e(th, str, objArr);
        }
    }
}
