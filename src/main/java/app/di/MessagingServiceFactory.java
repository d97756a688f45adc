/*
 * Creates a MessagingService with its no-argument constructor, then injects a RemoConRepository
 * into its apiService field before returning it.
 */
package app.di;

import app.remote.RemoConRepository;
import jp.co.norrinex.remotecontroller.service.messaging.MessagingService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class MessagingServiceFactory extends Lambda implements Function2 {
    public static final MessagingServiceFactory INSTANCE = new MessagingServiceFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // The repository is resolved before the service exists, so a missing binding aborts
        // without constructing a service.
        RemoConRepository apiService = (RemoConRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null);
        MessagingService service = new MessagingService();
        service.apiService = apiService;
        return service;
    }

    public MessagingServiceFactory() {
        super(2);
    }
}
