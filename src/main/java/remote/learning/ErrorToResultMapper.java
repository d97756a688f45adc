/*
 * Stateless RxJava function, used through the shared instance field, that turns any Throwable into
 * a Completable failing with a LearningError.ConnectionError that wraps it, for use with
 * onErrorResumeNext.
 */
package remote.learning;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ErrorToResultMapper<T, R> implements Function {
    public static final ErrorToResultMapper instance = new ErrorToResultMapper<>();

    public Object apply(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        LearningError.ConnectionError error = new LearningError.ConnectionError(it);
        return Completable.error(error);
    }
}
