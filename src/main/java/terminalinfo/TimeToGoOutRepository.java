/*
 * Holds the settings source and the remote API repository, and derives a stream of time-to-go-out
 * values from the stored terminal info. TerminalInfoSender reads apiService from here to send
 * updates. timeToGoOut and temperature are the same Flowable instance.
 */
package terminalinfo;

import app.dalbevio.FunctionAdapter;

import app.remote.RemoConRepository;

import settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;

public final class TimeToGoOutRepository {
    public final AppSettings settingsRepository;
    public final RemoConRepository apiService;
    public final Flowable<Integer> timeToGoOut;
    /** The same values, as the aircon screen's view model (app.aircon.HomeViewModel) reads them. */
    public final Flowable<Integer> temperature;

    public TimeToGoOutRepository(AppSettings settingsRepository, RemoConRepository apiService2) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(apiService2, "apiService");
        this.settingsRepository = settingsRepository;
        this.apiService = apiService2;

        Flowable source = settingsRepository.terminalInfo;
        kotlin.reflect.KProperty1 property = TimeToGoOutProperty.timeToGoOutProperty;
        // The property reference is wrapped in a FunctionAdapter so that map can apply it to each
        // emitted terminal info.
        FunctionAdapter function = new FunctionAdapter(property, 12);

        this.timeToGoOut = source.map(function);
        this.temperature = this.timeToGoOut;
    }
}
