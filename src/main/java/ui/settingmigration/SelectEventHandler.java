/*
 * Callback that navigates to each received destination, passing along the view model's resultCode.
 */
package ui.settingmigration;

import app.launch.ui.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectEventHandler extends Lambda implements Function1 {
  public final MigrateTargetFragment owner;

  public final void invoke(Navigator.Destination it) {
    // The Navigator is taken from the fragment's credentialsLazy holder.
    Navigator navigator = (Navigator) this.owner.credentialsLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(it, "it");
    // resultCode is the value LoginSuccessHandler stored, or 0 if that handler has not run.
    navigator.navigate(it, this.owner.getViewModel().resultCode);
  }

  @Override
  public Object invoke(Object value) {
    this.invoke((Navigator.Destination) value);
    return Unit.INSTANCE;
  }

  public SelectEventHandler(MigrateTargetFragment owner) {
    super(1);
    this.owner = owner;
  }
}
