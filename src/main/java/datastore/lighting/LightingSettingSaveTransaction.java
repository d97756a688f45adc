/*
 * Realm write transaction that replaces every stored LightingSetting with the one given object.
 */
package datastore.lighting;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.LightingSetting;

public final class LightingSettingSaveTransaction implements Realm.Transaction {
  public final RealmObject setting;

  public LightingSettingSaveTransaction(RealmObject setting) {
    this.setting = setting;
  }

  @Override
  public final void execute(Realm realm) {

    final RealmResults<LightingSetting> collection = realm.where(LightingSetting.class).findAll();
    // Deleting first leaves only the newly inserted setting, which is what findFirst in the
    // repository then reads.
    collection.deleteAllFromRealm();

    realm.insert(setting);

  }
}
