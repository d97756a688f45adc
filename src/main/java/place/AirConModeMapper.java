/*
 * Turns the Realm query results holding a place's stored settings into an AirConMode, reading only
 * the first result. One shared stateless INSTANCE is used as the mapper.
 */
package place;

import io.reactivex.functions.Function;

import io.realm.RealmResults;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.RemoConSetting;
import jp.co.norrinex.remotecontroller.model.AirConMode;

import kotlin.collections.CollectionsKt;

/**
 * Maps the stored settings of a place to its air conditioner mode.
 */
public final class AirConModeMapper<T, R> implements Function {
    public static final AirConModeMapper INSTANCE = new AirConModeMapper<>();

    @Override
    public Object apply(Object o) {
        RealmResults realmResults = (RealmResults) o;
        AirConMode.Companion companion = AirConMode.Companion;
        // An empty result yields a null setting, so fromKeyId receives null instead of failing;
        // any later rows are ignored.
        RemoConSetting setting = (RemoConSetting) CollectionsKt.firstOrNull(realmResults);
        return companion.fromKeyId(setting != null ? setting.getMode() : null);
    }
}
