/*
 * Turns one time value into a Completable that sends a terminal update for a fixed terminal id.
 * apply builds a TerminalInfo holding only that id and takes the app id stream from the
 * repository's auth manager. Each app id is mapped into a request through
 * UpdateTerminalRequestFactory, which also receives the time value, and the update then completes
 * through UpdateTerminalCompletable.
 */
package terminalinfo;

import app.remote.RemoConRepository;
import app.remote.UpdateTerminalCompletable;
import app.remote.UpdateTerminalRequestFactory;

import io.reactivex.functions.Function;

import java.util.Objects;

import jp.co.norrinex.remotecontroller.model.TerminalInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TerminalInfoSender<T, R> implements Function {
    public final TimeToGoOutRepository owner;
    public final int terminalId;

    public TerminalInfoSender(TimeToGoOutRepository timeToGoOutRepository, int terminalId) {
        this.owner = timeToGoOutRepository;
        this.terminalId = terminalId;
    }

    @Override
    public Object apply(Object num) {
        Integer time = (Integer) num;
        Intrinsics.checkNotNullParameter(time, "it");
        RemoConRepository repo = this.owner.apiService;
        int timeValue = time;
        TerminalInfo terminalInfo = new TerminalInfo(this.terminalId, null);
        Objects.requireNonNull(repo);
        Intrinsics.checkNotNullParameter(terminalInfo, "terminalInfo");
        return repo.authManager.appId().map(new UpdateTerminalRequestFactory<>(repo, timeValue, terminalInfo)).flatMapCompletable(new UpdateTerminalCompletable<>(repo));
    }
}
