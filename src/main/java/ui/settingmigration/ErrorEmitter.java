/*
 * Callback that forwards each received Throwable to the view model's errors stream and returns
 * Unit.
 */
package ui.settingmigration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorEmitter extends Lambda implements Function1 {
  public final SettingMigrationViewModel owner;

  public final void invoke(Throwable it) {
    // A null argument throws here, so errors never receives null.
    Intrinsics.checkNotNullParameter(it, "it");
    owner.errors.onNext(it);
  }

  @Override
  public Object invoke(Object value) {
    this.invoke((Throwable) value);
    return Unit.INSTANCE;
  }

  public ErrorEmitter(SettingMigrationViewModel owner) {
    super(1);
    this.owner = owner;
  }
}
