package terminalinfo;

import app.remote.RemoConRepository;
import app.remote.UpdateTerminalCompletable;
import app.remote.UpdateTerminalRequestFactory;

import func.o_2;

import java.util.Objects;

import jp.co.norrinex.remotecontroller.model.TerminalInfo;

import w.f_2;

public final class TerminalInfoSender<T, R> implements o_2 {
    public final TimeToGoOutRepository owner;
    public final int terminalId;

    public TerminalInfoSender(TimeToGoOutRepository timeToGoOutRepository, int terminalId) {
        this.owner = timeToGoOutRepository;
        this.terminalId = terminalId;
    }

    @Override
    public Object f(Object num) {
        Integer time = (Integer) num;
        f_2.f(time, "it");
        RemoConRepository repo = this.owner.apiService;
        int timeValue = time;
        // Only the terminal id is set on this object, while the time is passed to the request
        // factory separately.
        TerminalInfo terminalInfo = new TerminalInfo(this.terminalId, null, 2, null);
        Objects.requireNonNull(repo);
        f_2.f(terminalInfo, "terminalInfo");
        // Each emitted time leads to one update call for this terminal, chained after
        // repo.authManager.appId().
        return repo.authManager.appId().k(new UpdateTerminalRequestFactory<>(repo, timeValue, terminalInfo)).i(new UpdateTerminalCompletable<>(repo));
    }
}
