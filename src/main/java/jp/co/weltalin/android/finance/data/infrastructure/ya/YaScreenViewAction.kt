package jp.co.weltalin.android.finance.data.infrastructure.ya

import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAScreenView
import k.b.a.b.j_2
import k.b.a.b.k_2

/**
 * Sends one screen view, named with its vip suffix, through the infrastructure's logger, then
 * emits Unit and completes.
 */
class YaScreenViewAction(
    val infrastructure: YahooAnalyticsInfrastructureImpl,
    val yaScreenView: YAScreenView
) : k_2<Unit> {
    override fun a(emitter: j_2<Unit>) {
        infrastructure.yaLogger.sendScreenView(yaScreenView.screenName.value, false)
        emitter.e(Unit)
        emitter.c()
    }
}
