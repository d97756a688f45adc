/*
 * Receives the conversation id from the prepare call, stores it, and at once sends "STAND" as the
 * first answer. An empty id makes sendAnswer emit placeholder info with -1 instead of calling the
 * server.
 */
package app.search.interactive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetConversationAndSearch extends Lambda implements Function1 {

  public final InteractiveSearchViewModel viewModel;

  public SetConversationAndSearch(InteractiveSearchViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object o) {
    String it = (String) o;
    this.viewModel.conversationId = it;
    this.viewModel.sendAnswer("STAND");
    return Unit.INSTANCE;
  }
}
