/*
 * Shows the fragment's loading indicator for each true value and hides it for each false value.
 */
package app.search.interactive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateLambda extends Lambda implements Function1 {

  public final SmartSearchFragment viewModel;

  public LoadingStateLambda(SmartSearchFragment viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object o) {
    Boolean it = (Boolean) o;
    // A null value fails this check before it is unboxed to boolean.
    Intrinsics.checkNotNullExpressionValue(it, "it");
    if (it) {
      this.viewModel.showLoading();
    } else {
      this.viewModel.hideLoading();
    }
    return Unit.INSTANCE;
  }
}
