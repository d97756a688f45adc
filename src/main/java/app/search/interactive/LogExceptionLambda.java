/*
 * Logs each Throwable at debug level through Timber and returns Unit. It holds no state, so the
 * single INSTANCE can be shared.
 */
package app.search.interactive;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogExceptionLambda extends Lambda implements Function1 {

  public static final LogExceptionLambda INSTANCE = new LogExceptionLambda();

  public LogExceptionLambda() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    Throwable error = (Throwable) o;
    Intrinsics.checkNotNullParameter(error, "it");
    Timber.d(error);
    return Unit.INSTANCE;
  }
}
