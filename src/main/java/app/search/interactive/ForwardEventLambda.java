/*
 * For each NavAction, looks up the PlaceRootNavigator from the fragment's activityViewModel and
 * passes the action to its handleAction, returning Unit.
 */
package app.search.interactive;

import app.home.PlaceRootNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardEventLambda extends Lambda implements Function1 {

  public final SmartSearchFragment viewModel;

  public ForwardEventLambda(SmartSearchFragment viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object o) {
    PlaceRootNavigator.NavAction it = (PlaceRootNavigator.NavAction) o;
    // The value is cast, so anything other than a PlaceRootNavigator throws ClassCastException
    // here.
    PlaceRootNavigator databind = (PlaceRootNavigator) this.viewModel.activityViewModel.getValue();
    Intrinsics.checkNotNullExpressionValue(it, "it");
    databind.handleAction(it);
    return Unit.INSTANCE;
  }
}
