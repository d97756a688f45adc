package place;

import io.reactivex.functions.Function;

import io.realm.RealmResults;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.RemoConSetting;

import kotlin.collections.CollectionsKt;

/**
 * Maps the stored settings of a place to its temperature, 28 when nothing is stored.
 */
public final class TemperatureMapper<T, R> implements Function {
    public static final TemperatureMapper INSTANCE = new TemperatureMapper<>();

    @Override
    public Object apply(Object o) {
        RealmResults realmResults = (RealmResults) o;
        // When no setting is stored, 28 is returned rather than null, so temperature subscribers
        // always receive an integer.
        RemoConSetting setting = (RemoConSetting) CollectionsKt.firstOrNull(realmResults);
        int temp = setting != null ? setting.getTemp() : 28;
        return temp;
    }
}
