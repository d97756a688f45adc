/*
 * Realm record of placeId, selected tab and device id, defaulting to -1, 0 and 0.
 */
package jp.co.norrinex.remotecontroller.datastore.realmmodel

import io.realm.RealmObject

open class LastScreen(
    @Suppress("unused") var placeId: Int = -1,
    var selectedTab: Int = 0,
    @Suppress("unused") var deviceId: Int = 0
) : RealmObject()
