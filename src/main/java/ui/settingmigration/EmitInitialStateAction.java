/*
 * Callback that emits PlaceRootDestination to the view model's stateSubject and returns Unit;
 * LoginSuccessHandler uses it as the completion handler of the login call.
 */
package ui.settingmigration;

import app.launch.ui.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmitInitialStateAction extends Lambda implements Function0 {
  public final SettingMigrationViewModel owner;

  @Override
  public Object invoke() {
    owner.stateSubject.onNext(Navigator.Destination.PlaceRootDestination.INSTANCE);
    return Unit.INSTANCE;
  }

  public EmitInitialStateAction(SettingMigrationViewModel owner) {
    super(0);
    this.owner = owner;
  }
}
