/*
 * Builds a TermsOfUseLoader from the Android Application and the scope's RealmManager, as a Koin
 * definition that does nothing with its parameters beyond a null check.
 */
package app.di;

import app.terms.TermsOfUseLoader;
import db.realm.RealmManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ContextServiceFactory extends Lambda implements Function2 {

    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates arguments left to right, so the Application is obtained before
        // RealmManager. If no RealmManager definition exists, Koin throws and no loader is built.
        return new TermsOfUseLoader(ModuleExtKt.androidApplication(scope), (RealmManager) scope.get(Reflection.getOrCreateKotlinClass(RealmManager.class), null, null));
    }
}
