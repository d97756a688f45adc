/*
 * Reads and writes the single stored lighting setting in the default Realm. Loading copies the
 * first stored object out of Realm so it stays usable after the instance is closed, and falls back
 * to a new default object when nothing is stored. Saving hands the object to
 * LightingSettingSaveTransaction, which replaces whatever was stored before.
 */
package datastore.lighting;

import io.realm.Realm;

import jp.co.norrinex.remotecontroller.datastore.realmmodel.LightingSetting;

import db.realm.RealmManager;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 照明の詳細設定を永続化するリポジトリ
 */
public final class LightingSettingRepository {

  public LightingSettingRepository(RealmManager localDataStore) {
    // The argument is only checked for null; both methods open the default Realm themselves.
    Intrinsics.checkNotNullParameter(localDataStore, "localDataStore");
  }

  /**
   * ローカルデータストレージから照明の詳細設定を読み込む
   *
   * @return 照明の詳細設定（未保存の場合は初期値）
   */
  public LightingSetting loadLightingSetting() {
    LightingSetting model;
    Realm realm = Realm.getDefaultInstance();
    try {
      LightingSetting lightingSetting = realm.where(LightingSetting.class).findFirst();
      // copyFromRealm detaches the result, so model can still be read after the Realm is closed
      // below.
      model = lightingSetting == null ? null : (LightingSetting) realm.copyFromRealm(lightingSetting);
    } catch (Throwable e) {
      // closeFinally closes the Realm and attaches any close failure to e as suppressed before e
      // is rethrown.
      CloseableKt.closeFinally(realm, e);
      throw e;
    }
    CloseableKt.closeFinally(realm, null);
    return model != null ? model : new LightingSetting();
  }

  /**
   * ローカルデータストレージに照明の詳細設定を保存する
   *
   * @param setting 照明の詳細設定
   */
  public void saveLightingSetting(LightingSetting setting) {
    Realm realm = Realm.getDefaultInstance();
    try {
      realm.executeTransaction(new LightingSettingSaveTransaction(setting));
    } catch (Throwable e) {
      CloseableKt.closeFinally(realm, e);
      throw e;
    }
    CloseableKt.closeFinally(realm, null);
  }
}
