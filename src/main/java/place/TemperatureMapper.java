package place;

import func.o_2;

import io.realm.RealmResults;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.RemoConSetting;

import za.m_2;

/**
 * Maps the stored settings of a place to its temperature, 28 when nothing is stored.
 */
public final class TemperatureMapper<T, R> implements o_2 {
    public static final TemperatureMapper INSTANCE = new TemperatureMapper<>();

    @Override
    public Object f(Object o) {
        RealmResults realmResults = (RealmResults) o;
        // When no setting is stored, 28 is returned rather than null, so temperature subscribers
        // always receive an integer.
        RemoConSetting setting = (RemoConSetting) m_2.o0(realmResults);
        int temp = setting != null ? setting.getTemp() : 28;
        return temp;
    }
}
