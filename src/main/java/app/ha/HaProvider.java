package app.ha;

import adapter.ResponseCheckerKt;
import app.remote.RemoConRepository;
import io.reactivex.Completable;
import jp.co.norrinex.remotecontroller.api.request.DeleteSignalRequest;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;

/**
 * The learned signals of the keys, kept by the API: a signal that an extender learned for a key of
 * a device (api/v2/update/learning-ir, see LearningRequest) and its removal
 * (api/v2/delete/learning-ir), after which the key sends the model's own code again. Each request
 * names the current data version and fetches the settings again when it is done (session).
 * One instance for the app, registered as learning.LearningService.
 */
public class HaProvider {
    public final RemoConRepository repository;
    public final AppSettings settings;
    public final HaSession session;

    public HaProvider(RemoConRepository repository, AppSettings settings) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.repository = repository;
        this.settings = settings;
        this.session = new HaSession(settings);
    }

    /** Stores irData (the hex IR code the extender learned) as the signal of keyId of the device. */
    public final Completable updateSignal(int placeId, DeviceID deviceId, int keyId, String irData) {
        return session.events.take(1L)
                .flatMapCompletable(new LearningRequest<>(this, placeId, deviceId, keyId, irData))
                .compose(session.transformer());
    }

    /** Deletes the learned signal of keyId of the device in the place. */
    public final Completable deleteSignal(int placeId, DeviceID deviceId, int keyId) {
        return session.events.take(1L)
                .flatMapCompletable(version -> repository.authManager.credentials()
                        .map(credentials -> new Pair<>(RemoConRepository.bearerHeader(repository, credentials.getAccessToken()),
                                new DeleteSignalRequest(repository.authManager.getUniqueKey(), version, placeId, deviceId.getApiValue(), keyId)))
                        // The same resync codes as the update of a signal (UpdateSignalCompletable).
                        .flatMapCompletable(it -> ResponseCheckerKt.checkError(repository.api.deleteSignal(it.getFirst(), it.getSecond()), new int[]{9, 13}).ignoreElements()))
                .compose(session.transformer());
    }

    /**
     * deleteSignal under the name that the TV screen's learning dialog uses for its delete button
     * (app/keypad/SelectButtonResultListener).
     */
    public final Completable learn(int placeId, DeviceID deviceId, int keyId) {
        return deleteSignal(placeId, deviceId, keyId);
    }
}
