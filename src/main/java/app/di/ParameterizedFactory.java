/*
 * Builds a ClickViewModel from the LearningServiceHolder and KeyRepository in the Koin scope, plus
 * a ClickArguments value resolved through DependencyResolver for the call.
 */
package app.di;

import args.ClickArguments;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import remote.learning.LearningServiceHolder;
import click.ClickViewModel;
import keys.KeyRepository;

public final class ParameterizedFactory extends Lambda implements Function2 {

    public static final ParameterizedFactory INSTANCE = new ParameterizedFactory();

    public ParameterizedFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // ClickArguments is resolved before the two services. The value at index 0 must be a
        // ClickArguments, or the cast throws ClassCastException.
        ClickArguments clickArguments = (ClickArguments) DependencyResolver.resolve(scope, "$receiver", (ParametersHolder) obj2, "<name for destructuring parameter 0>", ClickArguments.class, 0);
        // The services are looked up in argument order, and the arguments object goes last to the
        // constructor.
        return new ClickViewModel((LearningServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(LearningServiceHolder.class), null, null), (KeyRepository) scope.get(Reflection.getOrCreateKotlinClass(KeyRepository.class), null, null), clickArguments);
    }
}
