package app.update;

import app.remote.RemoConRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * The version check at the start (MainViewModel.checkAppStatus) goes through this service's
 * repository (v1/update-check).
 */
public final class UpdateService {

    public final RemoConRepository repository;

    public UpdateService(RemoConRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
