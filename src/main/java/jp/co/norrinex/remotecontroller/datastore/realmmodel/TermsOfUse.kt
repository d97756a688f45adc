/*
 * Realm object storing a single integer agreementVersion, which defaults to 0.
 */
package jp.co.norrinex.remotecontroller.datastore.realmmodel

import io.realm.RealmObject

open class TermsOfUse(
    var agreementVersion: Int = 0
) : RealmObject()
