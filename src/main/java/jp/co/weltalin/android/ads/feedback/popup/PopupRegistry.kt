/*
 * Holds one process-wide ConcurrentHashMap from string keys to MuteOptoutListener instances, and
 * removes entries while ignoring null or empty keys.
 */
package jp.co.weltalin.android.ads.feedback.popup

import java.util.concurrent.ConcurrentHashMap

object PopupRegistry {
    @JvmField val cache = ConcurrentHashMap<String, MuteOptoutListener>()

    internal fun remove(uuid: String?) {
        if(uuid.isNullOrEmpty()) return
        cache.remove(uuid)
    }
}
