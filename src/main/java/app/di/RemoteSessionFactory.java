/*
 * Builds the HomeViewModel from the Koin Application and four scope lookups: place manager,
 * last-screen store, notification repository and messaging service. The last-screen store is
 * requested as the concrete RealmLastScreenStore class, so Koin needs a binding for that exact
 * type.
 */
package app.di;

import app.datastore.lastscreen.RealmLastScreenStore;
import app.home.HomeViewModel;
import notification.NotificationRepository;
import jp.co.norrinex.remotecontroller.service.messaging.MessagingService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import place.PlaceManager;
import org.koin.android.ext.koin.ModuleExtKt;

public final class RemoteSessionFactory extends Lambda implements Function2 {
    public static final RemoteSessionFactory INSTANCE = new RemoteSessionFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // Lookups follow argument order; the first unbound type throws and the view model is never
        // built.
        return new HomeViewModel(ModuleExtKt.androidApplication(scope), (PlaceManager) scope.get(Reflection.getOrCreateKotlinClass(PlaceManager.class), null, null), (RealmLastScreenStore) scope.get(Reflection.getOrCreateKotlinClass(RealmLastScreenStore.class), null, null), (NotificationRepository) scope.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null), (MessagingService) scope.get(Reflection.getOrCreateKotlinClass(MessagingService.class), null, null));
    }

    public RemoteSessionFactory() {
        super(2);
    }
}
