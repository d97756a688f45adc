package app.service;

import app.remote.RemoConRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Access to the cloud API for the smart search: the IR code of a search step is sent to the hub
 * through this service's repository (v2 emitir).
 */
public final class EaService {
    public final RemoConRepository repository;

    public EaService(RemoConRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
