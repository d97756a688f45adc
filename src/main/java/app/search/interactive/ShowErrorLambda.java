/*
 * Passes each Throwable to the fragment's showError and returns Unit.
 */
package app.search.interactive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorLambda extends Lambda implements Function1 {

  public final SmartSearchFragment viewModel;

  public ShowErrorLambda(SmartSearchFragment viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object o) {

    Throwable it = (Throwable) o;
    // A null error fails this check before showError is reached.
    Intrinsics.checkNotNullExpressionValue(it, "it");
    this.viewModel.showError(it);
    return Unit.INSTANCE;
  }
}
