package app.home;

import java.util.Objects;

import app.log.Logger;
import app.navigation.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

// 画面遷移のエラーを登録済みのすべてのロガーに転送する
public final class ForwardingErrorLogger implements ErrorLogger {
    public ForwardingErrorLogger() {
    }

    @Override
    public void error(String str, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(th, "throwable");
        // No format arguments are passed, so the message is logged as given.
        Object[] objArr = new Object[0];
        Objects.requireNonNull((Logger.Root) Logger.ROOT);
        // With no trees registered, the error is silently dropped.
        for (Logger.Tree tree : Logger.trees) {
            tree.log(th, str, objArr);
        }
    }
}
