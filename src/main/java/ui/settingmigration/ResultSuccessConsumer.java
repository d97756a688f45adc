package ui.settingmigration;

import func.ThrowingConsumer;

public final class ResultSuccessConsumer<T> implements ThrowingConsumer {
  public final SettingMigrationViewModel owner;

  @Override
  public void accept(Object disposable) {
    // Sets the enabled flag to true when a value is accepted.
    owner.enabled.onNext(true);
  }

  public ResultSuccessConsumer(SettingMigrationViewModel owner) {
    this.owner = owner;
  }
}
