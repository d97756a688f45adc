/*
 * Realm object with one row per placeId because of @PrimaryKey; temp starts at 28, while mode, fan
 * and swing start null.
 */
package jp.co.norrinex.remotecontroller.datastore.realmmodel

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RemoConSetting(
    @PrimaryKey var placeId: Int = 0,
    var mode: Int? = null,
    var temp: Int = 28,
    var fan: Int? = null,
    var swing: Int? = null
) : RealmObject()
