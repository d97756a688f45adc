/*
 * Produces the owner's keys as a string array: the primary key first, then any migration key
 * tagged "under-migration:", then each override as "@name:key".
 */
package app.devicekeys

import java.util.ArrayList

class DeviceKeyList(val owner: ConnectionType) : () -> Array<String> {

    override fun invoke(): Array<String> {
        val list = ArrayList<String>()
        list.add(owner.primary.key)
        owner.migration?.let { id -> list.add("under-migration:${id.key}") }
        owner.overrides.forEach { (name, id) ->
            list.add("@$name:${id.key}")
        }
        return list.toTypedArray()
    }
}
