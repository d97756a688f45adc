package settings;

import java.util.Collections;
import java.util.List;

import app.remote.GenericRequestBuilder;
import app.remote.RemoConRepository;
import app.remote.SettingsCall;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.BehaviorProcessor;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.model.Place;
import jp.co.norrinex.remotecontroller.model.TerminalInfo;

/**
 * The account's settings from the API (api/v3/settings): the data version, the terminal info and
 * the places with their devices and scenes. The last fetched settings are replayed to every new
 * subscriber; fetchSettings() fetches them again (after sign-in and after every change the app
 * makes). They are handed on on the main thread, where the screens set their LiveData. One instance
 * for the app (TokenProviderFactory).
 */
public final class AppSettings {
    public final RemoConRepository repository;
    private final BehaviorProcessor<RemoConResponse.SettingsResponse> settings = BehaviorProcessor.create();

    /** The data version, which every update request must name. Settings without one are skipped. */
    public final Flowable<Integer> version;

    /** The terminal info. Settings without one are skipped. */
    public final Flowable<TerminalInfo> terminalInfo;

    /** The places; settings without a place list give an empty list. */
    public final Flowable<List<Place>> places;

    public AppSettings(RemoConRepository repository) {
        this.repository = repository;
        this.version = settings.filter(it -> it.getVersion() != null).map(it -> it.getVersion());
        this.terminalInfo = settings.filter(it -> it.getTerminalInfo() != null).map(it -> it.getTerminalInfo());
        this.places = settings.map(it -> it.getPlaces() != null ? it.getPlaces() : Collections.<Place>emptyList());
    }

    /** Fetches the settings and hands them to the subscribers of version, terminalInfo and places. */
    public final Completable fetchSettings() {
        return repository.authManager.credentials()
                .map(new GenericRequestBuilder<>(repository))
                .flatMap(new SettingsCall<>(repository))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(it -> settings.onNext((RemoConResponse.SettingsResponse) it))
                .ignoreElement();
    }
}
