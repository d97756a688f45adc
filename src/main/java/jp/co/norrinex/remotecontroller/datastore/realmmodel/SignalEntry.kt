/*
 * Realm record pairing a placeId, defaulting to -1, with nullable code and signal strings.
 */
package jp.co.norrinex.remotecontroller.datastore.realmmodel

import io.realm.RealmObject

open class SignalEntry(
    @Suppress("unused") var placeId: Int = -1,
    @Suppress("unused") var codeNum: String? = null,
    @Suppress("unused") var signal: String? = null
) : RealmObject()
