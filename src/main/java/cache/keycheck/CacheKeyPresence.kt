package cache.keycheck

import base.toKey
import model.Candidate
import model.KeySubject

/**
 * Each call reads the registry afresh, so results can change.
 */
class CacheKeyPresence(val target: KeySubject) : (Candidate) -> Boolean {
    // The argument is ignored; only the captured target's key is looked up
    override fun invoke(candidate: Candidate): Boolean = KeyRegistry.registered.containsKey(target.toKey())
}
