package learning;

import app.ha.HaProvider;
import app.remote.RemoConRepository;
import settings.AppSettings;

/**
 * The learned-signal requests (HaProvider) under the name that the DI module and the key screens'
 * view models use. One instance for the app (RemoConSettingsProviderFactory).
 */
public final class LearningService extends HaProvider {
    public LearningService(RemoConRepository repository, AppSettings settings) {
        super(repository, settings);
    }
}
