/*
 * Consumer that ignores its argument and pushes true into the view model's enabled stream.
 */
package ui.settingmigration;

import io.reactivex.functions.Consumer;

public final class ResultSuccessConsumer<T> implements Consumer {
  public final SettingMigrationViewModel owner;

  @Override
  public void accept(Object disposable) {
    owner.enabled.onNext(true);
  }

  public ResultSuccessConsumer(SettingMigrationViewModel owner) {
    this.owner = owner;
  }
}
