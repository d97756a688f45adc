/*
 * Serves as onErrorReturn in initialize: it passes the error to the view model's errors subject
 * and replaces it with an empty string. That empty conversation id then makes sendAnswer emit
 * placeholder search info instead of calling the server.
 */
package app.search.interactive;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToEmptyString<T, R> implements Function {
  public final InteractiveSearchViewModel viewModel;

  public ErrorToEmptyString(InteractiveSearchViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public Object apply(Object o) {
    Throwable it = (Throwable) o;
    Intrinsics.checkNotNullParameter(it, "it");
    viewModel.errors.onNext(it);
    return new String();
  }
}
