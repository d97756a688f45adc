package setting;

import db.realm.RealmManager;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.RemoConSetting;

/**
 * Keeps the aircon remote's setting (mode, temperature, fan, swing) of each place in Realm.
 */
public final class RemoConSettingRepository {
    public final RealmManager localDataSource;

    public RemoConSettingRepository(RealmManager localDataSource) {
        this.localDataSource = localDataSource;
    }

    /** Stores setting under its place id, replacing what was stored for that place. */
    public final void save(RemoConSetting setting) {
        localDataSource.realm.executeTransaction(realm -> {
            realm.where(RemoConSetting.class).equalTo("placeId", setting.getPlaceId()).findAll().deleteAllFromRealm();
            realm.insert(setting);
        });
    }
}
