/*
 * Realm object storing a single uniqueKey string, which defaults to empty.
 */
package jp.co.norrinex.remotecontroller.datastore.realmmodel

import io.realm.RealmObject

open class UniqueKey(
    @Suppress("unused") var uniqueKey: String = ""
) : RealmObject()
