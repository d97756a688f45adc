package terminalinfo;

import app.dalbevio.FunctionAdapter;

import app.remote.RemoConRepository;

import settings.SettingsRepository;

import kotlin.jvm.internal.Intrinsics;

import z5.h_2;

public final class TimeToGoOutRepository {
    public final SettingsRepository settingsRepository;
    public final RemoConRepository apiService;
    public final h_2<Integer> timeToGoOut;

    public TimeToGoOutRepository(SettingsRepository settingsRepository, RemoConRepository apiService2) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(apiService2, "apiService");
        this.settingsRepository = settingsRepository;
        this.apiService = apiService2;

        h_2 source = settingsRepository.terminalInfo;
        pb.h_2 property = TimeToGoOutProperty.timeToGoOutProperty;
        FunctionAdapter function = new FunctionAdapter(property, 12);

        // Emits the timeToGoOut value for each terminal info emission, using TimeToGoOutProperty
        // through FunctionAdapter.
        this.timeToGoOut = source.r(function);
    }
}
