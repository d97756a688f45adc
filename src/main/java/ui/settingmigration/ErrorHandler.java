/*
 * Callback that shows each received Throwable through the owning fragment's showError and returns
 * Unit.
 */
package ui.settingmigration;

import dialogs.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
  public final MigrateTargetFragment owner;

  public final void invoke(Throwable it) {
    // The fragment is used through its BaseFragment type, which supplies showError.
    BaseFragment fragment = this.owner;
    // A null Throwable is rejected here, before showError is called.
    Intrinsics.checkNotNullExpressionValue(it, "it");
    fragment.showError(it);
  }

  @Override
  public Object invoke(Object value) {
    this.invoke((Throwable) value);
    return Unit.INSTANCE;
  }

  public ErrorHandler(MigrateTargetFragment owner) {
    super(1);
    this.owner = owner;
  }
}
