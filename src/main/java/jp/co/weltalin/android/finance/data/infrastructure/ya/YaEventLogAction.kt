package jp.co.weltalin.android.finance.data.infrastructure.ya

import k.b.a.b.j_2
import k.b.a.b.k_2
import org.json.JSONObject

/**
 * Sends one event log (hit type "event") through the infrastructure's logger; null duration,
 * label and startTime are left out of the log. Emits Unit and completes.
 */
class YaEventLogAction(
    val infrastructure: YahooAnalyticsInfrastructureImpl,
    val category: String,
    val action: String,
    val name: String,
    val duration: Int?,
    val label: String?,
    val startTime: Int?
) : k_2<Unit> {
    override fun a(emitter: j_2<Unit>) {
        val log = JSONObject()
        log.put("ht", "event")
        log.put("category", category)
        log.put("action", action)
        log.put("name", name)
        log.put("duration", duration)
        log.put("label", label)
        log.put("startTime", startTime)
        infrastructure.yaLogger.sendLog(log)
        emitter.e(Unit)
        emitter.c()
    }
}
