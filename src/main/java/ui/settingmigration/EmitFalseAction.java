/*
 * Action that pushes false into the view model's enabled stream each time it runs.
 */
package ui.settingmigration;

import io.reactivex.functions.Action;

public final class EmitFalseAction implements Action {
  public final SettingMigrationViewModel owner;

  @Override
  public final void run() {
    owner.enabled.onNext(false);
  }

  public EmitFalseAction(SettingMigrationViewModel owner) {
    this.owner = owner;
  }
}
