/*
 * Sends analytics by building an action object from this instance and the call's arguments, then
 * passing it to b. The EventLogger is public, and neither method keeps state between calls.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ya

import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAScreenView

import analytics.logging.EventLogger

import k.b.a.b.i_2
import k.b.a.e.e.c.b

class YahooAnalyticsInfrastructureImpl(
    val yaLogger: EventLogger
) : YahooAnalyticsInfrastructure {
    override fun logScreenView(yaScreenView: YAScreenView): i_2<Unit> =
        b(YaScreenViewAction(this, yaScreenView))

    /**
     * YaEventLogAction takes startTime last, after duration and label, which differs from this
     * method's parameter order; keep that mapping when editing either signature.
     */
    override fun logEvent(category: String, action: String, name: String, startTime: Int?, duration: Int?, label: String?): i_2<Unit> =
        b(YaEventLogAction(this, category, action, name, duration, label, startTime))
}
