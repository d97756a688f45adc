/*
 * Realm-persisted record of login id, password and member id strings, each defaulting to empty.
 */
package jp.co.norrinex.remotecontroller.datastore.realmmodel

import io.realm.RealmObject

open class Authentication(
    @Suppress("unused") var kateneLoginId: String = "",
    @Suppress("unused") var katenePasswd: String = "",
    @Suppress("unused") var memberId: String = ""
) : RealmObject()
