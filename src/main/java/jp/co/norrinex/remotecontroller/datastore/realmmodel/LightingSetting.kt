/*
 * Realm object holding an ordered list of ChannelEntry records, empty by default.
 */
package jp.co.norrinex.remotecontroller.datastore.realmmodel

import io.realm.RealmList
import io.realm.RealmObject

open class LightingSetting(
    var channels: RealmList<ChannelEntry> = RealmList()
) : RealmObject()
