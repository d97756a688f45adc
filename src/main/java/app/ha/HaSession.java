package app.ha;

import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import settings.AppSettings;

/**
 * What the signal requests of HaProvider share with the account's settings: the data version that
 * every update request must name, and the fetch of the settings after a change.
 */
public final class HaSession {
    public final AppSettings settings;

    /** The data version of the settings (the request takes the current one). */
    public final Flowable<Integer> events;

    public HaSession(AppSettings settings) {
        this.settings = settings;
        this.events = settings.version;
    }

    /** Fetches the settings again once the request has completed, so that the screens see the change. */
    public final CompletableTransformer transformer() {
        return upstream -> upstream.andThen(settings.fetchSettings());
    }
}
