/*
 * Callback that routes a Boolean result to the owning fragment: true calls onSuccess and false
 * calls onFailure.
 */
package ui.settingmigration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanResultHandler extends Lambda implements Function1 {
  public final MigrateTargetFragment owner;

  public final void invoke(Boolean it) {
    // A null result is rejected here, before the branch.
    Intrinsics.checkNotNullExpressionValue(it, "it");
    if (it) {
      this.owner.onSuccess();
    } else {
      this.owner.onFailure();
    }
  }

  @Override
  public Object invoke(Object value) {
    this.invoke((Boolean) value);
    return Unit.INSTANCE;
  }

  public BooleanResultHandler(MigrateTargetFragment owner) {
    super(1);
    this.owner = owner;
  }
}
