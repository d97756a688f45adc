/*
 * Serves as doOnEvent in initialize: on either success or error it pushes false to enabled, ending
 * the busy state set at the start; both arguments are ignored.
 */
package app.search.interactive;

public final class SearchErrorCallback<T1, T2> implements io.reactivex.functions.BiConsumer {
  public final InteractiveSearchViewModel viewModel;

  public SearchErrorCallback(InteractiveSearchViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object answer, Object error) {
    String answerText = (String) answer;
    Throwable throwable = (Throwable) error;
    viewModel.enabled.onNext(false);
  }
}
